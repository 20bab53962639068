/*
 * Shows one rule. onCreate inflates details_page, builds interstitial and the banner adView, and
 * then initViews reads the "tittle" and "position" extras that ChapterClickListener puts. loadRule
 * then fills detailsText from the matching text asset. Two listener classes call back into this
 * activity: DetailsAdListener reveals footerLayout, and DetailsInterstitialListener calls
 * showInterstitial. initViews must run before loadRule, because loadRule reads position and
 * detailsText, which initViews sets.
 */
package knowledge.foodhelth.com;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.h;

import java.io.IOException;
import java.io.InputStream;

public class DetailsActivity extends Activity {
    Context context;
    TextView detailsText, titleText;
    String title;
    String position, ruleText;

    /**
     * setupInterstitial creates this in onCreate, so it is already set by the time onBackPressed
     * or showInterstitial uses it.
     */
    private h interstitial;

    String adUnitId = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Found in onCreate; DetailsAdListener sets it VISIBLE from its a() override.
     */
    RelativeLayout footerLayout;

    private void initViews() {
        // The extras are read without a null check, so this activity must be started with the
        // extras that ChapterClickListener puts.
        Bundle extras = getIntent().getExtras();
        position = extras.getString("position");
        title = extras.getString("tittle");

        detailsText = findViewById(R.id.txtdetails);

        titleText = findViewById(R.id.txtTittlesub);

        titleText.setText(title);

    }

    AdView adView;

    /**
     * Reads the whole asset at path into one string using the platform default charset. An
     * IOException is rethrown unchecked, so a missing asset ends onCreate with a RuntimeException.
     */
    public String readAsset(String path) {
        byte[] buffer = null;
        InputStream is;
        try {
            is = getAssets().open(path);
            int size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            is.close();
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        return new String(buffer);
    }

    /**
     * Passes adView a d_2 built by new f_2().a(), then registers DetailsAdListener on it.
     */
    public void setupBannerAd() {
        adView = findViewById(R.id.adView);
        d_2 adRequest = new f_2().a();
        adView.a(adRequest);

        adView.setAdListener(new DetailsAdListener(this));
    }

    // List position n is shown from the asset rule_(n+1).txt.
    public void loadRule() {
        // For example, "4" matches the fifth branch and shows rule_5.txt. A value outside "0" to
        // "15" matches no branch and leaves ruleText and detailsText unchanged.
        if (position.equalsIgnoreCase("0")) {
            ruleText = readAsset("rule_1.txt");
            detailsText.setText("" + ruleText);

        } else if (position.equalsIgnoreCase("1")) {
            ruleText = readAsset("rule_2.txt");
            detailsText.setText("" + ruleText);
        } else if (position.equalsIgnoreCase("2")) {
            ruleText = readAsset("rule_3.txt");
            detailsText.setText("" + ruleText);
        } else if (position.equalsIgnoreCase("3")) {
            ruleText = readAsset("rule_4.txt");
            detailsText.setText("" + ruleText);
        } else if (position.equalsIgnoreCase("4")) {
            ruleText = readAsset("rule_5.txt");
            detailsText.setText("" + ruleText);
        } else if (position.equalsIgnoreCase("5")) {
            ruleText = readAsset("rule_6.txt");
            detailsText.setText("" + ruleText);
        } else if (position.equalsIgnoreCase("6")) {
            ruleText = readAsset("rule_7.txt");
            detailsText.setText("" + ruleText);
        } else if (position.equalsIgnoreCase("7")) {
            ruleText = readAsset("rule_8.txt");
            detailsText.setText("" + ruleText);
        } else if (position.equalsIgnoreCase("8")) {
            ruleText = readAsset("rule_9.txt");
            detailsText.setText("" + ruleText);
        } else if (position.equalsIgnoreCase("9")) {
            ruleText = readAsset("rule_10.txt");
            detailsText.setText("" + ruleText);
        } else if (position.equalsIgnoreCase("10")) {
            ruleText = readAsset("rule_11.txt");
            detailsText.setText("" + ruleText);
        } else if (position.equalsIgnoreCase("11")) {
            ruleText = readAsset("rule_12.txt");
            detailsText.setText("" + ruleText);

        } else if (position.equalsIgnoreCase("12")) {
            ruleText = readAsset("rule_13.txt");
            detailsText.setText("" + ruleText);

        } else if (position.equalsIgnoreCase("13")) {
            ruleText = readAsset("rule_14.txt");
            detailsText.setText("" + ruleText);

        } else if (position.equalsIgnoreCase("14")) {
            ruleText = readAsset("rule_15.txt");
            detailsText.setText("" + ruleText);
        } else if (position.equalsIgnoreCase("15")) {
            ruleText = readAsset("rule_16.txt");
            detailsText.setText("" + ruleText);

        }
    }

    /**
     * Builds interstitial for this activity, gives it adUnitId and a request from new f_2().a(),
     * and registers DetailsInterstitialListener, whose a() override calls showInterstitial.
     */
    public void setupInterstitial() {

        interstitial = new h(this);
        interstitial.a(adUnitId);

        d_2 adRequest = new f_2().a();

        interstitial.a(adRequest);

        interstitial.a(new DetailsInterstitialListener(this));
    }

    public void showInterstitial() {
        interstitial.a();

    }

    /**
     * Finishes the activity and then calls b() on the interstitial that onCreate built.
     */
    @Override
    public void onBackPressed() {
        finish();
        interstitial.b();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that the findViewById calls in setupBannerAd and
        // initViews find the details_page views.
        setContentView(R.layout.details_page);
        context = this;
        setupInterstitial();
        footerLayout = findViewById(R.id.rlFooter);
        setupBannerAd();
        initViews();
        loadRule();
        detailsText.setText("" + ruleText);

    }

}
