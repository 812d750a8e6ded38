/* Stand-in for the 2D engine itself: holds the options, managers and scene, and runs the update loop on the main
   looper (a Handler tick about every 1/60 s: queued Runnables first, then the scene tree's modifiers advance by the
   seconds passed). It turns MotionEvents into touch events at scene coordinates. Draws nothing. */
package org.anddev.andengine.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

	/** Milliseconds between two ticks of the update loop. */
	public static final long TICK_MILLIS = 16;

	private final org.anddev.andengine.c.c.a_2 options;
	private final org.anddev.andengine.a.b.SoundManager soundManager = new org.anddev.andengine.a.b.SoundManager();
	private final org.anddev.andengine.a.a.MusicManager musicManager = new org.anddev.andengine.a.a.MusicManager();
	private final org.anddev.andengine.opengl.c.TextureManager textureManager = new org.anddev.andengine.opengl.c.TextureManager();
	private final org.anddev.andengine.opengl.b.FontManager fontManager = new org.anddev.andengine.opengl.b.FontManager();
	private final List<Runnable> queue = new ArrayList<Runnable>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			onTick();
		}
	};
	private Context context;
	private org.anddev.andengine.e.a.a.a.b multiTouchController;
	private org.anddev.andengine.d.c.b scene;
	private boolean running;
	private long lastTickMillis;

	public a_2(final org.anddev.andengine.c.c.a_2 options) {
		this.options = options;
	}

	/** The context the engine works in. */
	public void a(final Context context) {
		this.context = context;
	}

	/** Sets the multi-touch controller. */
	public void a(final org.anddev.andengine.e.a.a.a.b controller) {
		multiTouchController = controller;
	}

	/** Sound manager */
	public org.anddev.andengine.a.b.SoundManager d() {
		return soundManager;
	}

	/** Music manager */
	public org.anddev.andengine.a.a.MusicManager e() {
		return musicManager;
	}

	/** Texture manager */
	public org.anddev.andengine.opengl.c.TextureManager f() {
		return textureManager;
	}

	/** Font manager */
	public org.anddev.andengine.opengl.b.FontManager g() {
		return fontManager;
	}

	public void setScene(final org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
	}

	public org.anddev.andengine.d.c.b getScene() {
		return scene;
	}

	// ----- update loop

	/** Makes sure the update loop runs. */
	public void l() {
		start();
	}

	/** Starts the update loop, if it does not run yet. */
	public void start() {
		if (running) {
			return;
		}
		running = true;
		lastTickMillis = SystemClock.uptimeMillis();
		handler.postDelayed(tick, TICK_MILLIS);
	}

	/** Stops the update loop. */
	public void stop() {
		running = false;
		handler.removeCallbacks(tick);
	}

	/** Runs the Runnable on the update loop, at its next tick. */
	public void post(final Runnable runnable) {
		synchronized (queue) {
			queue.add(runnable);
		}
	}

	private void onTick() {
		if (!running) {
			return;
		}
		final long now = SystemClock.uptimeMillis();
		final float seconds = (now - lastTickMillis) / 1000f;
		lastTickMillis = now;
		onUpdate(seconds);
		if (running) {
			handler.postDelayed(tick, TICK_MILLIS);
		}
	}

	/** One step of the update loop: runs the queued Runnables, then advances the scene tree by the given seconds. */
	public void onUpdate(final float seconds) {
		final List<Runnable> due;
		synchronized (queue) {
			due = new ArrayList<Runnable>(queue);
			queue.clear();
		}
		for (final Runnable runnable : due) {
			runnable.run();
		}
		if (scene != null) {
			scene.onUpdate(seconds);
		}
	}

	// ----- touches

	/**
	 * Takes a MotionEvent from a view of the given size: the camera spans the view, so view coordinates are scaled to
	 * the camera; a view without size maps 1:1. Returns true if a touch area took it.
	 */
	public boolean onTouchEvent(final MotionEvent event, final int viewWidth, final int viewHeight) {
		final int masked = event.getActionMasked();
		final int action;
		switch (masked) {
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_UP:
				if (multiTouchController == null) {
					return false;
				}
				action = masked == MotionEvent.ACTION_POINTER_DOWN ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
				break;
			default:
				action = masked;
				break;
		}
		final int index = event.getActionIndex();
		final org.anddev.andengine.c.a.a_2 camera = options.getCamera();
		final float scaleX = viewWidth > 0 && camera != null ? camera.getWidth() / viewWidth : 1f;
		final float scaleY = viewHeight > 0 && camera != null ? camera.getHeight() / viewHeight : 1f;
		return onSceneTouchEvent(new org.anddev.andengine.f.a.a_2(action, event.getX(index) * scaleX,
				event.getY(index) * scaleY));
	}

	/** Hands a touch event at scene coordinates to the scene. */
	public boolean onSceneTouchEvent(final org.anddev.andengine.f.a.a_2 event) {
		return scene != null && scene.onSceneTouchEvent(event);
	}
}
