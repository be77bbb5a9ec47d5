/*
 * Connection-failure callback for the main screen's Google API client; it ignores the result, so a
 * failed connection causes no retry or message from here.
 */
package com.sylabex.app.asahotak.activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

class MainConnectionListener implements GoogleApiClient.OnConnectionFailedListener {
    final Main owner;

    MainConnectionListener(Main paramMain) {
        this.owner = paramMain;
    }

    @Override
    public void onConnectionFailed(ConnectionResult paramConnectionResult) {
    }
}
