/*
 * Calls DetailsActivity.showInterstitial from its a() override; setupInterstitial registers it.
 */
package knowledge.foodhelth.com;

import com.google.android.gms.ads.a_2;

class DetailsInterstitialListener extends a_2 {

    final DetailsActivity activity;

    DetailsInterstitialListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.showInterstitial();
    }

}
