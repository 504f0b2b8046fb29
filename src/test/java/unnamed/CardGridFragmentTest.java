/*
 * Robolectric tests that start LessonActivity, click cards on card pages, and check enabling,
 * colours, CardGame's records and when the pager moves on. CardGame.bind puts the right card at
 * question % 4, so page 0's answer is card 0 and page 2's is card 2. Waits are passed to
 * Pages.idle in milliseconds after the click.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.funeasylearn.base.ui.components.RippleCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CardGridFragmentTest
{
    /** Card 0 holds the answer to the first page's question, card 1 does not. */
    @Test
    public void wrongCardIsDisabledAloneAndRecorded()
    {
        final LessonActivity activity = Pages.start(null).get();
        final CardGridFragment page = Pages.page(activity, 0);
        final View wrong = page.cards.get(1);

        wrong.performClick();
        Pages.idle(400);

        assertFalse(wrong.isEnabled());
        assertTrue(page.cards.get(0).isEnabled());
        assertTrue(page.game.wrongGuesses.get(0).contains(wrong.getId()));
        assertEquals(activity.getColor(R.color.card_wrong),
                ((RippleCardView) wrong).getCardBackgroundColor().getDefaultColor());
        // Two more seconds show that a wrong pick never moves the pager.
        Pages.idle(2000);
        assertEquals(0, Pages.pager(activity).getCurrentItem());
    }

    @Test
    public void rightCardAdvancesAfterDelayOnce()
    {
        final ActivityController<LessonActivity> controller = Pages.start(null);
        final LessonActivity activity = controller.get();
        final CardGridFragment page = Pages.page(activity, 0);

        page.cards.get(0).performClick();
        assertEquals(View.INVISIBLE, page.cardLabels.get(0).getVisibility());
        for (View card : page.cards)
            assertFalse(card.isEnabled());
        assertEquals(page.cards.get(0).getId(), page.game.matchedPairs.get(0));

        // At 1200 ms after the click the page still holds, and by 1400 ms it has moved, so the
        // advance falls in between; the level then goes from 0 to 1.
        Pages.idle(300 + 900);
        assertEquals(0, Pages.pager(activity).getCurrentItem());
        Pages.idle(200);
        assertEquals(1, Pages.pager(activity).getCurrentItem());
        assertEquals(1, activity.controller.level);

        // Back on the answered page, a pause and resume does not advance it again.
        Pages.show(activity, 0);
        // Pausing and resuming must not replay the finished advance, so the page stays 0 and the
        // level stays 1.
        controller.pause().resume();
        Pages.idle(2000);
        assertEquals(0, Pages.pager(activity).getCurrentItem());
        assertEquals(1, activity.controller.level);
    }

    /** Paging two pages away destroys page 0's view; once it is back, its cards still answer. */
    @Test
    public void pageWhoseViewCameBackTakesClicks()
    {
        final LessonActivity activity = Pages.start(null).get();
        // Going to page 2 and back drops page 0's view, since a ViewPager keeps only its
        // neighbours by default; the rebuilt cards must still record the match.
        Pages.show(activity, 2);
        Pages.show(activity, 0);
        final CardGridFragment page = Pages.page(activity, 0);

        page.cards.get(0).performClick();
        assertEquals(page.cards.get(0).getId(), page.game.matchedPairs.get(0));
    }

    @Test
    public void lastLevelStaysAndPauseHoldsTheAdvance()
    {
        final ActivityController<LessonActivity> controller = Pages.start(null);
        final LessonActivity activity = controller.get();
        // The test treats level 3 as the last one, which the advance must not raise.
        activity.controller.level = 3;
        Pages.show(activity, 2);
        final CardGridFragment page = Pages.page(activity, 2);

        page.cards.get(2).performClick();
        Pages.idle(500);
        // Paused 500 ms after the click, the page waits out 3 s without moving, then moves within
        // 1100 ms of resuming.
        controller.pause();
        Pages.idle(3000);
        assertEquals(2, Pages.pager(activity).getCurrentItem());

        controller.resume();
        Pages.idle(1100);
        assertEquals(3, Pages.pager(activity).getCurrentItem());
        assertEquals(3, activity.controller.level);
    }

    @Test
    public void modeHiShowsImagesOtherwiseLabels()
    {
        final CardGridFragment images = Pages.page(Pages.start("hi").get(), 0);
        assertEquals(View.VISIBLE, images.cardImages.get(0).getVisibility());
        assertEquals(View.INVISIBLE, images.cardLabels.get(0).getVisibility());

        final CardGridFragment labels = Pages.page(Pages.start("text").get(), 0);
        assertEquals(View.INVISIBLE, labels.cardImages.get(0).getVisibility());
        assertEquals(View.VISIBLE, labels.cardLabels.get(0).getVisibility());
        // Card 0 of page 0 shows the translation of word 0.
        assertEquals("le chat", labels.cardLabels.get(0).getText().toString());
    }

    @Test
    public void recreatedPageKeepsTargetId()
    {
        final ActivityController<LessonActivity> controller = Pages.start(null);
        final CardGridFragment before = Pages.page(controller.get(), 0);
        final int otherCard = before.cards.get(2).getId();
        // The target is pointed at card 2 before recreation. Bind with fresh false must keep that
        // id, so card 2 then counts as the match for page 0.
        before.targetText.setId(otherCard);

        controller.recreate();
        Pages.idle(0);
        final CardGridFragment after = Pages.page(controller.get(), 0);
        assertEquals(otherCard, after.targetText.getId());
        after.cards.get(2).performClick();
        assertEquals(otherCard, after.game.matchedPairs.get(0));
    }
}
