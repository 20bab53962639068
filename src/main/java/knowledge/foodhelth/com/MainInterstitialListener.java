/*
 * Calls MainActivity.showInterstitial from its a() override; setupInterstitial registers a new one
 * on each back press.
 */
package knowledge.foodhelth.com;

import com.google.android.gms.ads.a_2;

class MainInterstitialListener extends a_2 {

    final MainActivity activity;

    MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.showInterstitial();
    }

}
