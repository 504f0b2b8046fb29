package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher: the lesson's pages in a pager. The intent's "mode" extra picks images and audio
 * ("hi") or text (anything else, the default).
 */
public final class LessonActivity extends FragmentActivity
{
    GameController controller;

    @Override
    protected final void onCreate(Bundle savedInstanceState)
    {
        // Restored pages look for the controller inside super.onCreate, so it comes first.
        final String mode = getIntent().getStringExtra("mode");
        this.controller = new GameController(getApplicationContext(), mode == null ? "text" : mode, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson);
        this.controller.attach(findViewById(R.id.pager), getSupportFragmentManager());
    }

    @Override
    protected final void onSaveInstanceState(Bundle state)
    {
        super.onSaveInstanceState(state);
        this.controller.save(state);
    }
}
