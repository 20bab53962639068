/*
 * Drives the launched main screen through Robolectric to check the back key and the options menu.
 * Every test starts from RuleListTest.launch, acts, then idles the main looper so posted work runs
 * before it asserts. Interstitial shows are counted as "Ads" log lines, which the h stub writes.
 * Robolectric resets ShadowLog between tests, so each test's count starts at zero.
 */
package knowledge.foodhelth.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/** Back on the list and the options menu's More Apps, Update and Exit. */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    @Test
    public void backShowsFreshInterstitialAndOpensMenu() throws Exception {
        MainActivity main = RuleListTest.launch();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Launching alone logs nothing, so this single line is the show caused by the back press.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());

        // The shadow lists every view added as a window, so the second entry, after the activity's
        // own, is what back opened.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        assertEquals(2, windows.size());
        ArrayList<View> exitItems = new ArrayList<>();
        // Matching ignores case and accepts any text containing "Exit", so exactly one such view
        // must be in that window.
        windows.get(1).findViewsWithText(exitItems, "Exit", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, exitItems.size());
        assertFalse(main.isFinishing());
    }

    @Test
    public void moreAppsOpensPublisherSearchOrToastsWithoutPlay() throws Exception {
        MainActivity main = RuleListTest.launch();
        // clickMenuItem dispatches the item as if it were picked from the menu, and
        // getNextStartedActivity pops the intent it started.
        shadowOf(main).clickMenuItem(R.id.moreApps);
        assertEquals(Uri.parse("market://search?q=pub:example-publisher"),
                shadowOf(main).getNextStartedActivity().getData());

        // From here startActivity throws when no activity resolves the intent, and nothing
        // resolves the market URI, so the second click takes the toast path.
        shadowOf(main.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.moreApps);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void updateOpensThisAppInMarket() throws Exception {
        MainActivity main = RuleListTest.launch();
        shadowOf(main).clickMenuItem(R.id.Update);
        assertEquals(Uri.parse("market://details?id=knowledge.foodhelth.com"),
                shadowOf(main).getNextStartedActivity().getData());
    }

    /**
     * Opens Exit, checks the dialog's message, presses the given DialogInterface button and runs
     * posted work. If the click shows no dialog, getLatestDialog returns null and the test stops
     * here.
     */
    static void answerExit(MainActivity main, int button) {
        shadowOf(main).clickMenuItem(R.id.exitApps);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(
                "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u098f\u09aa\u09cd\u09b2\u09bf\u0995\u09c7\u09b6\u09a8 \u09a5\u09c7\u0995\u09c7 \u09ac\u09c7\u09b0 \u09b9\u09df\u09c7 \u09af\u09c7\u09a4\u09c7 \u099a\u09be\u09a8 ?",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitYesFinishesAndNoStaysWithOrWithoutBack() throws Exception {
        MainActivity main = RuleListTest.launch();
        answerExit(main, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        answerExit(main, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        // By now there are two Ads lines in total, across the back press and the two Exit answers.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());

        answerExit(main, DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

}
