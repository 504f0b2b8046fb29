package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * A page of the lesson. It finds its game and controller through the hosting activity and its
 * "index" argument, so a recreated page finds them again.
 */
public abstract class BaseFragment extends Fragment
{
    public WeakReference<Game> gameRef;
    public GameController controller;

    /** Press feedback for the hotspots. It returns false, so the click still comes. */
    public final View.OnTouchListener touchListener = new View.OnTouchListener()
    {
        @Override
        public final boolean onTouch(View view, MotionEvent event)
        {
            final int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN)
                view.setBackgroundColor(0x33000000);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                view.setBackground(null);
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof LessonActivity)
            this.controller = ((LessonActivity) getActivity()).controller;
        this.gameRef = new WeakReference<Game>(this.controller == null ? null
                : this.controller.getGame(getArguments().getInt("index")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return createView(inflater, container);
    }

    public View createView(LayoutInflater inflater, ViewGroup container)
    {
        return null;
    }
}
