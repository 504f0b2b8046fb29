/*
 * Robolectric tests of the choice pages: taps on the two buttons, their colours and enabling, and
 * when the pager leaves the page. On page 1, rightButton gives (1 / 2) % 2 = 0, so the left button
 * holds translations[1] and the right one translations[(1 + 1) % length], which is
 * translations[2].
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Page 1 asks "dog": the left button holds the right answer. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceFragmentTest
{
    @Test
    public void wrongTapDisablesThatButtonAlone()
    {
        final LessonActivity activity = Pages.start(null).get();
        Pages.show(activity, 1);
        final ChoiceFragment page = Pages.page(activity, 1);
        assertEquals("dog", page.questionText.getText().toString());
        assertEquals("le chien", page.choiceButtons.get(0).getText().toString());
        assertEquals("l'oiseau", page.choiceButtons.get(1).getText().toString());

        final Button wrong = page.choiceButtons.get(1);
        wrong.performClick();
        assertFalse(wrong.isEnabled());
        assertTrue(page.choiceButtons.get(0).isEnabled());
        // A wrong tap colours only that button and never moves the pager, even 2 s later.
        assertEquals(activity.getColor(R.color.answer_wrong), wrong.getCurrentTextColor());
        Pages.idle(2000);
        assertEquals(1, Pages.pager(activity).getCurrentItem());
    }

    @Test
    public void rightTapAdvancesAfterAnswerDelay()
    {
        final LessonActivity activity = Pages.start(null).get();
        Pages.show(activity, 1);
        final ChoiceFragment page = Pages.page(activity, 1);

        page.choiceButtons.get(0).performClick();
        assertFalse(page.choiceButtons.get(0).isEnabled());
        assertFalse(page.choiceButtons.get(1).isEnabled());
        assertEquals(activity.getColor(R.color.answer_right), page.choiceButtons.get(0).getCurrentTextColor());

        // The advance lands between 850 and 950 ms after the tap and raises the level from 0 to 1.
        Pages.idle(850);
        assertEquals(1, Pages.pager(activity).getCurrentItem());
        Pages.idle(100);
        assertEquals(2, Pages.pager(activity).getCurrentItem());
        assertEquals(1, activity.controller.level);
    }

    @Test
    public void pageRecreatedDuringDelayAdvancesOnce()
    {
        final ActivityController<LessonActivity> controller = Pages.start(null);
        Pages.show(controller.get(), 1);
        Pages.<ChoiceFragment>page(controller.get(), 1).choiceButtons.get(0).performClick();

        // Recreating the activity during the wait must not double the advance: there is one page
        // move and the level is 1, not 2.
        controller.recreate();
        Pages.idle(3000);
        assertEquals(2, Pages.pager(controller.get()).getCurrentItem());
        assertEquals(1, controller.get().controller.level);
    }

    /** Paging two pages away destroys page 1's view; once it is back, a right tap still advances. */
    @Test
    public void pageWhoseViewCameBackAdvances()
    {
        final LessonActivity activity = Pages.start(null).get();
        // Showing page 3 and then page 1 drops page 1's view; the rebuilt buttons must still
        // advance the lesson.
        Pages.show(activity, 3);
        Pages.show(activity, 1);

        Pages.<ChoiceFragment>page(activity, 1).choiceButtons.get(0).performClick();
        Pages.idle(3000);
        assertEquals(2, Pages.pager(activity).getCurrentItem());
    }

    @Test
    public void modeHiHidesTextAndShowsAudioMessage()
    {
        final LessonActivity activity = Pages.start("hi").get();
        final ChoiceFragment page = Pages.page(activity, 1);
        // In mode hi the question text is gone, and the image and the audio message show instead.
        assertEquals(View.GONE, page.questionText.getVisibility());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.audioMessage).getVisibility());
        assertEquals(View.VISIBLE, page.questionImage.getVisibility());
    }
}
