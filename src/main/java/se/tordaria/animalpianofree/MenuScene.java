/*
 * Menu overlay scene with two square buttons: play and settings. loadTextures loads menu0.png and
 * menu1.png into separate 64x64 textures. buildScene places the buttons and registers them with
 * the scene and the layout manager. The buttonsEnabled flag gates both buttons; it is cleared by
 * the play button and by Sound events and set again by Note events.
 */
package se.tordaria.animalpianofree;

import org.anddev.andengine.opengl.c.c.b_2;
import se.tordaria.animalpianofree.event.Event;
import se.tordaria.animalpianofree.event.Listener;
import se.tordaria.animalpianofree.event.Note;
import se.tordaria.animalpianofree.event.Notifier;
import se.tordaria.animalpianofree.event.Sound;

public final class MenuScene extends BaseScene implements Listener {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private org.anddev.andengine.opengl.c.a.a.a_2[] menuTextures;
	private b_2[] menuTextureRegions;
	/**
	 * Static, so every build replaces the array shared by all MenuScene instances.
	 */
	private static org.anddev.andengine.d.e.d[] menuButtons;

	/**
	 * Separate copy of the activity, kept because the static activity in BaseScene is overwritten
	 * by each new scene.
	 */
	PegPuzzle2GameActivity hostActivity;

	boolean buttonsEnabled = true;

	// ---------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------

	public MenuScene(PegPuzzle2GameActivity activity) {
		super(activity, 110);
		hostActivity = activity;
	}

	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------

	@Override
	public final void loadTextures() {

		menuTextures = new org.anddev.andengine.opengl.c.a.a.a_2[2];
		menuTextureRegions = new b_2[2];

		for (int i = 0; i < 2; i++) {
			menuTextures[i] = new org.anddev.andengine.opengl.c.a.a.a_2(64, 64,
					org.anddev.andengine.opengl.c.f.f);
			menuTextureRegions[i] = org.anddev.andengine.opengl.c.a.a.c.a(
					menuTextures[i], hostActivity, "menu" + i + ".png");
			engine.f().a(menuTextures[i]);
		}

	}

	@Override
	public final void buildScene(boolean recreate) {

		menuButtons = new org.anddev.andengine.d.e.d[2];

		// Sizes scale with the short side: 480 gives buttons of 68 and a margin of 4.
		int buttonSize = minSide / 7;
		int buttonMargin = buttonSize / 16;

		// Places the play button against the far end of the long side; with maxSide 800, x = 800 -
		// 68 - 4 = 728.
		float x = maxSide - buttonSize - buttonMargin;
		float y = buttonMargin;

		menuButtons[0] = new MenuPlayButton(this, x, y, buttonSize,
				buttonSize,
				menuTextureRegions[0]);
		menuButtons[0]
				.a(0f, 1f, 0f);

		// y is passed for both coordinates, so the settings button sits at the margin on both
		// axes.
		menuButtons[1] = new MenuSettingsButton(this, y, y,
				buttonSize, buttonSize,
				menuTextureRegions[1]);
		menuButtons[1].a(0f, 1f, 0f);

		for (int i = 0; i < 2; i++) {
			b(menuButtons[i]);
			resources.addToScene(menuButtons[i]);
		}
	}

	// ---------------------------------------------
	// NEW METHODS
	// ---------------------------------------------

	public final void disableButtons() {
		buttonsEnabled = false;
	}

	@Override
	public final void onEvent(Notifier sender, Event e) {

		// Note events turn the buttons back on and Sound events turn them off; other senders are
		// ignored.
		if (sender.getClass() == Note.class) {
			buttonsEnabled = true;
		} else if (sender.getClass() == Sound.class) {
			buttonsEnabled = false;
		}
	}

}
