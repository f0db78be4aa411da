/*
 * Opens a full-screen background picker when its row is clicked: a non-cancelable dialog with a
 * message, a Cancel button and a two-column grid built from the ten names and images in
 * WallpaperSettings. The dialog is kept in the static backgroundDialog so that
 * DialogCancelListener can close it.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.R;
import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class BackgroundDialogListener implements View.OnClickListener {
    public final WallpaperSettings settings;

    public BackgroundDialogListener(WallpaperSettings wallpaperSettings) {
        settings = wallpaperSettings;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(settings, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Back does not close the picker; only the Cancel button does.
        dialog.setCancelable(false);
        dialog.setView(R.layout.dialog);
        dialog.setMessage("Choose your favorite Background").setNegativeButton("Cancel ", new DialogCancelListener(this)).create();

        WallpaperSettings.backgroundDialog = dialog.create();
        WallpaperSettings.backgroundDialog.show();
        // The grid is looked up after show() because the dialog's layout is installed only then.
        RecyclerView recyclerView = WallpaperSettings.backgroundDialog.findViewById(R.id.grid);
        BackgroundAdapter adapter = new BackgroundAdapter(settings, settings.backgroundNames, WallpaperSettings.backgroundImages);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(settings, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
}
