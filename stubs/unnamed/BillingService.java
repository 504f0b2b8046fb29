// Stand-in for the billing service behind AppContext.purchases, which can't be had here: nothing
// is ever bought.
package unnamed;

public class BillingService
{
    public PurchaseStatus getStatus()
    {
        return new PurchaseStatus();
    }
}
