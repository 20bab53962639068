package knowledge.foodhelth.com;

import android.content.DialogInterface;

/**
 * Yes finishes MainActivity.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {

            case DialogInterface.BUTTON_POSITIVE:
                activity.finish();
                break;

            // Calls b() on activity.interstitial when back has built one; the menu also opens
            // from the action bar, before any interstitial exists.
            case DialogInterface.BUTTON_NEGATIVE:
                if (activity.interstitial != null) {
                    activity.interstitial.b();
                }

                break;
            default:
                break;
        }
    }

}
