/*
 * Checks the hint promo page, which is page 4 of the lesson pager, under Robolectric. buy replaces
 * the purchases on the AppContext singleton, and each test calls it before starting the activity
 * whose page should see those purchases. Each test opens the page through Pages.show so it is
 * built and laid out. The tests then read the indicator texts and visibility, click the store
 * button, hotspots and hint button, and inspect the started intent, the pager position and the
 * latest toast. The last test hosts the page in a plain FragmentActivity with no lesson around it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.funeasylearn.base.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The promo page is page 4, reached through the pager; level 1 has 5 hints in package 2 and 7 in package 3. */
@RunWith(RobolectricTestRunner.class)
public class HintPromoFragmentTest
{
    /** Set in test code only: the stand-in billing answers unpaid. */
    private static void buy(int... packageTypes)
    {
        // The anonymous subclass overrides getStatus so the page sees the given package types as
        // bought.
        AppContext.getInstance().purchases = new BillingService()
        {
            @Override
            public PurchaseStatus getStatus()
            {
                // Each call builds a fresh PurchaseStatus from the captured varargs array.
                return new PurchaseStatus(packageTypes);
            }
        };
    }

    private static View promo(LessonActivity activity)
    {
        // Moving the pager and idling creates page 4 and its view, so getView below is not null.
        Pages.show(activity, 4);
        return Pages.<HintPromoFragment>page(activity, 4).getView();
    }

    private static TextView text(View promo, int id)
    {
        return promo.findViewById(id);
    }

    @Test
    public void nothingBoughtShowsBothPackages()
    {
        // No mode extra and no purchase set, so both packages count: the 5 and 7 hints add up to
        // 12.
        final View promo = promo(Pages.start(null).get());
        assertEquals("12 hints are waiting for you in Level 1", text(promo, R.id.indicatorTop).getText().toString());
        assertEquals("5000 bonus seconds on the hint timer", text(promo, R.id.indicatorBottom).getText().toString());
    }

    @Test
    public void boughtPackagesDropOut()
    {
        buy(2);
        final View onlyQuizLeft = promo(Pages.start(null).get());
        // With package 2 bought, only package 3's 7 hints remain in the top text.
        assertEquals("7 hints are waiting for you in Level 1", text(onlyQuizLeft, R.id.indicatorTop).getText().toString());
        assertEquals("3000 bonus seconds on the hint timer", text(onlyQuizLeft, R.id.indicatorBottom).getText().toString());

        // This replaces the billing set just above, and a new activity is started so the page
        // reads the new status.
        buy(2, 3);
        final View both = promo(Pages.start(null).get());
        // With both packages bought the indicators are hidden but keep their space (INVISIBLE, not
        // GONE).
        assertEquals(View.INVISIBLE, both.findViewById(R.id.indicatorTop).getVisibility());
        assertEquals(View.INVISIBLE, both.findViewById(R.id.indicatorBottom).getVisibility());
    }

    @Test
    public void storeButtonAndHotspots()
    {
        final LessonActivity activity = Pages.start(null).get();
        final View promo = promo(activity);

        promo.findViewById(R.id.storeButton).performClick();
        // Robolectric records activities started for a result instead of launching them, so the
        // intent and request code can be read back here.
        final ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StoreActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(AdSource.VOCAB_OUR_AD, started.intent.getSerializableExtra("pSource"));
        assertTrue(started.intent.getBooleanExtra("startIAB", false));
        // The store is started with request code 15 and the VOCAB_OUR_AD source under the key
        // pSource.
        assertEquals(15, started.requestCode);
        // On the default phone configuration the hint button is GONE; the tablet test below
        // expects it VISIBLE.
        assertEquals(View.GONE, promo.findViewById(R.id.btn_hint).getVisibility());

        // The left hotspot moves the pager back one page to 3, and the right one forward to 4
        // again.
        promo.findViewById(R.id.hotspot_left).performClick();
        assertEquals(3, Pages.pager(activity).getCurrentItem());
        promo.findViewById(R.id.hotspot_right).performClick();
        assertEquals(4, Pages.pager(activity).getCurrentItem());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletShowsHintButtonThatGivesHint()
    {
        final View hint = promo(Pages.start(null).get()).findViewById(R.id.btn_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.performClick();
        // Clicking the hint shows the hint text as a toast, read back through ShadowToast.
        assertEquals("le poisson", ShadowToast.getTextOfLatestToast());
    }

    /** Outside the lesson the page has no game: its hotspots and hint button do nothing. */
    @Test
    public void withoutGameHotspotsAndHintDoNothing()
    {
        // A plain FragmentActivity, not LessonActivity, so the page is built without the lesson's
        // pager or game.
        final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        final HintPromoFragment page = new HintPromoFragment();
        // commitNow adds the fragment at once, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        final View promo = page.getView();

        promo.findViewById(R.id.hotspot_left).performClick();
        promo.findViewById(R.id.hotspot_right).performClick();
        promo.findViewById(R.id.btn_hint).performClick();
        // The clicks must not throw, and the top indicator is still hidden.
        assertEquals(View.INVISIBLE, promo.findViewById(R.id.indicatorTop).getVisibility());
    }
}
