package unnamed;

import android.content.Context;

import java.util.Locale;

final class DeviceUtils
{
    static Locale getLocale()
    {
        return Locale.getDefault();
    }

    /** A screen whose smaller side is 600dp or more. */
    static boolean isTablet(Context context)
    {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
