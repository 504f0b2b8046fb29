/*
 * Checks the lesson pager and the advance rule shared by its pages. The activity is started
 * through Pages, and the tests then move the pager, drag it part way, and call showQuestion on a
 * page. One test recreates the activity and checks that the page index, level, mode and shared
 * controller and game objects are restored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LessonActivityTest
{
    @Test
    public void startShowsFirstQuestionAndPagerReachesPromo()
    {
        final LessonActivity activity = Pages.start(null).get();
        final ViewPager pager = Pages.pager(activity);
        assertEquals(0, pager.getCurrentItem());
        // The adapter serves five pages: the question pages 0 to 3 and the promo page 4.
        assertEquals(5, pager.getAdapter().getCount());
        final CardGridFragment first = Pages.page(activity, 0);
        assertEquals("cat", first.targetText.getText().toString());
        assertTrue(first.canAdvance);

        // Swiping part way hands the page's offset to it: its target text fades.
        pager.beginFakeDrag();
        // A negative drag of half the width pulls toward the next page, which gives page 0 an
        // offset.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        assertTrue(first.targetText.getAlpha() < 1f);
        pager.endFakeDrag();
        // Idling for a second lets the settle scroll after the drag finish before the next page
        // jump.
        Pages.idle(1000);

        for (int i = 1; i < 5; i++)
        {
            Pages.show(activity, i);
            // Each page shown becomes the controller's current page.
            assertEquals(i, activity.controller.page);
        }
        assertTrue(Pages.page(activity, 4) instanceof HintPromoFragment);
        // The page next to the current one keeps its view, since ViewPager keeps one page on each
        // side alive by default.
        assertTrue(Pages.<ChoiceFragment>page(activity, 3).getView() != null);
    }

    @Test
    public void onlyCurrentPageAdvances()
    {
        final LessonActivity activity = Pages.start(null).get();
        final ChoiceFragment second = Pages.page(activity, 1);
        assertFalse(second.canAdvance);
        second.showQuestion(2, 1);
        // Page 1 is not current, so its showQuestion call leaves the pager on page 0.
        assertEquals(0, Pages.pager(activity).getCurrentItem());

        Pages.show(activity, 1);
        assertTrue(second.canAdvance);
        assertFalse(Pages.<CardGridFragment>page(activity, 0).canAdvance);
        second.showQuestion(2, 1);
        // Once page 1 is current, the same call moves the pager on to page 2.
        assertEquals(2, Pages.pager(activity).getCurrentItem());
    }

    @Test
    public void recreatedActivityKeepsPageAndLevel()
    {
        final ActivityController<LessonActivity> controller = Pages.start("hi");
        Pages.show(controller.get(), 3);
        controller.get().controller.nextLevel();

        // recreate tears the activity down and builds it again from its saved state; idle(0) then
        // runs the work the restore posted.
        controller.recreate();
        Pages.idle(0);
        final LessonActivity activity = controller.get();
        assertEquals(3, Pages.pager(activity).getCurrentItem());
        // The level raised by nextLevel before recreation reads 1 afterwards.
        assertEquals(1, activity.controller.level);
        final ChoiceFragment page = Pages.page(activity, 3);
        assertTrue(page.canAdvance);
        assertEquals("hi", page.mode);
        // The restored page points to the new activity's controller and its game for index 3, not
        // to copies.
        assertSame(activity.controller, page.controller);
        assertSame(activity.controller.getGame(3), page.game);
    }
}
