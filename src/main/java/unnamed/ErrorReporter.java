package unnamed;

import android.util.Log;

final class ErrorReporter
{
    /** Logs the error, as an error when fatal and as a warning otherwise. */
    static void report(Throwable error, boolean fatal)
    {
        Log.println(fatal ? Log.ERROR : Log.WARN, "ErrorReporter", Log.getStackTraceString(error));
    }
}
