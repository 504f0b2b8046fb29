package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Button;

/**
 * The two-choice pages: a word (in mode "hi", its image) and two translations, one of them right.
 */
public final class ChoiceGame extends Game
{
    ChoiceGame(GameController controller)
    {
        super(controller);
    }

    public final void register(ChoiceFragment fragment)
    {
        final int question = fragment.index;
        if (fragment.mode.equals("hi"))
        {
            fragment.questionImage.setImageResource(this.controller.images[question]);
            fragment.questionImage.setVisibility(View.VISIBLE);
        } else
            fragment.questionText.setText(this.controller.words[question]);

        final String[] translations = this.controller.translations;
        final int right = rightButton(question);
        fragment.choiceButtons.get(right).setText(translations[question]);
        fragment.choiceButtons.get(1 - right).setText(translations[(question + 1) % translations.length]);
    }

    /** 0 for the left button, 1 for the right one: they take turns from one choice page to the next. */
    private static int rightButton(int question)
    {
        return (question / 2) % 2;
    }

    public final boolean checkAnswer(ChoiceFragment fragment, Button button)
    {
        return fragment.choiceButtons.indexOf(button) == rightButton(fragment.index);
    }

    public final int getAnswerDelay(ChoiceFragment fragment)
    {
        return fragment.getResources().getInteger(R.integer.answer_delay);
    }

    public final void onCorrectAnswer(ChoiceFragment fragment)
    {
        Log.i("ChoiceGame", "question " + fragment.index + " answered");
    }
}
