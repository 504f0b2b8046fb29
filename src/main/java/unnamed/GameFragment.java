package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * A question page. Only the current page may advance the lesson.
 */
public abstract class GameFragment<T extends Game> extends BaseFragment
{
    /** "hi" shows images and audio; any other value shows text. */
    public String mode;
    public T game;
    public int index;
    public boolean canAdvance;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.index = getArguments().getInt("index");
        this.mode = getArguments().getString("mode");
        this.game = (T) this.gameRef.get();
        this.canAdvance = this.controller != null && this.controller.page == this.index;
    }

    /** The page was left. */
    public void reset()
    {
        this.canAdvance = false;
    }

    /** The page became the current one. */
    public void onVisible()
    {
        this.canAdvance = true;
    }

    /** The page moved while swiping; offset is 0 when it is centred and 1 or -1 a page away. */
    public void onOffset(View page, float offset)
    {
    }

    public final float alphaFor(float offset)
    {
        return 1f - Math.min(1f, Math.abs(offset));
    }

    /** Moves to the given page, after the question questionId was answered on this one. */
    public final void showQuestion(int page, int questionId)
    {
        if (this.canAdvance)
            this.controller.showPage(page);
    }
}
