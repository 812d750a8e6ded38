/*
 * Counter star sprite placed at the given x with y 0. Every touch plays the scene's pling sound
 * when event.f() is true, and is reported as handled.
 */
package se.tordaria.animalpianofree;

import org.anddev.andengine.opengl.c.c.b_2;

final class StarSprite extends org.anddev.andengine.d.e.d {

	final StarGameScene scene;

	StarSprite(StarGameScene scene, float x, b_2 texture) {
		super(x, 0, texture);
		this.scene = scene;
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 event, float touchX, float touchY) {

		if(event.f()) {

			StarGameScene.plingSound.e();
		}

		return true;

	}

}
