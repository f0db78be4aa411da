/*
 * Runs an animated live wallpaper: each engine paints a preference-chosen background bitmap
 * stretched over the surface and then a list of sprite bitmaps that pulse in scale and alpha. The
 * constructor decodes up to twenty sprites, picks a subset from a stored seekbar value and draws
 * once; drawFrame then paints, applies any pending touch, steps the sprites and reposts
 * frameRunnable every 40 ms while visible. Touch, offset and visibility callbacks restart or stop
 * that loop through the engine's own visible flag. onSurfaceChanged supplies the screen size that
 * updateSprites needs when it re-places a faded sprite.
 */
package com.bridavel.live.wallpwper.weedwallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Random;

import unnamed.BitmapSprite;
import unnamed.CallbackRunnable;
import unnamed.DataReceiver;

public class WallpaperActivity extends WallpaperService {

	public final Handler handler = new Handler();
	public Random random;
	
	public BitmapFactory.Options bitmapOptions;
	/**
	 * Set in onSurfaceChanged and used as the bound for random respawn positions, so it must be
	 * positive before any sprite shrinks to 0.01.
	 */
	public int screenWidth;
	public int screenHeight;
	public float density;
	public Bitmap backgroundBitmap;
	public SharedPreferences prefs;

	/**
	 * Amount added to or taken from each sprite's scale per update step; read from the "mypref"
	 * store, default 0.02.
	 */
	public float speed;

	public int receivedValue, appliedValue;

	public double spareScale = 0;
	
	public int defaultSeekbar = 0;

	/**
	 * Prepares the shared decode options before any engine exists, because the engine constructor
	 * reads density and bitmapOptions.
	 */
	public void onCreate() {
		super.onCreate();
		density = getResources().getDisplayMetrics().density;

		random = new Random();

		bitmapOptions = new BitmapFactory.Options();
		// ARGB_4444 stores 2 bytes per pixel instead of the 4 of ARGB_8888, halving sprite memory
		// where these options are used.
		bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_4444;
		bitmapOptions.inPurgeable = true;
		bitmapOptions.inInputShareable = true;
	}

	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public Engine onCreateEngine() {
		return new ActivityCallbacks();
	}

	/**
	 * One engine per wallpaper instance; it owns its sprite list, paints and touch state, but
	 * shares screen size, speed and the background with the service.
	 */
	public class ActivityCallbacks extends Engine {

		public final WallpaperActivity activity = WallpaperActivity.this;
		/**
		 * Each engine's own, so a preview engine that hides or loses its surface does not stop the
		 * home-screen engine; drawFrame only reschedules itself while this is true, and
		 * onVisibilityChanged, onSurfaceDestroyed, touch and offset changes set it.
		 */
		public boolean visible;
		/** Registered in onCreate and unregistered in onDestroy. */
		public BroadcastReceiver receiver;

		public ArrayList<BitmapSprite> sprites = new ArrayList<BitmapSprite>();
		public Matrix matrix;

		/**
		 * Posted through the service handler to schedule frames; drawFrame removes it before
		 * reposting so at most one frame is pending.
		 */
		public final Runnable frameRunnable = new CallbackRunnable(this);
		/**
		 * -1 means no touch is pending; spawnSprite only acts while both coordinates are
		 * non-negative.
		 */
		public float touchX, touchY;
		/**
		 * Becomes true once a press has moved a sprite, so one ACTION_DOWN moves at most one
		 * sprite until a later event clears it.
		 */
		public boolean touching;
		public Canvas canvas;
		public final Paint bitmapPaint;
		public final Paint paint;
		public SurfaceHolder surfaceHolder;
		public float offsetX;
		public float offsetY;

		/**
		 * Loads the background and speed, decodes every candidate sprite, builds the active list
		 * from the seekbar value and paints the first frame.
		 */
		public ActivityCallbacks() {

			matrix = new Matrix();
			touchX = touchY = -1f;
			touching = false;

			sprites.removeAll(sprites);

			bitmapPaint = new Paint();
			bitmapPaint.setTextSize(72); // 72px
			bitmapPaint.setAntiAlias(true);
			bitmapPaint.setFilterBitmap(true);
			bitmapPaint.setDither(true);

			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setFilterBitmap(true);
			paint.setDither(true);

			// The background is stored as a drawable resource id in the private "mypref" store,
			// falling back to R.drawable.bg1.
			prefs = getSharedPreferences("mypref", Context.MODE_PRIVATE);
			int backgroundResource = prefs.getInt("background",
					R.drawable.bg1);

			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					backgroundResource);

