/* Stand-in for the engine's touch event: an action (MotionEvent's ACTION_DOWN, ACTION_MOVE, ACTION_UP, ...) at a
   point in scene coordinates. */
package org.anddev.andengine.f.a;

import android.view.MotionEvent;

public class a_2 {

	private final int action;
	private final float x;
	private final float y;

	public a_2(final int action, final float x, final float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	/** Is it a press? */
	public boolean f() {
		return action == MotionEvent.ACTION_DOWN;
	}

	/** Is it a release? */
	public boolean g() {
		return action == MotionEvent.ACTION_UP;
	}

	public int getAction() {
		return action;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
