/*
 * Menu button that restarts the engine on f() and, on g(), disables the menu buttons and notifies
 * GameEvents.sound listeners with a null event. Both actions need the menu's buttonsEnabled flag
 * to be true.
 */
package se.tordaria.animalpianofree;

import org.anddev.andengine.opengl.c.c.b_2;

final class MenuPlayButton extends org.anddev.andengine.d.e.d {
	final MenuScene menu;

	MenuPlayButton(MenuScene menu, float x, float y, float width,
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
			// Disabled before notifying, so a second release does nothing until a Note event
			// enables the buttons again.
			menu.disableButtons();
			GameEvents.sound.notifyListeners(null);
		}
		// Always consumes the touch, whether or not the buttons are enabled.
		return true;
	}
}
