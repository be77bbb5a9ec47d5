// Stand-in for the billing helper's inventory: the purchases owned when it was queried, by product.
package com.sylabex.app.asahotak.puzzle;

import java.util.Map;

public class BillingInventory {
    private final Map<String, BillingPurchase> purchases;

    BillingInventory(Map<String, BillingPurchase> purchases) {
        this.purchases = purchases;
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public BillingPurchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
