package nordarex.com.pay_lib.onboarding.util;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Messages of the onboarding steps.
 */
public class NordaRex_OnBoardingUtils {

    /**
     * Shows the title at the bottom of the screen, with the action (in the given colour) that
     * dismisses it.
     */
    public static void generateSnackBar(Activity activity, View view, String title, String action, int colorRes) {
        if (activity == null) return;
        Snackbar snackbar = Snackbar.make(view, title, Snackbar.LENGTH_LONG);
        snackbar.setAction(action, v -> snackbar.dismiss());
        snackbar.setActionTextColor(ContextCompat.getColor(activity, colorRes));
        snackbar.show();
    }
}
