/*
 * Helpers that start LessonActivity from a launcher intent and reach its pager and pages. page
 * finds a fragment by the index argument each page carries, and show and idle drive the main
 * looper so posted work runs before assertions.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the lesson as the launcher does and finds its pages. */
final class Pages
{
    static ActivityController<LessonActivity> start(String mode)
    {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        if (mode != null)
            intent.putExtra("mode", mode);
        // setup runs the whole lifecycle through create, start, resume and visible, so the pager
        // and pages exist on return.
        return Robolectric.buildActivity(LessonActivity.class, intent).setup();
    }

    static ViewPager pager(LessonActivity activity)
    {
        return activity.findViewById(R.id.pager);
    }

    /**
     * The caller picks the fragment type, so asking for the wrong one fails with
     * ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F page(LessonActivity activity, int index)
    {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt("index") == index)
                return (F) f;
        // Fails when no page with that index has been created yet.
        throw new AssertionError("no page " + index);
    }

    /** Moves the pager to the page and runs what that posts. */
    static void show(LessonActivity activity, int index)
    {
        // false jumps straight to the page with no smooth scroll.
        pager(activity).setCurrentItem(index, false);
        idle(0);
    }

    static void idle(long millis)
    {
        // Advances the main looper clock by millis and runs the tasks that fall due; 0 runs only
        // those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
