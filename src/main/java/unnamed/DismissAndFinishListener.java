/*
 * Click handler that closes the given dialog and then finishes the activity, so tapping the bound
 * view leaves the screen rather than returning to it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.MainActivity;

public class DismissAndFinishListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissAndFinishListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first keeps the dialog from outliving the activity's window.
        dialog.dismiss();
        activity.finish();
    }
}
