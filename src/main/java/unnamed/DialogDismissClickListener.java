/*
 * Dismisses the dialog it was built with; in the speed dialog it serves as Cancel, which cannot
 * undo a speed already committed when a radio button changed.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class DialogDismissClickListener implements View.OnClickListener {
    public final WallpaperSettings settings;
    public final AlertDialog dialog;

    public DialogDismissClickListener(WallpaperSettings wallpaperSettings, AlertDialog alertDialog) {
        settings = wallpaperSettings;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
