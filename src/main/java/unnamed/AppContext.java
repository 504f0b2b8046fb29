/*
 * Keeps the running Application in a static field, set in onCreate, so getInstance returns null
 * before that, and gives it one BillingService.
 */
package unnamed;

import android.app.Application;

public final class AppContext extends Application
{
    private static AppContext instance;

    /** The billing; its stand-in (stubs/) answers unpaid. */
    public BillingService purchases;

    @Override
    public final void onCreate()
    {
        super.onCreate();
        instance = this;
        this.purchases = new BillingService();
    }

    public static AppContext getInstance()
    {
        return instance;
    }
}
