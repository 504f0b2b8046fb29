package unnamed;

import android.widget.Toast;

/**
 * The part of the lesson that its pages share: the current level, hints and the page moves. The
 * question on page i is word i of the lesson.
 */
public abstract class Game
{
    final GameController controller;

    Game(GameController controller)
    {
        this.controller = controller;
    }

    public final LevelInfo getLevelInfo()
    {
        return this.controller.levels.get(this.controller.level);
    }

    public final int getHintCount(int packageType)
    {
        return getLevelInfo().hints.get(packageType);
    }

    public final void onLeftClick(GameController controller)
    {
        controller.showPage(controller.page - 1);
    }

    public final void onRightClick(GameController controller)
    {
        controller.showPage(controller.page + 1);
    }

    /** Shows the current question's answer. */
    public final void onHintClick()
    {
        Toast.makeText(this.controller.context, this.controller.translations[getQuestionId()], Toast.LENGTH_LONG).show();
    }

    /** The question of the current page; past the last question, the last one. */
    public final int getQuestionId()
    {
        return Math.min(this.controller.page, this.controller.words.length - 1);
    }
}
