package unnamed;

import android.graphics.PorterDuff;

import com.funeasylearn.base.ui.components.RippleCardView;
import com.funeasylearn.base.ui.components.RippleImageView;

/**
 * Flips one card to show whether it was the right pick.
 */
final class CardController
{
    interface CardListener
    {
        void onTick();
    }

    private final CardListener listener;
    private final RippleCardView card;
    private final RippleImageView image;
    private final boolean showImages;

    /** Set before the flip when the card is the right one; the end of its flip calls onTick. */
    boolean matched;

    CardController(CardListener listener, RippleCardView card, RippleImageView image, boolean showImages)
    {
        this.listener = listener;
        this.card = card;
        this.image = image;
        this.showImages = showImages;
    }

    final int getViewId()
    {
        return this.card.getId();
    }

    /**
     * Turns the card edge-on and back. Halfway it takes the right or wrong colour: over its image
     * when it shows images, else as its background.
     */
    final void animateFlip(final boolean correct)
    {
        this.card.animate().rotationY(90f).setDuration(150).withEndAction(new Runnable()
        {
            @Override
            public final void run()
            {
                final int colour = card.getResources().getColor(correct ? R.color.card_right : R.color.card_wrong, null);
                if (showImages)
                    image.setColorFilter(colour, PorterDuff.Mode.SRC_ATOP);
                else
                    card.setCardBackgroundColor(colour);

                card.setRotationY(-90f);
                card.animate().rotationY(0f).setDuration(150).withEndAction(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        if (matched)
                            listener.onTick();
                    }
                });
            }
        });
    }
}
