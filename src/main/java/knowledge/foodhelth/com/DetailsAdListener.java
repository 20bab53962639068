/*
 * Makes DetailsActivity's footerLayout visible when its a() override runs, then calls super.a().
 */
package knowledge.foodhelth.com;

import android.view.View;

import com.google.android.gms.ads.a_2;

class DetailsAdListener extends a_2 {

    final DetailsActivity activity;

    DetailsAdListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.footerLayout.setVisibility(View.VISIBLE);
        super.a();
    }

}