			speed = prefs.getFloat("speed", 0.02f);

			BitmapSprite t1 = null, t2 = null, t3 = null, t4 = null, t5 = null, t6 = null, t7 = null, t8 = null, t9 = null, t10 = null, t11 = null, t12 = null, t13 = null, t14 = null, t15 = null, t16 = null, t17 = null, t18 = null, t19 = null, t20 = null;

			// Below API 19 every sprite is decoded with the low-memory options; the other branch
			// decodes t1 to t15 with default options and only t16 to t20 with them.
			if (Build.VERSION.SDK_INT < 19) {
				Bitmap clip1 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e1, bitmapOptions);
				// Positions are given in dp and converted to pixels with rounding: at density 2.0,
				// 20.3333 * 2 + 0.5 = 41.1666, which truncates to x = 41.
				t1 = new BitmapSprite(clip1, (int) (20.3333 * density + 0.5),
						(int) (533.3333 * density + 0.5), 0.8f, 1, 50);
				Bitmap clip2 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e2, bitmapOptions);
				t2 = new BitmapSprite(clip2, (int) (100 * density + 0.5f),
						(int) (450.3333 * density + 0.5), 0.9f, 57, 120);

				Bitmap clip3 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e3, bitmapOptions);
				t3 = new BitmapSprite(clip3, (int) (120 * density + 0.5f),
						(int) (500.3333 * density + 0.5), 0.5f, 27, 180);

				Bitmap clip4 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e4, bitmapOptions);
				t4 = new BitmapSprite(clip4, (int) (200 * density + 0.5f),
						(int) (255.3333 * density + 0.5), 0.7f, 95, 220);

				Bitmap clip5 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e5, bitmapOptions);
				t5 = new BitmapSprite(clip5, (int) (240 * density + 0.5f),
						(int) (150.3333 * density + 0.5), 0.4f, 25, 20);

				Bitmap clip6 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e6, bitmapOptions);
				t6 = new BitmapSprite(clip6, (int) (280 * density + 0.5f),
						(int) (350.3333 * density + 0.5), 0.2f, 95, 255);

				Bitmap clip7 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e7, bitmapOptions);
				t7 = new BitmapSprite(clip7, (int) (35 * density + 0.5f),
						(int) (400.3333 * density + 0.5), 0.5f, 120, 25);

				Bitmap clip8 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e8, bitmapOptions);
				t8 = new BitmapSprite(clip8, (int) (175 * density + 0.5f),
						(int) (100.3333 * density + 0.5), 0.9f, 2, 200);

				Bitmap clip9 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e9, bitmapOptions);
				t9 = new BitmapSprite(clip9, (int) (280 * density + 0.5f),
						(int) (300.3333 * density + 0.5), 0.7f, 25, 200);

				// next row
				Bitmap clip10 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e1, bitmapOptions);
				t10 = new BitmapSprite(clip10, (int) (50.3333 * density + 0.5),
						(int) (533.3333 * density + 0.5), 0.5f, 250, 155);

				Bitmap clip11 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e2, bitmapOptions);
				t11 = new BitmapSprite(clip11, (int) (150.3333 * density + 0.5),
						(int) (500.3333 * density + 0.5), 0.72f, 200, 24);

				Bitmap clip12 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e8, bitmapOptions);
				t12 = new BitmapSprite(clip12,
						(int) (300 * density + 0.5f),
						(int) (533.3333 * density + 0.5), 0.3f, 2, 255);

				Bitmap clip13 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e9, bitmapOptions);
				t13 = new BitmapSprite(clip13, (int) (20 * density + 0.5f),
						(int) (250.3333 * density + 0.5), 0.1f, 25, 200);

				Bitmap clip14 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e3, bitmapOptions);
				t14 = new BitmapSprite(clip14, (int) (180 * density + 0.5f),
						(int) (124.3333 * density + 0.5), 0.4f, 85, 200);

				Bitmap clip15 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e4, bitmapOptions);
				t15 = new BitmapSprite(clip15, (int) (280 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);

				// next row i.e & R.drawable.e5..
				Bitmap clip16 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e1, bitmapOptions);
				t16 = new BitmapSprite(clip16, (int) (170 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);

				Bitmap clip17 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e2, bitmapOptions);
				t17 = new BitmapSprite(clip17, (int) (190 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);
				Bitmap clip18 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e3, bitmapOptions);
				t18 = new BitmapSprite(clip18, (int) (210 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);
				Bitmap clip19 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e4, bitmapOptions);
				t19 = new BitmapSprite(clip19, (int) (250 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);
				Bitmap clip20 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e5, bitmapOptions);
				t20 = new BitmapSprite(clip20, (int) (300 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);
				
	

		} else {
				// Each sprite gets its own decoded bitmap even when the drawable repeats, so
				// recycling one sprite's bitmap in onDestroy never affects another sprite.
				Bitmap clip1 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e1);
				t1 = new BitmapSprite(clip1, (int) (20.3333 * density + 0.5),
						(int) (533.3333 * density + 0.5), 0.8f, 1, 50);
				Bitmap clip2 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e2);
				t2 = new BitmapSprite(clip2, (int) (100 * density + 0.5f),
						(int) (450.3333 * density + 0.5), 0.9f, 57, 120);

				Bitmap clip3 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e3);
				t3 = new BitmapSprite(clip3, (int) (120 * density + 0.5f),
						(int) (500.3333 * density + 0.5), 0.5f, 27, 180);

				Bitmap clip4 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e4);
				t4 = new BitmapSprite(clip4, (int) (200 * density + 0.5f),
						(int) (255.3333 * density + 0.5), 0.7f, 95, 220);

				Bitmap clip5 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e5);
				t5 = new BitmapSprite(clip5, (int) (240 * density + 0.5f),
						(int) (150.3333 * density + 0.5), 0.4f, 25, 20);

				Bitmap clip6 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e6);
				t6 = new BitmapSprite(clip6, (int) (280 * density + 0.5f),
						(int) (350.3333 * density + 0.5), 0.2f, 95, 255);

				Bitmap clip7 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e7);
				t7 = new BitmapSprite(clip7, (int) (35 * density + 0.5f),
						(int) (400.3333 * density + 0.5), 0.5f, 120, 25);

				Bitmap clip8 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e8);
				t8 = new BitmapSprite(clip8, (int) (175 * density + 0.5f),
						(int) (100.3333 * density + 0.5), 0.9f, 2, 200);

				Bitmap clip9 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e9);
				t9 = new BitmapSprite(clip9, (int) (280 * density + 0.5f),
						(int) (300.3333 * density + 0.5), 0.7f, 25, 200);

				// next row
				Bitmap clip10 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e1);
				t10 = new BitmapSprite(clip10, (int) (50.3333 * density + 0.5),
						(int) (533.3333 * density + 0.5), 0.5f, 250, 155);

				Bitmap clip11 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e2);
				t11 = new BitmapSprite(clip11, (int) (150.3333 * density + 0.5),
						(int) (500.3333 * density + 0.5), 0.72f, 200, 24);

				Bitmap clip12 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e8);
				t12 = new BitmapSprite(clip12,
						(int) (300 * density + 0.5f),
						(int) (533.3333 * density + 0.5), 0.3f, 2, 255);

				Bitmap clip13 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e9);
				t13 = new BitmapSprite(clip13, (int) (20 * density + 0.5f),
						(int) (250.3333 * density + 0.5), 0.1f, 25, 200);

				Bitmap clip14 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e3);
				t14 = new BitmapSprite(clip14, (int) (180 * density + 0.5f),
						(int) (124.3333 * density + 0.5), 0.4f, 85, 200);

				Bitmap clip15 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e4);
				t15 = new BitmapSprite(clip15, (int) (280 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);

				// next row i.e & R.drawable.e5..
				Bitmap clip16 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e1, bitmapOptions);
				t16 = new BitmapSprite(clip16, (int) (170 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);

				Bitmap clip17 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e2, bitmapOptions);
				t17 = new BitmapSprite(clip17, (int) (190 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);
				Bitmap clip18 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e3, bitmapOptions);
				t18 = new BitmapSprite(clip18, (int) (210 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);
				Bitmap clip19 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e4, bitmapOptions);
				t19 = new BitmapSprite(clip19, (int) (250 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);
				Bitmap clip20 = BitmapFactory.decodeResource(getResources(),
						R.drawable.e5, bitmapOptions);
				t20 = new BitmapSprite(clip20, (int) (300 * density + 0.5f),
						(int) (200.3333 * density + 0.5), 0.9f, 35, 200);

			}
			
		
			// The seekbar count comes from the default preferences, not the "mypref" store read
			// above.
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(WallpaperActivity.this);
			int num = prefs.getInt("seekbar", defaultSeekbar);
			Log.println(Log.ASSERT, "seek123", num + "");
			// Ranges pick the sprite set: 0 to 12 gives 4 sprites, 13 to 25 gives 15, 26 to 38
			// gives 19, 39 to 50 gives 30, and anything else gives 15.
			if (num >= 0 && num < 13) {

				sprites.add(t1);
				sprites.add(t2);
				sprites.add(t3);
				sprites.add(t4);
				

			} else if (num >= 13 && num < 26) {

				sprites.add(t1);
				sprites.add(t2);
				sprites.add(t3);
				sprites.add(t4);
				sprites.add(t5);
				sprites.add(t6);
				sprites.add(t7);
				sprites.add(t8);
				sprites.add(t9);
				sprites.add(t10);
				sprites.add(t11);
				sprites.add(t12);
				sprites.add(t13);
				sprites.add(t14);
				sprites.add(t15);

			} else if (num >= 26 && num <= 38) {

				
				// This set has no t1, and each listed sprite appears once.
				sprites.add(t9);
				sprites.add(t10);
				sprites.add(t11);
				sprites.add(t12);
				sprites.add(t13);
				sprites.add(t14);
				sprites.add(t15);

				sprites.add(t16);
				sprites.add(t17);
				sprites.add(t18);
				sprites.add(t19);
				sprites.add(t20);
				
				sprites.add(t2);
				sprites.add(t3);
				sprites.add(t4);
				sprites.add(t5);
				sprites.add(t6);
				sprites.add(t7);
				sprites.add(t8);
				
				

			} else if (num >= 38 && num <= 50) {

				// 38 is already taken by the previous branch, so this one runs only for 39 to 50;
				// t6 to t17 are added twice, so each of them is stepped twice per updateSprites
				// pass and drawn twice.
				sprites.add(t1);
				sprites.add(t2);
				sprites.add(t3);
				sprites.add(t4);
				sprites.add(t5);
				sprites.add(t6);
				sprites.add(t7);
				sprites.add(t8);
				sprites.add(t9);
				sprites.add(t10);
				sprites.add(t11);
				sprites.add(t12);
				sprites.add(t13);
				sprites.add(t14);
				sprites.add(t15);
				
				sprites.add(t16);
				sprites.add(t17);
				
				sprites.add(t6);
				sprites.add(t7);
				sprites.add(t8);
				sprites.add(t9);
				sprites.add(t10);
				sprites.add(t11);
				sprites.add(t12);
				sprites.add(t13);
				sprites.add(t14);
				sprites.add(t15);
				sprites.add(t16);
				sprites.add(t17);
				sprites.add(t18);
				
				

			} else {

				// Negative values and values above 50 fall through to the same 15 sprites as the
				// 13 to 25 range.
				sprites.add(t1);
				sprites.add(t2);
				sprites.add(t3);
				sprites.add(t4);
				sprites.add(t5);
				sprites.add(t6);
				sprites.add(t7);
				sprites.add(t8);
				sprites.add(t9);
				sprites.add(t10);
				sprites.add(t11);
				sprites.add(t12);
				sprites.add(t13);
				sprites.add(t14);
				sprites.add(t15);
				
				
				
			}

			// Paints once during construction; visible is still false here, so the 40 ms loop
			// starts once onVisibilityChanged, a touch or an offset change sets it.
			drawFrame();

		}

		/**
		 * Locks the surface, paints and applies a pending touch, then reschedules itself while
		 * visible; the canvas is always unlocked in the finally block.
		 */
		public void drawFrame() {
			surfaceHolder = getSurfaceHolder();

			canvas = null;
			try {
				canvas = surfaceHolder.lockCanvas();
				// lockCanvas can return null when no surface is ready; drawing is then skipped,
				// but the frame is still rescheduled below.
				if (canvas != null) {
					drawScene(canvas);
					spawnSprite(canvas);

				}

				// Clearing any pending callback before posting keeps repeated calls from stacking
				// several frame loops.
				handler.removeCallbacks(frameRunnable);
				if (visible) {
					// drawScene has already stepped the sprites once this frame, so sprites
					// advance twice per painted frame; 1000 / 25 gives a 40 ms delay, about 25
					// frames per second.
					updateSprites(canvas);
					handler.postDelayed(frameRunnable, 1000 / 25);
				}
			} finally {
				// unlockCanvasAndPost can throw IllegalArgumentException if the surface changed
				// after locking; it is printed rather than rethrown so the frame loop survives.
				try {
					if (canvas != null) {
						surfaceHolder.unlockCanvasAndPost(canvas);
					}
				} catch (IllegalArgumentException e) {

					e.printStackTrace();
				}
			}
		}

		/**
		 * Moves one randomly chosen sprite to the last touch point at full alpha, scale 1 and no
		 * rotation, so it then shrinks from there.
		 */
		public void spawnSprite(Canvas canvas) {
			if (touchX >= 0 && touchY >= 0 && !touching) {

				touching = true;
				// nextInt(size) returns 0 to size - 1, so any sprite of the set can be chosen.
				int clipNumber = random.nextInt(sprites.size());
				if (clipNumber < sprites.size()) {
					sprites.get(clipNumber).x = (int) touchX;
					sprites.get(clipNumber).y = (int) touchY;
					sprites.get(clipNumber).alpha = 255;
					sprites.get(clipNumber).scale = 1;
					sprites.get(clipNumber).rotation = 0;
					sprites.get(clipNumber).fadingOut = false;
					sprites.get(clipNumber).shrinking = false;
				}

			}
		}

		/** Manages the sprites on-screen */
		public void updateSprites(Canvas canvas) {
			// Each sprite's scale moves by speed and its alpha (the paint alpha in drawScene)
			// by 1 per call, both bouncing between limits.
			for (int ii = 0; ii < sprites.size(); ii++) {

				if (sprites.get(ii).shrinking) {

					sprites.get(ii).scale -= speed;

				} else {

					sprites.get(ii).scale += speed;
				}

				// With speed 0.02 a sprite grows until scale reaches 0.96, then shrinks to 0.01,
				// roughly 48 steps each way.
				if (sprites.get(ii).scale >= 0.96) {
					sprites.get(ii).shrinking = true;
				} else if (sprites.get(ii).scale <= 0.01) {

					// A sprite that has shrunk away is re-placed at a random point on screen with
					// a rotation from 0 to 349 degrees, so it grows back elsewhere.
					sprites.get(ii).rotation = random.nextInt(350);
					sprites.get(ii).shrinking = false;
					sprites.get(ii).x = random.nextInt(screenWidth);
					sprites.get(ii).y = random.nextInt(screenHeight);

				}

				// fadingOut is the alpha direction flag: true counts alpha down, false counts it
				// up.
				if (sprites.get(ii).fadingOut) {
					sprites.get(ii).alpha--;
				} else {
					sprites.get(ii).alpha++;
				}
				// The alpha bounces between 50 and 250; a touched sprite set to 255 counts up once
				// to 256, meets this limit and then fades down.
				if (sprites.get(ii).alpha >= 250) {
					sprites.get(ii).fadingOut = true;
				} else if (sprites.get(ii).alpha <= 50) {
					sprites.get(ii).fadingOut = false;
				}

			}
		}

		/**
		 * Enables touch delivery and registers a receiver for the "getting_data" broadcast action,
		 * constructed with this engine.
		 */
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);

			setTouchEventsEnabled(true);
			receiver = new DataReceiver(ActivityCallbacks.this);
			IntentFilter filter = new IntentFilter();
			filter.addAction("getting_data");
			registerReceiver(receiver, filter);

		}

		/**
		 * Unregisters the receiver and stops the frame loop first so no scheduled frame draws with
		 * recycled bitmaps.
		 */
		public void onDestroy() {
			super.onDestroy();

			unregisterReceiver(receiver);
			handler.removeCallbacks(frameRunnable);

			// A sprite listed twice is the same object, so the null check stops its bitmap being
			// recycled a second time.
			for (int ii = 0; ii < sprites.size(); ii++) {
				if (sprites.get(ii).bitmap != null) {

					sprites.get(ii).bitmap.recycle();
					sprites.get(ii).bitmap = null;
				}
			}

		}

		/**
		 * Any home-screen scroll restarts painting if the loop had stopped; the offsets themselves
		 * are not stored.
		 */
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) {
			if (!visible) {
				visible = true;
				drawFrame();
			}
		}

		/**
		 * Records the surface size for random respawn positions and resets the drawing offset to
		 * zero.
		 */
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);

			offsetX = 0;
			offsetY = 0;
			screenHeight = height;
			screenWidth = width;
			getSurfaceHolder();
			canvas = null;

		}

		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		/**
		 * Stops the loop because there is no surface to lock until a new one is created.
		 */
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			visible = false;
			handler.removeCallbacks(frameRunnable);
		}

		/**
		 * Only ACTION_DOWN records a touch; every other action, including moves, clears it, so a
		 * sprite is moved only by a fresh press.
		 */
		public void onTouchEvent(MotionEvent e) {
			int eventAction = e.getAction();

			// A press restarts the frame loop if it had stopped, so the pending touch is applied
			// on the next frame.
			if (eventAction == MotionEvent.ACTION_DOWN) {
				touchX = e.getX();
				touchY = e.getY();

				if (!visible) {
					visible = true;
					drawFrame();
				}

			} else {

				touching = false;
				touchX = touchY = -1f;

			}
			super.onTouchEvent(e);
		}

		/**
		 * The parameter shadows the engine field, hence the qualified assignment.
		 */
		public void onVisibilityChanged(boolean visible) {
			ActivityCallbacks.this.visible = visible;
			if (visible) {
				drawFrame();
			} else {
				handler.removeCallbacks(frameRunnable);
			}
		}

		/** Called whenever we need to redraw the wallpaper */
		public void drawScene(Canvas canvas) {
			// Steps the sprites through the engine's canvas field; updateSprites does not use its
			// argument.
			updateSprites(this.canvas);
			canvas.save();
			canvas.translate(offsetX, offsetY);
			// The solid pink fill shows only where the background bitmap has transparent pixels,
			// because the bitmap is stretched over the whole canvas next.
			canvas.drawColor(Color.parseColor("#F772A7"));

			// Source is the whole background bitmap and destination the whole canvas, so it is
			// scaled to fit without keeping its aspect ratio.
			Rect src = new Rect(0, 0, backgroundBitmap.getWidth(),
					backgroundBitmap.getHeight());
			Rect dst = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
			canvas.drawBitmap(backgroundBitmap, src, dst, paint);

			for (int ii = 0; ii < sprites.size(); ii++) {
				// Scaling and rotation happen about the bitmap's top-left corner before
				// translation, so a sprite's x and y mark where that corner lands and it turns
				// around that point.
				Matrix matrix = new Matrix();
				matrix.postScale(sprites.get(ii).scale, sprites.get(ii).scale);
				matrix.postRotate(sprites.get(ii).rotation);
				matrix.postTranslate(sprites.get(ii).x, sprites.get(ii).y);
				// The sprite's alpha value becomes the paint alpha, fading each sprite in and out
				// as updateSprites moves it.
				bitmapPaint.setAlpha(sprites.get(ii).alpha);
				canvas.drawBitmap(sprites.get(ii).bitmap, matrix, bitmapPaint);
			}

			canvas.restore();

		}
	}
}
