/*
 * Builds each screen in turn, draws it into an off-screen bitmap and passes the bitmap to write,
 * which creates the output folder and saves a PNG. The wallpaper engine has no window of its own.
 * It is therefore driven through its lifecycle callbacks by hand, and drawScene is called on a
 * bitmap canvas.
 */
package com.bridavel.live.wallpwper.weedwallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app in Robolectric as Android would (the launcher, the settings screen and the live
 * wallpaper with one engine) and writes what each shows to target/screens/. Not a test: run it
 * with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// save sizes its bitmap from the view, so the view must be laid out; a zero width or
		// height makes createBitmap throw.
		save(main.getWindow().getDecorView(), "main.png");

		WallpaperSettings settings = Robolectric.buildActivity(WallpaperSettings.class).setup().get();
		save(settings.getWindow().getDecorView(), "settings.png");

		WallpaperActivity service = Robolectric.setupService(WallpaperActivity.class);
		WallpaperActivity.ActivityCallbacks engine = (WallpaperActivity.ActivityCallbacks) service.onCreateEngine();
		// Same order Android uses: create, surface size, then visibility, which is what lets
		// frames run.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 1080, 1920);
		engine.onVisibilityChanged(true);
		// Two seconds of main-looper time lets the scheduled frames animate the sprites before the
		// snapshot.
		shadowOf(getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		// Same size as the surface given to onSurfaceChanged, so the scene covers the whole
		// bitmap.
		Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
		engine.drawScene(new Canvas(frame));
		write(frame, "wallpaper.png");
	}

	private static void save(View view, String name) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		write(bitmap, name);
	}

	private static void write(Bitmap bitmap, String name) throws Exception {
		File dir = new File("target/screens");
		// mkdirs returns false when the folder already exists; the result is ignored, so reruns
		// overwrite the files.
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
			// PNG is lossless, so the quality argument 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote " + new File(dir, name).getAbsolutePath());
	}
}
