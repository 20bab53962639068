// Stand-in for the ad service's interstitial: it fetches nothing, a load completes later on the
// main thread, then tells the listener, and showing only logs a line.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class h {

    private String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.a();
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a() {
        Log.i("Ads", "interstitial shown: " + adUnitId);
    }

    public void b() {
        if (loaded) {
            a();
        }
    }

}
