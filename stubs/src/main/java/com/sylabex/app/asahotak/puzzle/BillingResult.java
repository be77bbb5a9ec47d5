// Stand-in for the billing helper's result: a store response code, 0 meaning success.
package com.sylabex.app.asahotak.puzzle;

public class BillingResult {
    private final int response;

    public BillingResult(int response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return response == BillingHelper.RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
