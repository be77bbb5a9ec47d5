// Stand-in for the billing helper's purchase: the product bought and the payload sent with it.
package com.sylabex.app.asahotak.puzzle;

public class BillingPurchase {
    private final String sku;
    private final String developerPayload;

    public BillingPurchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
