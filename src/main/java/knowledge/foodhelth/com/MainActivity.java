/*
 * Lists the rule titles and handles the options menu. onCreate sets up the banner, splits
 * rule_tittle.txt into titles and hands them to RuleListAdapter, whose rows open DetailsActivity.
 * The back key does not leave directly: it builds interstitial and opens the options menu. That
 * menu opens the store search, the app's store page, or an exit dialog answered by
 * ExitDialogListener.
 */
package knowledge.foodhelth.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.h;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends Activity {
    Context context;
    ListView chapterList;
    /**
     * Filled once in onCreate and read by index in RuleListAdapter. Its order sets the list
     * positions and so which rule asset each row opens.
     */
    String[] titles;

    /**
     * MainAdListener shows this from its a() override.
     */
    LinearLayout adContainer;
    AdView adView;
    /**
     * Stays null until onBackPressed calls setupInterstitial; ExitDialogListener checks for that.
     */
    h interstitial;

    String adUnitId = "ca-app-pub-0000000000000000/0000000000";

    Uri marketUri = Uri.parse("market://search?q=pub:example-publisher");

    /**
     * Reads an asset fully into a string using the platform default charset. An IOException is
     * rethrown as a RuntimeException, so a missing rule_tittle.txt stops onCreate.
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
     * Passes adView a d_2 built by new f_2().a() and registers MainAdListener, which shows
     * adContainer.
     */
    public void setupBannerAd() {
        adView = findViewById(R.id.adView);

        d_2 adRequest = new f_2().a();
        adView.a(adRequest);

        adView.setAdListener(new MainAdListener(this));
    }

    /**
     * Replaces interstitial on every call and registers MainInterstitialListener, whose a()
     * override calls showInterstitial.
     */
    public void setupInterstitial() {

        interstitial = new h(this);
        interstitial.a(adUnitId);

        d_2 adRequest = new f_2().a();

        interstitial.a(adRequest);

        interstitial.a(new MainInterstitialListener(this));
    }

    public void showInterstitial() {
        interstitial.a();

    }

    /**
     * If no app handles the market: URI, startActivity throws ActivityNotFoundException, which is
     * reported with a toast instead of crashing.
     */
    public void openMarket() {
        Intent goMarket = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press builds a new interstitial before opening the menu, so ExitDialogListener
        // finds it non-null.
        setupInterstitial();
        openOptionsMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;

        adContainer = findViewById(R.id.llAddView);

        setupBannerAd();

        chapterList = findViewById(R.id.chapterListView);
        // Lines must end in \r\n. For example, "A\r\nB\r\n" gives the two titles "A" and "B"
        // because split drops trailing empty strings, while a file with only \n breaks gives one
        // title.
        titles = readAsset("rule_tittle.txt").split(
                "\r\n");
        RuleListAdapter adapter = new RuleListAdapter(MainActivity.this);

        chapterList.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.moreApps:
                openMarket();

                break;
            case R.id.Update:
                Intent uIntent = new Intent(Intent.ACTION_VIEW);
                uIntent.setData(Uri
                        .parse("market://details?id=knowledge.foodhelth.com"));
                try {
                    startActivity(uIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed",
                            Toast.LENGTH_LONG).show();
                }
                break;

            // Both buttons share one ExitDialogListener, which finishes on Yes and calls b() on
            // No.
            case R.id.exitApps:
                ExitDialogListener exitDialogListener = new ExitDialogListener(
                        this);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(
                        "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u098f\u09aa\u09cd\u09b2\u09bf\u0995\u09c7\u09b6\u09a8 \u09a5\u09c7\u0995\u09c7 \u09ac\u09c7\u09b0 \u09b9\u09df\u09c7 \u09af\u09c7\u09a4\u09c7 \u099a\u09be\u09a8 ?")
                        .setPositiveButton("Yes", exitDialogListener)
                        .setNegativeButton("No", exitDialogListener).show();
                break;

        }

        // Returns true for every item, including ids that match no case.
        return true;
    }

}
