package com.sylabex.app.asahotak.activity;

class MainConnectionListener implements com.google.android.gms.common.api.e.c {
    final Main owner;

    MainConnectionListener(Main paramMain) {
        this.owner = paramMain;
    }

    @Override
    public void a(b.b.b.a.a.a_2 paramConnectionResult) {
    }
}
