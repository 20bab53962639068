/*
 * Launches the app through its manifest launcher and checks the list it shows and the screen each
 * row opens. OptionsMenuTest builds every scenario on launch. Intents the shadow records are
 * replayed with buildActivity, and ad shows are counted as "Ads" log lines.
 */
package knowledge.foodhelth.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;

/** The launcher's rule list, a rule's screen and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class RuleListTest {

    /** Starts the app as the launcher does, through the manifest's MAIN/LAUNCHER activity. */
    static MainActivity launch() throws Exception {
        // With no launcher activity the intent is null and the next line throws. The class is
        // loaded by name so the test follows the manifest, and the cast below fails unless it is a
        // MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("knowledge.foodhelth.com");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity main = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // The ad stubs finish loads in tasks posted to the main looper, and idling runs them
        // before any test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsNumberedTitlesAndBanner() throws Exception {
        MainActivity main = launch();
        ListView list = main.findViewById(R.id.chapterListView);
        assertEquals(16, list.getCount());
        // A null convertView inflates a fresh row. Titles are numbered from 1, and only the first
        // and last are checked.
        assertEquals("1) সকালের নাস্তা বাদ দেবেন না",
                text(list.getAdapter().getView(0, null, list), R.id.txtChapterName));
        assertEquals("16) কোমল পানীয় কমান",
                text(list.getAdapter().getView(15, null, list), R.id.txtChapterName));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llAddView).getVisibility());
    }

    @Test
    public void eachRowOpensItsRuleAndBackLeavesIt() throws Exception {
        MainActivity main = launch();
        ListView list = main.findViewById(R.id.chapterListView);
        // n is zero-based, but titles and asset names count from 1, so n = 0 expects "1) ..." and
        // rule_1.txt.
        for (int n = 0; n < 16; n++) {
            View row = list.getAdapter().getView(n, null, list);
            // The click goes to the title view itself, so that view's own listener must start the
            // screen.
            row.findViewById(R.id.txtChapterName).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());
            DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, opened).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View screen = details.getWindow().getDecorView();
            // The subtitle is the row title without its number prefix, so row "1) X" needs
            // subtitle "X".
            assertEquals(text(row, R.id.txtChapterName), (n + 1) + ") " + text(screen, R.id.txtTittlesub));
            String rule = new String(main.getAssets().open("rule_" + (n + 1) + ".txt").readAllBytes(),
                    StandardCharsets.UTF_8);
            assertEquals(rule, text(screen, R.id.txtdetails));
            assertEquals(View.VISIBLE, details.findViewById(R.id.rlFooter).getVisibility());
            // Each rule adds two Ads lines, one once its screen is set up and one on back. For n =
            // 3 this expects 7 here and 8 after back.
            assertEquals(2 * n + 1, ShadowLog.getLogsForTag("Ads").size());

            details.onBackPressed();
            assertTrue(details.isFinishing());
            assertEquals(2 * n + 2, ShadowLog.getLogsForTag("Ads").size());
        }
    }

}
