package unnamed;

import android.util.SparseIntArray;

/**
 * One level of the lesson: its title and its hints by package type.
 */
public final class LevelInfo
{
    public final String title;
    final SparseIntArray hints;

    LevelInfo(String title, SparseIntArray hints)
    {
        this.title = title;
        this.hints = hints;
    }
}
