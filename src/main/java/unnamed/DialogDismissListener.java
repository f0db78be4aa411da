/*
 * Dismisses its dialog as the speed dialog's OK button; nothing is saved here because
 * SpeedSelectionListener has already committed the chosen speed.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class DialogDismissListener implements View.OnClickListener {
    public final WallpaperSettings settings;
    public final AlertDialog dialog;

    public DialogDismissListener(WallpaperSettings wallpaperSettings, AlertDialog alertDialog) {
        settings = wallpaperSettings;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
