/*
 * Game scene that owns the background texture and the music track of the current layout. Loading
 * reads the volume preference, loads the background texture and then starts music, which needs the
 * layout that loadTexture fetched. As a Listener it dispatches on the exact notifier class:
 * Keyboard reloads texture and music, Level reapplies volume, and Animal and Piano each call a
 * method on the music.
 */
package se.tordaria.animalpianofree;

import org.anddev.andengine.a.a.a;
import org.anddev.andengine.opengl.c.c.b_2;
import se.tordaria.animalpianofree.event.Animal;
import se.tordaria.animalpianofree.event.Event;
import se.tordaria.animalpianofree.event.Keyboard;
import se.tordaria.animalpianofree.event.Level;
import se.tordaria.animalpianofree.event.Listener;
import se.tordaria.animalpianofree.event.Notifier;
import se.tordaria.animalpianofree.event.Piano;

public final class GameScene extends BaseScene implements Listener {

	private a music;

	private float musicVolume;

	/**
	 * Set by loadTexture; startMusic reads its music asset, so it must be set first.
	 */
	SceneLayout level;

	public GameScene(PegPuzzle2GameActivity activity) {
		super(activity, 10);
	}

	@Override
	protected final void loadTextures() {
		// Order matters: the volume must be read before startMusic applies it, and level must
		// exist before startMusic runs.
		readMusicVolume();
		loadTexture();
		startMusic();
	}

	private b_2 textureRegion;
	private org.anddev.andengine.opengl.c.a.a.a_2 bitmapTexture;
	private org.anddev.andengine.d.c.a.e background;

	private void startMusic() {
		try {
			// wasPlaying is set when the old music's e() is true, so the replacement is played
			// again only in that case. On a first load it is not started here.
			boolean wasPlaying = false;
			if (music != null && music.e()) {
				wasPlaying = true;
				music.c();
			}
			music = org.anddev.andengine.a.a.b.a(engine.e(),
					activity, level.getMusicAsset());

			music.i();

			setMusicVolume();

			if (music != null && wasPlaying) {
				playMusic();
			}

		} catch (final Exception e) {
			AppLog.log(e.getMessage());
		}
	}

	public final void playMusic() {
		if (music != null) {
			music.f();
		}
	}

	@Override
	protected final void buildScene(boolean recreate) {
		createBackground();

	}

	private void loadTexture() {

		level = this.resources.getCurrentLayout();

		// On the first call the texture is created at the background size and registered with the
		// engine. Later calls reuse it, call i() and load the new background into it.
		if (bitmapTexture == null) {
			bitmapTexture = new org.anddev.andengine.opengl.c.a.a.a_2(
					level.getBackgroundWidth(),
					level.getBackgroundHeight(),
					org.anddev.andengine.opengl.c.a.a.b.RGB_565,
					org.anddev.andengine.opengl.c.f.f);
			textureRegion = org.anddev.andengine.opengl.c.a.a.c.a(bitmapTexture,
					activity, level.getBackgroundAsset());

			engine.f()
					.a(bitmapTexture);
		} else {
			bitmapTexture.i();
			// The returned region is not stored, so textureRegion stays the one from the first
			// load.
			org.anddev.andengine.opengl.c.a.a.c.a(bitmapTexture,
					activity, level.getBackgroundAsset());
		}

	}

	private void createBackground() {
		// Created only once; later calls leave the existing sprite, which draws from the reused
		// texture.
		if (background == null) {
			background = new org.anddev.andengine.d.c.a.e(
					new org.anddev.andengine.d.e.d(0, 0, maxSide,
							minSide, textureRegion));
			sceneManager.a(background);
		}
	}

	private void setMusicVolume() {
		try {
			music.a(musicVolume, musicVolume);
		} catch (final Exception e) {
			AppLog.logException("Error", e);
		}
	}

	private void readMusicVolume() {
		// The stored level is 0 to 100 and defaults to 100; float division maps 50 to 0.5 and 100
		// to 1.0.
		musicVolume = activity.getPreferences().getInt(
				"MusicLevel", 100) / 100.f;
	}

	@Override
	public final void onEvent(Notifier sender, Event e) {

		// Uses exact class equality, so subclasses of these notifiers match no branch.
		if (sender.getClass() == Keyboard.class) {
			readMusicVolume();
			loadTexture();
			startMusic();
			createBackground();
		} else if (sender.getClass() == Level.class) {
			readMusicVolume();
			setMusicVolume();
		} else if (sender.getClass() == Animal.class) {
			if (music != null) {
				music.h();
			}
		} else if (sender.getClass() == Piano.class) {
			// A non-Boolean value throws ClassCastException and a null value fails on unboxing;
			// both are swallowed, leaving the music unchanged.
			try {
				if (e != null) {
					if ((Boolean) e.getValue()) {
						if (music != null && !music.e()) {
							music.g();
						}
					}

				}
			} catch (final Exception exception) {
			}
		}
	}

}
