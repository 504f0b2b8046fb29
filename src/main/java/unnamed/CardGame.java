package unnamed;

import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.Set;

/**
 * The card pages: the target word and four cards of translations (in mode "hi", images), one of
 * them the target's.
 */
public final class CardGame extends Game
{
    /** Page index to the id of the card matched there. */
    public final SparseIntArray matchedPairs = new SparseIntArray();
    /** Page index to the ids of the wrong cards picked there. */
    public final SparseArray<Set<Integer>> wrongGuesses = new SparseArray<Set<Integer>>();
    public final CardState cardState = new CardState();

    CardGame(GameController controller)
    {
        super(controller);
    }

    /**
     * Card i, its image and its label carry the id of the word they show, and a fresh page gives
     * the target text the right card's id; a restored page keeps the id it saved.
     */
    public final void bind(CardGridFragment fragment, boolean fresh)
    {
        final int question = fragment.index;
        final String[] words = this.controller.words;
        fragment.targetText.setText(words[question]);
        if (fresh)
            fragment.targetText.setId(cardId(question));

        // The four words of the question's group of four, so that the right card is card question % 4.
        for (int i = 0; i < 4; i++)
        {
            final int word = (question - question % 4 + i) % words.length;
            final int id = cardId(word);
            fragment.cards.get(i).setId(id);
            fragment.cardImages.get(i).setId(id);
            fragment.cardImages.get(i).setImageResource(this.controller.images[word]);
            fragment.cardLabels.get(i).setId(id);
            fragment.cardLabels.get(i).setText(this.controller.translations[word]);
        }
    }

    private static int cardId(int word)
    {
        return word + 1;
    }

    public final int getDelay(CardGridFragment fragment)
    {
        return fragment.getResources().getInteger(R.integer.card_delay);
    }

    public final void onAnswer(int targetId, boolean correct)
    {
        Log.i("CardGame", "card " + targetId + (correct ? " matched" : " missed"));
    }

    /** Which cards lie flipped, by card id. */
    public static final class CardState
    {
        private final SparseBooleanArray flipped = new SparseBooleanArray();

        public final void setFlipped(int cardId, boolean flipped, boolean animated)
        {
            this.flipped.put(cardId, flipped);
        }
    }
}
