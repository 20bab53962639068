/*
 * Makes MainActivity's adContainer visible when its a() override runs, then calls super.a().
 */
package knowledge.foodhelth.com;

import android.view.View;

import com.google.android.gms.ads.a_2;

class MainAdListener extends a_2 {

    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.adContainer.setVisibility(View.VISIBLE);
        super.a();
    }

}
