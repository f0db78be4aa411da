/*
 * Cancels the dialog it was built with, as the size dialog's Cancel button; cancel() also fires
 * any cancel listener before dismissing, unlike a plain dismiss().
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class DialogCancelClickListener implements View.OnClickListener {
    public final WallpaperSettings settings;
    public final AlertDialog dialog;

    public DialogCancelClickListener(WallpaperSettings wallpaperSettings, AlertDialog alertDialog) {
        settings = wallpaperSettings;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
