/*
 * Handles the background picker's Cancel button by cancelling WallpaperSettings.backgroundDialog
 * rather than the dialog it is passed, so it relies on that static field holding the open picker.
 */
package unnamed;

import android.content.DialogInterface;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public final BackgroundDialogListener parentListener;

    public DialogCancelListener(BackgroundDialogListener backgroundDialogListener) {
        parentListener = backgroundDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WallpaperSettings.backgroundDialog.cancel();
    }
}
