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

            // Calls b() on activity.interstitial, which is null until onBackPressed has run
            // setupInterstitial.
            case DialogInterface.BUTTON_NEGATIVE:
                activity.interstitial.b();

                break;
            default:
                break;
        }
    }

}
