/*
 * Drives the game activity under Robolectric in landscape: helpers turn scene coordinates into
 * view taps, advance the main looper's clock so delayed work and animations run, and find layers,
 * sounds and music by type or asset path. Each test calls start itself, so it may first change
 * lowRes or stored preferences.
 */
package se.tordaria.animalpianofree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.a_2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The game screen's jobs, started as a user starts them: the activity, touches on its view, keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class GameTest {

	private ActivityController<PegPuzzle2GameActivity> controller;
	private PegPuzzle2GameActivity activity;
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		// lowRes true leaves levels above two unlocked, as LevelRulesTest shows; the lock test
		// turns it off before calling start.
		AppLinks.lowRes = true;
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PPPrefs", Context.MODE_PRIVATE);
		// commit writes at once, before start creates the activity; volumes 40, 60 and 50 are
		// later expected as 0.4, 0.6 and 0.5, and star count 7 as the counter's text.
		prefs.edit().putInt("MusicLevel", 40).putInt("AnimalSoundLevel", 60).putInt("StarSoundLevel", 50)
				.putInt("starCount", 7).commit();
	}

	@After
	public void tearDown() {
		AppLinks.lowRes = false;
	}

	private void start() {
		controller = Robolectric.buildActivity(PegPuzzle2GameActivity.class).setup();
		activity = controller.get();
		// Gives work posted during creation 100 ms of looper time before the test inspects the
		// scene.
		tick(100);
	}

	private static void tick(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A finger down and up on the game's view, at scene coordinates (the view is the camera's size). */
	private void touch(float x, float y) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Child 0 of the content frame is taken as the game's view; down and up at the same
			// point make one tap.
			content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		}
	}

	private void touchCentre(org.anddev.andengine.d.c.e area) {
		float x = 0, y = 0;
		// Sums b_() and d() over the entity and every parent, then taps at that sum plus half of
		// p() and q().
		for (a_2 e = area; e != null; e = e.getParent()) {
			x += e.b_();
			y += e.d();
		}
		touch(x + area.p() / 2, y + area.q() / 2);
	}

	private <T> T layer(Class<T> type) {
		for (a_2 child : activity.getScene().getChildren()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
		}
		throw new AssertionError(type.getSimpleName());
	}

	private org.anddev.andengine.a.a.a playingMusic() {
		for (org.anddev.andengine.a.a.a music : activity.getEngine().e().getMusics()) {
			// Returns the first music whose e() is true, or null, which makes a caller's
			// getAssetPath throw.
			if (music.e()) {
				return music;
			}
		}
		return null;
	}

	private org.anddev.andengine.a.b.a sound(String asset) {
		for (org.anddev.andengine.a.b.a sound : activity.getEngine().d().getSounds()) {
			if (sound.getAssetPath().equals(asset)) {
				return sound;
			}
		}
		throw new AssertionError(asset);
	}

	private List<String> backgroundSources() {
		return activity.getScene().getBackground().getSprite().getTextureRegion().getAtlas().getSources();
	}

	private List<Integer> animalIds() {
		List<Integer> ids = new ArrayList<Integer>();
		for (PieceSprite animal : layer(AnimalGameScene.class).animals) {
			ids.add(animal.getPieceId());
		}
		return ids;
	}

	private void openChooser() {
		// Child 0 of the menu layer is cast to MenuPlayButton, and the tap then gets a second of
		// looper time to settle.
		touchCentre((MenuPlayButton) layer(MenuScene.class).getChildren().get(0));
		tick(1000);
	}

	private void pick(int level) {
		SceneSpriteButton button = null;
		for (a_2 child : layer(PlayScene.class).getChildren()) {
			// Keeps the last button whose index equals the level; with none, touchCentre gets null
			// and throws.
			if (child instanceof SceneSpriteButton && ((SceneSpriteButton) child).index == level) {
				button = (SceneSpriteButton) child;
			}
		}
		touchCentre(button);
		tick(2000);
	}

	private boolean back() {
		return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startShowsLevelZeroWithMusicAnimalsKeysAndStars() {
		start();
		// Level 0 uses gfx/bg0.png and mfx/music0.ogg, and MusicLevel 40 from setUp becomes volume
		// 0.4.
		assertEquals(List.of("gfx/bg0.png"), backgroundSources());
		assertEquals("mfx/music0.ogg", playingMusic().getAssetPath());
		assertEquals(0.4f, playingMusic().getLeftVolume(), 1e-6);
		assertEquals(List.of(0, 1, 2, 3), animalIds());
		StringBuilder keys = new StringBuilder();
		for (org.anddev.andengine.d.f.a label : layer(AnimalGameScene.class).labels) {
			keys.append(label.getText());
		}
		assertEquals("CDEFGABC", keys.toString());
		assertEquals("7", layer(StarGameScene.class).starCountText.getText());
		int menuButtons = 0;
		for (org.anddev.andengine.d.c.e area : activity.getScene().l()) {
			menuButtons += area instanceof MenuPlayButton || area instanceof MenuSettingsButton ? 1 : 0;
		}
		assertEquals(2, menuButtons);
	}

	@Test
	public void keyTouchPlaysItsSoundAndBounces() {
		start();
		AnimalGameScene piano = layer(AnimalGameScene.class);
		// Key 2 must play sfx/0/2.ogg once at the animal volume 0.6 while its neighbour's sound
		// stays silent.
		BounceSprite key = piano.keySprites[2];
		float y = key.d();
		touchCentre(piano.keyAreas[2]);
		assertEquals(1, sound("sfx/0/2.ogg").getPlayCount());
		assertEquals(0.6f, sound("sfx/0/2.ogg").getLeftVolume(), 1e-6);
		assertEquals(0, sound("sfx/0/1.ogg").getPlayCount());
		// After 200 ms the key is still off its resting y; after another second it is back and no
		// longer busy.
		tick(200);
		assertNotEquals(y, key.d(), 0.01f);
		tick(1000);
		assertEquals(y, key.d(), 0.01f);
		assertFalse(key.busy);
	}

	@Test
	public void keyEffectsNeverRepeatAndEachUndoRestoresTheKeys() {
		start();
		AnimalGameScene piano = layer(AnimalGameScene.class);
		float scale = piano.keySprites[7].f();
		// Forty switches give room for repeated picks, and each switch must differ from the one
		// before.
		for (int i = 0; i < 40; i++) {
			int previous = piano.currentEffect;
			piano.switchEffect();
			assertNotEquals(previous, piano.currentEffect);
			tick(1000);
			// The test doesn't require the scale back for effects 2 and 3, nor red 1 for effects 4
			// and up.
			if (piano.currentEffect != 2 && piano.currentEffect != 3) {
				assertEquals(scale, piano.keySprites[7].f(), 1e-4);
			}
			if (piano.currentEffect < 4) {
				assertEquals(1f, piano.keySprites[7].getRed(), 0);
			}
		}
	}

	@Test
	public void animalTouchPlaysOneOfItsSounds() {
		start();
		touchCentre(layer(AnimalGameScene.class).animals[1]);
		assertEquals(1, sound("mfx/animal1.ogg").getPlayCount());
		assertEquals(0, sound("mfx/animal2.ogg").getPlayCount());
	}

	@Test
	public void keysSendAStarThatRaisesTheStoredCount() {
		start();
		AnimalGameScene piano = layer(AnimalGameScene.class);
		StarGameScene stars = layer(StarGameScene.class);
		// Taps the keys in turn, up to 500 taps, until inputEnabled drops, which the test takes as
		// a star being sent.
		for (int i = 0; i < 500 && piano.inputEnabled; i++) {
			touchCentre(piano.keyAreas[i % 8]);
		}
		assertFalse("a star was sent", piano.inputEnabled);
		assertTrue(piano.currentEffect >= 0);
		// Five seconds let the star arrive: the count goes from the stored 7 to 8 and the pling
		// sound plays once.
		tick(5000);
		assertEquals(8, stars.starCount);
		assertEquals("8", stars.starCountText.getText());
		assertEquals(1, StarGameScene.plingSound.getPlayCount());
		assertTrue(piano.inputEnabled);
		// Tearing the activity down must store the count, and a fresh start must show 8 again.
		controller.pause().stop().destroy();
		assertEquals(8, prefs.getInt("starCount", 0));
		start();
		assertEquals("8", layer(StarGameScene.class).starCountText.getText());
	}

	@Test
	public void chooserLoadsThePickedLevelAndSlidesAway() {
		start();
		openChooser();
		PlayScene chooser = layer(PlayScene.class);
		assertTrue(chooser.isShown());
		// While open the chooser sits one minSide above its rest position; after a pick it is back
		// at 0.
		assertEquals(-BaseScene.minSide, chooser.d(), 0.01f);
		pick(2);
		assertEquals(List.of("gfx/bg2.png"), backgroundSources());
		assertEquals("mfx/music2.ogg", playingMusic().getAssetPath());
		// Level n shows animals 4n to 4n + 3, so level 2 gives 8 to 11, and its key sounds come
		// from sfx/2/.
		assertEquals(List.of(8, 9, 10, 11), animalIds());
		touchCentre(layer(AnimalGameScene.class).keyAreas[0]);
		assertEquals(1, sound("sfx/2/0.ogg").getPlayCount());
		assertEquals(0, chooser.d(), 0.01f);
		assertFalse(chooser.isShown());

		openChooser();
		// A tap two pixels above the bottom edge at mid width must close the chooser and leave the
		// keys visible and registered for touches.
		touch(BaseScene.maxSide / 2f, BaseScene.minSide - 2);
		tick(1000);
		assertEquals(0, chooser.d(), 0.01f);
		assertTrue(layer(AnimalGameScene.class).keySprites[0].isVisible());
		assertTrue(activity.getScene().l().contains(layer(AnimalGameScene.class).keyAreas[0]));
	}

	@Test
	public void levelFourMixesOtherLevels() {
		start();
		openChooser();
		pick(4);
		AnimalGameScene piano = layer(AnimalGameScene.class);
		for (int i = 0; i < 4; i++) {
			String image = piano.animalSprites[i].getAssetPath();
			// Strips non-digits from each animal's image path; ids 16 to 19 belong to level 4
			// itself and must not appear.
			int id = Integer.parseInt(image.replaceAll("\\D", ""));
			assertFalse(image, id >= 16 && id <= 19);
		}
		assertFalse(backgroundSources().contains("gfx/bg4.png"));
		assertNotEquals("mfx/music4.ogg", playingMusic().getAssetPath());
		boolean keySounds = false;
		for (org.anddev.andengine.a.b.a sound : activity.getEngine().d().getSounds()) {
			assertFalse(sound.getAssetPath().startsWith("sfx/4/"));
			// At least one loaded sound must end in /7.ogg, so key sounds still come from some
			// other level.
			keySounds |= sound.getAssetPath().endsWith("/7.ogg");
		}
		assertTrue(keySounds);
	}

	@Test
	public void lockedLevelsAreDimmedAndTakeNoTouches() {
		// With lowRes false, levels above two are locked: button 3 is dimmed to red 0.5 while
		// button 2 keeps 1.
		AppLinks.lowRes = false;
		start();
		List<a_2> buttons = new ArrayList<a_2>();
		for (a_2 child : layer(PlayScene.class).getChildren()) {
			if (child instanceof SceneSpriteButton) {
				buttons.add(child);
			}
		}
		assertEquals(1f, buttons.get(2).getRed(), 0);
		assertEquals(0.5f, buttons.get(3).getRed(), 0);
		openChooser();
		pick(5);
		StarGameScene stars = layer(StarGameScene.class);
		// On a locked level child 3 of the star layer must be visible, and neither a key tap nor
		// an animal tap plays any sound.
		assertTrue(stars.getChildren().get(3).isVisible());
		AnimalGameScene piano = layer(AnimalGameScene.class);
		touchCentre(piano.keyAreas[0]);
		touchCentre(piano.animals[1]);
		for (org.anddev.andengine.a.b.a sound : activity.getEngine().d().getSounds()) {
			assertEquals(sound.getAssetPath(), 0, sound.getPlayCount());
		}
	}

	@Test
	public void settingsStoreAndApplyTheLevels() {
		start();
		touchCentre((MenuSettingsButton) layer(MenuScene.class).getChildren().get(1));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameSettingsActivity.class.getName(), intent.getComponent().getClassName());
		GameSettingsActivity settings = Robolectric.buildActivity(GameSettingsActivity.class, intent).setup().get();
		SeekBar music = settings.findViewById(R.id.bar_music_vol);
		assertEquals(40, music.getProgress());
		music.setProgress(80);
		// Cancel must finish without storing, so MusicLevel stays at the 40 from setUp.
		settings.findViewById(R.id.btn_cancel).performClick();
		assertTrue(settings.isFinishing());
		assertEquals(40, prefs.getInt("MusicLevel", 0));

		settings = Robolectric.buildActivity(GameSettingsActivity.class, intent).setup().get();
		((SeekBar) settings.findViewById(R.id.bar_music_vol)).setProgress(80);
		((SeekBar) settings.findViewById(R.id.bar_sound_vol)).setProgress(30);
		((SeekBar) settings.findViewById(R.id.bar_starsound_vol)).setProgress(20);
		// OK stores the bars and applies them at once: music 80 becomes 0.8, key and animal sounds
		// both take the sound bar's 30, and the star sound 20.
		settings.findViewById(R.id.btn_ok).performClick();
		assertTrue(settings.isFinishing());
		assertEquals(80, prefs.getInt("MusicLevel", 0));
		assertEquals(0.8f, playingMusic().getLeftVolume(), 1e-6);
		assertEquals(0.3f, sound("sfx/0/5.ogg").getLeftVolume(), 1e-6);
		assertEquals(0.3f, sound("mfx/animal3.ogg").getLeftVolume(), 1e-6);
		assertEquals(0.2f, StarGameScene.plingSound.getLeftVolume(), 1e-6);
	}

	@Test
	public void pauseStopsTheMusicAndResumePlaysIt() {
		start();
		org.anddev.andengine.a.a.a music = playingMusic();
		controller.pause();
		assertFalse(music.e());
		controller.resume();
		assertTrue(music.e());
	}

	@Test
	public void backAsksOnceThenExitsOrReturnsFromTheChooser() {
		start();
		assertTrue(back());
		assertEquals(activity.getString(R.string.toast_reallyExit), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// Waiting 2100 ms lets the first warning lapse, so the next back warns again instead of
		// exiting; a second press straight after it finishes the activity.
		tick(2100);
		ShadowToast.reset();
		assertTrue(back());
		assertEquals(activity.getString(R.string.toast_reallyExit), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertTrue(back());
		assertTrue(activity.isFinishing());

		start();
		openChooser();
		ShadowToast.reset();
		// With the chooser open, back closes it and returns it to 0 without any toast.
		assertTrue(back());
		tick(1000);
		assertNull(ShadowToast.getTextOfLatestToast());
		assertFalse(layer(PlayScene.class).isShown());
		assertEquals(0, layer(PlayScene.class).d(), 0.01f);
	}
}
