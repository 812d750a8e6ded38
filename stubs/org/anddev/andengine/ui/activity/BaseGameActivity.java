/* Stand-in for the engine's game activity: onCreate makes the engine (a()) and shows one plain View that hands its
   touches to it; the first onResume loads (b()), makes the scene (c()), which the engine keeps, says loading is done
   (d()), and every onResume starts the update loop, which onPause and onDestroy stop. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseGameActivity extends Activity {

	private org.anddev.andengine.c.a_2 engine;
	private boolean gameLoaded;

	/** Makes the engine. */
	public abstract org.anddev.andengine.c.a_2 a();

	/** Loads resources. */
	public abstract void b();

	/** Makes the scene. */
	public abstract org.anddev.andengine.d.c.b c();

	/** Loading is done. */
	public abstract void d();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = a();
		setContentView(new TouchView(this, engine));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!gameLoaded) {
			gameLoaded = true;
			b();
			engine.setScene(c());
			d();
		}
		engine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		engine.stop();
	}

	@Override
	protected void onDestroy() {
		if (engine != null) {
			engine.stop();
		}
		super.onDestroy();
	}

	public org.anddev.andengine.c.a_2 getEngine() {
		return engine;
	}

	/** Runs the Runnable on the update loop. */
	public void a(final Runnable runnable) {
		engine.post(runnable);
	}

	/** The plain view shown: it hands its touches to the engine. */
	private static final class TouchView extends View {

		private final org.anddev.andengine.c.a_2 engine;

		TouchView(final Context context, final org.anddev.andengine.c.a_2 engine) {
			super(context);
			this.engine = engine;
		}

		@Override
		public boolean onTouchEvent(final MotionEvent event) {
			engine.onTouchEvent(event, getWidth(), getHeight());
			return true;
		}
	}
}
