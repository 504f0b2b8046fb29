/*
 * Runs a quiz page with two answer buttons. Each click asks the game whether that button is the
 * answer. A correct click disables both buttons, shows the result and posts a delayed advance to
 * the next question and level. A wrong click disables only the clicked button. The answered flag
 * is true while an advance is pending. It is saved under "siCS", and after re-creation a posted
 * check advances at once if it was set. reset and onDestroyView drop all pending handler messages.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.funeasylearn.base.ui.components.MaterialButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Choice Fragment
 * <p/>
 * User needs to choose between two answers.
 */
public final class ChoiceFragment extends GameFragment<ChoiceGame>
{
    /**
     * True from a correct click until the delayed advance runs; onSaveInstanceState saves it, and
     * onCreate restores it.
     */
    boolean answered;

    private ChoiceAnimationListener animationListener;
    private Handler handler;


    public ImageView questionImage = null;
    public TextView questionText = null;
    public List<Button> choiceButtons;

    // -- Lifecycle -- //
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
        {
            answered = savedInstanceState.getBoolean("siCS");
        } else
            answered = false;

        // The listener holds the fragment and the answered button weakly; onDestroyView clears
        // both references.
        animationListener = new ChoiceAnimationListener(this);

        handler = new Handler();
    }


    @SuppressWarnings("unchecked")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState)
    {
        // Without a controller or game the page cannot register, so the problem is reported and no
        // view is returned.
        if (controller == null || game == null)
        {
            ErrorReporter.report(new RuntimeException(((controller == null) ? "leGame_" : "gameController_")
                    + "is null"), false);
            return null;
        }

        final View inflated = inflater.inflate(R.layout.fragment_choice, container, false);
        inflated.setTag(Integer.valueOf(index));
        // onDestroyView cleared the old listener's references, so a view made again needs a new one.
        animationListener = new ChoiceAnimationListener(this);

        // Elements and callbacks
        this.questionImage = inflated.findViewById(R.id.questionImage);
        this.questionText = inflated.findViewById(R.id.questionText);
        choiceButtons = new ArrayList<Button>(2);

        // left button
        choiceButtons.add(inflated.findViewById(R.id.lhsButton));

        // right button
        choiceButtons.add(inflated.findViewById(R.id.rhsButton));

        // Both buttons share one anonymous click listener, which reads the clicked button from the
        // view argument.
        for (int i = 0; i < choiceButtons.size(); i++)
            choiceButtons.get(i).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View view)
                {
                    // if the answer was correct
                    final Button button = (Button) view;
                    // The answer is checked before the enabled test, so onCorrectAnswer below runs
                    // for a correct click even on a disabled button.
                    final boolean isCorrect = game.checkAnswer(ChoiceFragment.this, button);
                    // A disabled button gets no colours, animation or scheduling.
                    if (button.isEnabled())
                    {
                        final MaterialButton b = (MaterialButton) button;

                        final int textColour = isCorrect ? R.color.answer_right : R.color.answer_wrong;
                        final int backgroundResId = isCorrect ? R.drawable.answer_right_background : R.drawable.answer_wrong_background;
                        // Read before the branch but used only as the advance delay for a correct
                        // click.
                        final int delay = game.getAnswerDelay(ChoiceFragment.this);

                        if (isCorrect)
                        {
                            animationListener.setView(button);
                            setButtonsEnabled(false);

                            // A second correct click during the delay posts no second advance.
                            if (!answered)
                            {
                                answered = true;

                                handler.postDelayed(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        // The answer is checked again when the delay ends, and the
                                        // page advances only if it is still correct. answered is
                                        // cleared either way.
                                        if (game.checkAnswer(ChoiceFragment.this, button))
                                            advance();

                                        answered = false;
                                    }
                                }, delay);
                            }

                        } else
                        {
                            button.setEnabled(false);
                        }

                        // Only a correct result gets the animation listener, whose onAnimationEnd
                        // releases the stored button.
                        b.showResult(textColour, backgroundResId, isCorrect ? animationListener : null, false);


                    }
                    if (isCorrect)
                        game.onCorrectAnswer(ChoiceFragment.this);
                }
            });


        // Buttons start enabled on each new view, whatever a previous view left.
        setButtonsEnabled(true);
        // Non-translucent audio mode
        if (super.mode.equals("hi"))
        {
            questionText.setVisibility(View.GONE);
            inflated.findViewById(R.id.audioMessage).setVisibility(View.VISIBLE);
        }

        // Register self with the game
        game.register(this);

        // Finish an advance that was still pending when the state was saved
        new Handler().post(new Runnable()
        {

            @Override
            public void run()
            {
                if (ChoiceFragment.this.answered)
                {
                    ChoiceFragment.this.answered = false;
                    ChoiceFragment.this.advance();
                }
            }
        });
        return inflated;
    }


    @Override
    public final void reset()
    {
        super.reset();

        // Pending advances are dropped along with the flag, so a reset page cannot move on by
        // itself.
        answered = false;

        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("siCS", answered);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();

        // Release the weak references
        if (this.animationListener != null)
        {
            // The listener may outlive the view, so both of its references are dropped.
            animationListener.fragmentRef.clear();
            animationListener.viewRef.clear();
        }

        if (controller == null || game == null || choiceButtons == null)
            return;

        // Release listeners
        for (int i = 0; i < choiceButtons.size(); i++)
        {
            // Detaching the listeners and animations removes their hold on the fragment from the
            // buttons.
            choiceButtons.get(i).setOnClickListener(null);
            choiceButtons.get(i).setAnimation(null);
        }

        if (handler != null)
            handler.removeCallbacksAndMessages(null);

    }


    @Override
    public final void onVisible()
    {
        super.onVisible();
        // Make sure the buttons are enabled
        setButtonsEnabled(true);
    }

    @Override
    public final void onOffset(View page, float offset)
    {
        super.onOffset(page, offset);
    }

    // -- Callbacks -- //

    static final class ChoiceAnimationListener implements Animation.AnimationListener
    {
        WeakReference<ChoiceFragment> fragmentRef;
        WeakReference<View> viewRef;

        public ChoiceAnimationListener(ChoiceFragment fragment)
        {
            super();
            fragmentRef = new WeakReference<>(fragment);
            viewRef = new WeakReference<>(null);
        }

        public final void setView(View view)
        {
            viewRef = new WeakReference<>(view);
        }

        /**
         * The view is cleared through the fragment's current listener field, which after
         * re-creation can be a newer listener than this one.
         */
        @Override
        public final void onAnimationEnd(Animation a)
        {
            if (fragmentRef.get() == null)
                return;
            ChoiceFragment f = fragmentRef.get();

            // Release the answered view
            f.animationListener.setView(null);
        }

        @Override
        public final void onAnimationStart(Animation a)
        {
        }

        @Override
        public final void onAnimationRepeat(Animation a)
        {
        }
    }

    /**
     * Shows the next question and moves on to the next level unless this is the last one.
     */
    final void advance()
    {
        // Shows question index + 1, then moves to the next level unless the controller is on the
        // last one.
        showQuestion(this.index + 1, game.getQuestionId());

        if (!controller.isLastLevel())
            controller.nextLevel();
    }

    /**
     * Does nothing before onCreateView has filled choiceButtons.
     */
    private void setButtonsEnabled(boolean enabled)
    {
        if (this.choiceButtons == null)
            return;

        for (Button b : choiceButtons)
        {
            b.setEnabled(enabled);
        }
    }


    /**
     * One flag picks both the background and the enabled state: true gives the right-answer
     * background and an enabled button.
     */
    public static void setButtonState(Button b, boolean enabled)
    {
        b.setBackgroundResource(enabled ? R.drawable.answer_right_background : R.drawable.answer_wrong_background);
        b.setEnabled(enabled);
    }
}
