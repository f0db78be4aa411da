/*
 * Click handler that only dismisses the given dialog; the stored activity is not used by onClick,
 * so the screen stays open.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.MainActivity;

public class DismissDialogListener implements View.OnClickListener{
    public final MainActivity activity;
    public final AlertDialog dialog;

    public DismissDialogListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Unlike DismissAndFinishListener, the activity is not finished here.
        dialog.dismiss();
    }
}
