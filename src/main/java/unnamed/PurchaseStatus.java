/*
 * Holds the package type numbers given at construction in a set, so duplicates or an empty
 * argument list are allowed, and answers membership queries.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The package types that are bought.
 */
public final class PurchaseStatus
{
    private final Set<Integer> purchased = new HashSet<Integer>();

    public PurchaseStatus(int... packageTypes)
    {
        for (int packageType : packageTypes)
            this.purchased.add(packageType);
    }

    public final boolean isPurchased(int packageType)
    {
        return this.purchased.contains(packageType);
    }
}
