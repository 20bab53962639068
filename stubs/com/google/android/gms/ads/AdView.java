// Stand-in for the ad service's banner view: it fetches nothing, and a load completes later on the
// main thread, then tells the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a());
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

}
