/*
 * Runs one quiz page where the user picks, among four cards, the one whose label matches the
 * target text. onCreateView collects the cards with their images and labels, and gives each card a
 * CardController and one shared click listener. The listener holds the fragment weakly. It judges
 * a pick, records it in the game's matchedPairs or wrongGuesses, and reports it through onAnswer.
 * Each game tick (onTick) posts advanceTask after a delay. When it runs, it shows the next
 * question only if this page's index is already in matchedPairs. The busy flag and the
 * pause/resume pair keep at most one copy of that task pending.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.funeasylearn.base.ui.components.ARCardView;
import com.funeasylearn.base.ui.components.RippleCardView;
import com.funeasylearn.base.ui.components.RippleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CardGridFragment extends GameFragment<CardGame> implements CardController.CardListener
{
    /**
     * Gate for advanceTask: a run sets it, and a run that finds it already set clears it and does
     * not advance. reset and onCreateView clear it, and so does a run that cannot advance.
     */
    private boolean busy;

    /**
     * Set by a correct pick and cleared by reset, when the page is left. onPause removes the task
     * and onResume reposts it while this is set.
     */
    private boolean pendingAdvance;

    /**
     * Chosen once in onCreate from the page mode; decides whether each card shows its image or its
     * label.
     */
    public boolean showImages;

    public TextView targetText;
    public List<View> cards;
    public List<ImageView> cardImages;
    public List<TextView> cardLabels;
    public List<CardController> cardControllers;

    private Handler handler;
    private Runnable advanceTask;

    private CardClickListener clickListener;

    // -- Lifecycle -- //
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.busy = false;
        // Only mode "hi" shows images; any other mode shows text labels.
        this.showImages = (super.mode.equals("hi"));

        this.handler = new Handler();
        this.pendingAdvance = false;

        clickListener = new CardClickListener(this);
    }


    @SuppressWarnings("unchecked")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Without a controller or game the page cannot bind, so the problem is reported and no
        // view is returned.
        if (this.controller == null || game == null)
        {
            ErrorReporter.report(new RuntimeException((this.controller == null ? "leGame_ " : "gameController_ ") + "is null"), false);
            return null;
        }

        this.busy = false;
        // onDestroyView cleared the old listener's reference, so a view made again needs a new one.
        clickListener = new CardClickListener(this);

        RippleCardView c;
        ImageView iv;
        TextView tv;

        // Inflate question
        final View inflated = inflater.inflate(R.layout.fragment_cards, container, false);
        inflated.setTag(Integer.valueOf(index));

        // Elements and callbacks
        this.targetText = inflated.findViewById(R.id.targetText);
        this.cards = new ArrayList<View>(4);
        this.cards.add(inflated.findViewById(R.id.card0));
        this.cards.add(inflated.findViewById(R.id.card1));
        this.cards.add(inflated.findViewById(R.id.card2));
        this.cards.add(inflated.findViewById(R.id.card3));

        this.cardImages = new ArrayList<ImageView>(4);
        this.cardLabels = new ArrayList<TextView>(4);
        this.cardControllers = new ArrayList<CardController>(4);
        // Expects exactly four cards, each a RippleCardView holding an imageCard and a label
        // child.
        for (int i = 0; i < 4; i++)
        {
            c = (RippleCardView) this.cards.get(i);
            iv = c.findViewById(R.id.imageCard);
            tv = c.findViewById(R.id.label);

            c.setOnClickListener(this.clickListener);

            c.setARLayoutMode(ARCardView.LayoutMode.ARL_IMAGE);
            // INVISIBLE rather than GONE, so the hidden child still takes its space and all cards
            // keep one size.
            iv.setVisibility(this.showImages ? View.VISIBLE : View.INVISIBLE);
            tv.setVisibility(this.showImages ? View.INVISIBLE : View.VISIBLE);

            this.cardImages.add(iv);
            this.cardLabels.add(tv);

            this.cardControllers.add(new CardController(this, c, (RippleImageView) iv, this.showImages));
            c.setEnabled(true);
        }

        // The click check compares label ids with targetText's id, so this id is restored from
        // "trID" to keep judging picks the same way after re-creation.
        if (savedInstanceState != null)
            targetText.setId(savedInstanceState.getInt("trID"));

        // The second argument is true only when the page is built fresh, not restored from saved
        // state.
        game.bind(this, savedInstanceState == null);

        return inflated;
    }

    @Override
    public final void reset()
    {
        this.busy = false;
        this.pendingAdvance = false;

        // Forcibly release enabled state on all children
        if (this.cards != null)
        {
            for (View v : this.cards)
            {
                if (v != null)
                    v.setEnabled(true);
            }
        }

        super.reset();
    }

    @Override
    public final void onPause()
    {
        // The task must not fire while paused; pendingAdvance stays set, so onResume posts it
        // again with a new delay.
        if (handler != null && advanceTask != null)
            handler.removeCallbacks(advanceTask);

        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        if (pendingAdvance)
            scheduleAdvance();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);

        if (controller == null || game == null)
            return;
        if (this.targetText == null)
            return;
        bundle.putInt("trID", this.targetText.getId());
    }

    @Override
    public final void onDestroyView()
    {
        // Clearing the weak reference makes clicks that arrive after the view is gone return early
        // in onClick.
        this.clickListener.fragmentRef.clear();

        // onCreateView builds these lists again.
        this.cardImages = null;

        this.cards = null;

        System.gc();

        super.onDestroyView();
    }

    @Override
    public final void onOffset(View page, float offset)
    {
        super.onOffset(page, offset);

        // The target text fades with the page offset while the pager scrolls.
        if (this.targetText != null)
            this.targetText.setAlpha(alphaFor(offset));
    }

    // -- Callbacks -- //
    @Override
    public final void onTick()
    {
        // Each tick restarts the advance countdown; scheduleAdvance removes any earlier post
        // first.
        scheduleAdvance();
    }

    // -- Utilities -- //
    private void scheduleAdvance()
    {
        // Schedule an automatic advance after the game's delay
        final int delay = Math.max(game.getDelay(this), 750);

        // Removing before posting leaves only one pending copy of the task.
        if (handler != null && advanceTask != null)
            handler.removeCallbacks(advanceTask);

        if (handler == null)
            return;
        // Made once and reused, so removeCallbacks always finds the same Runnable instance that
        // was posted.
        if (advanceTask == null)
        {
            advanceTask = new Runnable()
            {
                @Override
                public final void run()
                {
                    if (!busy)
                        busy = true;
                    else
                    {
                        busy = false;
                        return;
                    }

                    // Post the advance to the next loop iteration
                    new Handler().post(new Runnable()
                    {
                        @Override
                        public final void run()
                        {
                            if (canAdvance)
                            {
                                // Advance only once this question's card has been matched
                                if (game.matchedPairs.indexOfKey(index) >= 0)
                                {
                                    // Shows question index + 1, then moves to the next level
                                    // unless this is the last one.
                                    showQuestion(index + 1, game.getQuestionId());

                                    if (!controller.isLastLevel())
                                        controller.nextLevel();
                                } else
                                    busy = false;
                            } else
                                busy = false;
                        }
                    });
                }
            };
        }

        handler.postDelayed(advanceTask, delay);
    }

    // -- Static hierarchy utils -- //
    @SuppressWarnings("unchecked")
    public static View findMatchingView(View child, List<? extends View> candidates)
    {
        // Linear search by view id; returns the first candidate whose id equals the child's id, or
        // null. For example, a card with id 7 matches the label with id 7.
        View candidate;
        for (int i = 0; i < candidates.size(); i++)
        {
            candidate = candidates.get(i);
            if (child.getId() == candidate.getId())
                return candidate;
        }
        return null;
    }

    /**
     * Same search as findMatchingView, but compares against each controller's view id.
     */
    public static CardController findControllerById(View child, List<CardController> candidates)
    {
        CardController candidate;
        for (int i = 0; i < candidates.size(); i++)
        {
            candidate = candidates.get(i);
            if (child.getId() == candidate.getViewId())
                return candidate;
        }
        return null;
    }


    // -- Events -- //
    final static class CardClickListener implements View.OnClickListener
    {
        /**
         * Weak, so a listener still attached to old views does not keep the fragment alive.
         */
        final WeakReference<CardGridFragment> fragmentRef;

        public CardClickListener(CardGridFragment fragment)
        {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void onClick(View view)
        {
            if (fragmentRef == null || fragmentRef.get() == null)
                return;
            final CardGridFragment cgf = fragmentRef.get();

            final View flippedView = findMatchingView(view, cgf.cardImages);
            // The label is found by the clicked card's id, so each card needs a label with the
            // same id; otherwise label is null here.
            final TextView label = (TextView) findMatchingView(view, cgf.cardLabels);

            // Determine correctness
            final CardGame game = cgf.game;
            final int targetId = cgf.targetText.getId();
            // Correct if the label id equals the target's id, or if the texts are equal. For
            // example, target id 3 with label id 5 still counts as correct when both read the same
            // word.
            boolean correct = targetId == label.getId() || label.getText().equals(cgf.targetText.getText());

            // Update game state
            if (correct)
            {
                game.cardState.setFlipped(label.getId(), false, false);
                // Maps this page's index to the matched label id; advanceTask checks for this key
                // before advancing.
                game.matchedPairs.append(cgf.index, label.getId());
            } else
            {
                // Wrong picks are kept per page index in a set made when first needed, so the same
                // card picked twice is stored once.
                Set<Integer> wrong = game.wrongGuesses.get(cgf.index);
                if (wrong == null)
                {
                    wrong = new HashSet<Integer>(3);
                    game.wrongGuesses.append(cgf.index, wrong);
                }

                wrong.add(label.getId());
            }

            // The game is told after its maps are updated, for either outcome, using the target's
            // id.
            game.onAnswer(targetId, correct);

            if (correct)
            {
                // Flag the pending advance and keep the user from flipping more cards
                cgf.pendingAdvance = true;
                label.setVisibility(View.INVISIBLE);

                // Disable all buttons
                for (View v : cgf.cards)
                {
                    v.setEnabled(false);
                }
            } else
            {
                view.setEnabled(false);
            }

            // The controller is found by the clicked view's id. It records the result and then
            // plays the flip animation.
            final CardController controller = findControllerById(view, cgf.cardControllers);
            controller.matched = correct;
            controller.animateFlip(correct);
        }
    }
}
