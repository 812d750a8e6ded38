/*
 * Sprite built at x and y with the given region. When event.f() is true it calls ploppSound, and
 * it returns true for every touch event.
 */
package se.tordaria.animalpianofree;

import org.anddev.andengine.opengl.c.c.b_2;

final class ResetOnTouchHandler extends org.anddev.andengine.d.e.d {
	ResetOnTouchHandler(StarGameScene scene, float x, float y, b_2 region) {
		super(x, y, region);
		starGameScene = scene;
	}
	
	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 event, float pX, float pY) {
		if (event.f()) {
			StarGameScene.ploppSound.e();
		}
		return true;
	}

	final StarGameScene starGameScene;
}
