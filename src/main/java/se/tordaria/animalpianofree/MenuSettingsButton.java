/*
 * Menu button that restarts the engine on f() and opens GameSettingsActivity on g(), but only
 * while the menu's buttons are enabled.
 */
package se.tordaria.animalpianofree;

import android.content.Intent;

import org.anddev.andengine.opengl.c.c.b_2;

final class MenuSettingsButton extends org.anddev.andengine.d.e.d {
	final MenuScene menu;

	MenuSettingsButton(MenuScene menu, float x, float y, float width,
			float height,
			b_2 mainMenuTextureRegion) {
		super(x, y, width, height,
				mainMenuTextureRegion);
		this.menu = menu;
	}

	@Override
	public final boolean a(
			org.anddev.andengine.f.a.a_2 pTouchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		if (pTouchEvent.f()
				&& menu.buttonsEnabled) {
			MenuScene.restartEngine();
		}
		if (pTouchEvent.g()
				&& menu.buttonsEnabled) {
			// Unlike the play button, this leaves the buttons enabled, so each qualifying release
			// starts the activity again.
			menu.hostActivity.startActivity(new Intent(menu.hostActivity,
					GameSettingsActivity.class));
		}
		// The touch is consumed even when the buttons are disabled.
		return true;
	}
}
