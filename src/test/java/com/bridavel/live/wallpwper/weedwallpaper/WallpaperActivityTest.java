/*
 * Tests the live wallpaper through its engine, built by engine() the way Android would, on a 360
 * by 640 surface. Preferences written before engine() decide the background, the sprite set and
 * the step speed. Advancing the main looper's clock runs any frames posted in that span. A change
 * in the list of sprite scales then shows whether frames ran.
 */
package com.bridavel.live.wallpwper.weedwallpaper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.BitmapSprite;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperActivityTest {

	private static final int WIDTH = 360, HEIGHT = 640;

	private WallpaperActivity service;

	/** Starts the service and one engine as Android does, with a surface of WIDTH by HEIGHT. */
	private WallpaperActivity.ActivityCallbacks engine() {
		// Each call makes a new service and stores it in the field, so assertions on service
		// always concern the latest engine.
		service = Robolectric.setupService(WallpaperActivity.class);
		WallpaperActivity.ActivityCallbacks engine = (WallpaperActivity.ActivityCallbacks) service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, WIDTH, HEIGHT);
		return engine;
	}

	/**
	 * Runs every main-looper task due within the next millis.
	 */
	private static void frames(int millis) {
		shadowOf(getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
	}

	/**
	 * Scales move on each update step, so equal lists before and after a span mean no frame ran.
	 */
	private static List<Float> scales(WallpaperActivity.ActivityCallbacks engine) {
		List<Float> scales = new ArrayList<Float>();
		for (BitmapSprite sprite : engine.sprites) {
			scales.add(sprite.scale);
		}
		return scales;
	}

	private static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	@Test
	public void drawsStoredBackgroundAndSpritesEvery40msWhileVisible() {
		// commit writes synchronously, so the engine built next already reads bg3.
		context().getSharedPreferences("mypref", Context.MODE_PRIVATE).edit()
				.putInt("background", R.drawable.bg3).commit();
		WallpaperActivity.ActivityCallbacks engine = engine();
		// The reference is the resource's top-left pixel. The frame's bottom-right pixel must
		// match it, so the background has to reach the far corner of the surface.
		int backgroundColor = BitmapFactory.decodeResource(service.getResources(), R.drawable.bg3).getPixel(0, 0);

		Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		engine.drawScene(new Canvas(frame));
		assertEquals(backgroundColor, frame.getPixel(WIDTH - 1, HEIGHT - 1));
		int[] pixels = new int[WIDTH * HEIGHT];
		frame.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
		int changed = 0;
		for (int pixel : pixels) {
			// Any pixel that differs from the background counts; at least one shows sprites were
			// drawn over it.
			changed += pixel != backgroundColor ? 1 : 0;
		}
		assertTrue(changed > 0);

		engine.onVisibilityChanged(true);
		List<Float> before = scales(engine);
		// While visible, frames run on their own and the scales change.
		frames(400);
		assertTrue(!before.equals(scales(engine)));

		engine.onVisibilityChanged(false);
		before = scales(engine);
		// Once hidden, no frame runs and every scale stays the same.
		frames(400);
		assertEquals(before, scales(engine));
	}

	@Test
	public void seekbarPicksTheSpriteSetAndSpeedTheStep() {
		// Each pair is a seekbar value and the sprite count it must give. 0 and 12 give 4, 13
		// gives 15, 26 and 38 give 19, and 39 and 50 give 30. Out-of-range 51 and -1 fall back to
		// 15.
		int[][] seekbarToCount = {{0, 4}, {12, 4}, {13, 15}, {26, 19}, {38, 19}, {39, 30}, {50, 30}, {51, 15}, {-1, 15}};
		for (int[] pair : seekbarToCount) {
			// Size lives in the default preferences, unlike background and speed, which are in
			// "mypref".
			PreferenceManager.getDefaultSharedPreferences(context()).edit().putInt("seekbar", pair[0]).commit();
			assertEquals("seekbar " + pair[0], pair[1], engine().sprites.size());
		}

		engine();
		// With no stored speed, the step is 0.02.
		assertEquals(0.02f, service.speed, 0);
		context().getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().putFloat("speed", 0.06f).commit();
		WallpaperActivity.ActivityCallbacks engine = engine();
		assertEquals(0.06f, service.speed, 0);

		BitmapSprite sprite = engine.sprites.get(0);
		float scale = sprite.scale;
		// Forcing shrinking makes the next update subtract one step. With speed 0.06, a scale s
		// becomes s - 0.06.
		sprite.shrinking = true;
		engine.updateSprites(null);
		assertEquals(scale - 0.06f, sprite.scale, 1e-6);

		// A sprite that has faded out reappears somewhere on the surface.
		sprite.scale = 0.05f;
		// This update must reset the sprite: shrinking turns false, and x and y land inside 0..359
		// and 0..639.
		engine.updateSprites(null);
		assertEquals(false, sprite.shrinking);
		assertTrue(sprite.x >= 0 && sprite.x < WIDTH && sprite.y >= 0 && sprite.y < HEIGHT);
	}

	@Test
	public void pressMovesAnySpriteToTheFingerAndRestartsFrames() {
		WallpaperActivity.ActivityCallbacks engine = engine();
		Set<BitmapSprite> moved = new HashSet<BitmapSprite>();
		// 200 presses at x from 100 to 299, each followed by a spawn step. Any sprite found at the
		// finger must be fully opaque at scale 1.
		for (int i = 0; i < 200; i++) {
			engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100 + i, 200, 0));
			engine.spawnSprite(null);
			for (BitmapSprite sprite : engine.sprites) {
				if (sprite.x == 100 + i && sprite.y == 200) {
					assertEquals(255, sprite.alpha);
					assertEquals(1f, sprite.scale, 0);
					moved.add(sprite);
				}
			}
			engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100 + i, 200, 0));
		}
		// Every sprite of the set, the last one too, can be the one moved.
		assertEquals(engine.sprites.size(), moved.size());
		// onVisibilityChanged was never called here, so the presses alone must have marked the
		// engine visible.
		assertTrue(engine.visible);

		engine.visible = false;
		// A home-screen scroll while the flag is cleared must set it again and restart frames.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -100, 0);
		assertTrue(engine.visible);
		List<Float> before = scales(engine);
		frames(400);
		assertTrue(!before.equals(scales(engine)));
	}

	@Test
	public void broadcastReachesTheReceiver() {
		engine();
		context().sendBroadcast(new Intent("getting_data").putExtra("value", 7));
		shadowOf(getMainLooper()).idle();
		// receivedValue records the arrival and appliedValue its use; both must equal the 7 that
		// was sent.
		assertEquals(7, service.receivedValue);
		assertEquals(7, service.appliedValue);
	}

	@Test
	public void closingThePreviewLeavesTheHomeEngineAnimating() {
		// Two engines share one service, as a home screen and a settings preview do.
		WallpaperActivity.ActivityCallbacks home = engine();
		WallpaperActivity.ActivityCallbacks preview = (WallpaperActivity.ActivityCallbacks) service.onCreateEngine();
		preview.onCreate(preview.getSurfaceHolder());
		preview.onVisibilityChanged(true);
		home.onVisibilityChanged(true);
		// Tearing down the preview must leave the home engine's frames running.
		preview.onSurfaceDestroyed(preview.getSurfaceHolder());
		preview.onDestroy();
		List<Float> before = scales(home);
		frames(400);
		assertTrue(!before.equals(scales(home)));
	}

	@Test
	public void destroyStopsFramesAndRecyclesBitmaps() {
		WallpaperActivity.ActivityCallbacks engine = engine();
		engine.onVisibilityChanged(true);
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();
		for (BitmapSprite sprite : engine.sprites) {
			// Bitmaps are copied out first, because onDestroy sets each sprite's bitmap field to
			// null.
			bitmaps.add(sprite.bitmap);
		}
		engine.onDestroy();
		context().sendBroadcast(new Intent("getting_data").putExtra("value", 7));
		shadowOf(getMainLooper()).idle();
		// receivedValue staying 0 shows the receiver was unregistered by onDestroy.
		assertEquals(0, service.receivedValue);
		List<Float> before = scales(engine);
		frames(400);
		assertEquals(before, scales(engine));
		for (BitmapSprite sprite : engine.sprites) {
			assertNull(sprite.bitmap);
		}
		for (Bitmap bitmap : bitmaps) {
			assertTrue(bitmap.isRecycled());
		}
	}
}
