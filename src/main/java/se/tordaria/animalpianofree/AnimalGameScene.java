/*
 * Builds and runs an eight-key piano scene. loadTextures loads one image and a list of sounds per
 * animal, eight key sounds and a font, and buildScene then places animal pieces, keys with touch
 * areas and note labels, in that order. Presses on a KeyTouchArea update moveCount, switchArmed
 * and inputEnabled here and may call switchEffect, which swaps which of eight visual effects runs
 * on the keys. onEvent dispatches on the notifier's class to restart, show, hide, re-read volume,
 * switch effect or re-enable switching. RestartTask reuses loadTextures and buildScene to rebuild
 * this same instance.
 */
package se.tordaria.animalpianofree;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.a.b.a;

import se.tordaria.animalpianofree.event.Event;
import se.tordaria.animalpianofree.event.Keyboard;
import se.tordaria.animalpianofree.event.Level;
import se.tordaria.animalpianofree.event.Listener;
import se.tordaria.animalpianofree.event.Note;
import se.tordaria.animalpianofree.event.Notifier;
import se.tordaria.animalpianofree.event.Scene;
import se.tordaria.animalpianofree.event.Score;
import se.tordaria.animalpianofree.event.Sound;

final public class AnimalGameScene extends BaseScene implements Listener {

	/**
	 * animalSprites, animalTextures, animals and animalSounds are parallel, indexed by animal slot
	 * 0 to animalCount-1; playAnimalSound and RestartTask depend on that alignment.
	 */
	org.anddev.andengine.opengl.c.c.c[] animalSprites;
	org.anddev.andengine.opengl.c.a.a.a_2[] animalTextures;

	/**
	 * keySprites, keyAreas, labels and labelBackgrounds each hold soundCount entries, and index i
	 * in each belongs to the same key.
	 */
	BounceSprite[] keySprites;
	org.anddev.andengine.d.f.a[] labels;
	/**
	 * Five percent of minSide; being a static final it is computed once, when the class is
	 * initialised.
	 */
	private static final float labelTextSize = minSide * 0.05f;
	private org.anddev.andengine.opengl.c.a.a.a_2 fontTexture;
	private org.anddev.andengine.opengl.b.a font;
	org.anddev.andengine.d.b.b[] keyAreas;
	org.anddev.andengine.d.b.b[] labelBackgrounds;

	int animalCount;

	boolean skipNextChange = false;

	/**
	 * Counts KeyTouchArea presses whose event reports f() true; every 15th press arms switchArmed,
	 * and switchEffect and RestartTask reset it to zero.
	 */
	int moveCount = 0;
	boolean switchArmed = false;
	/**
	 * Cleared when a press triggers switchEffect and set again only by a Score event, so at most
	 * one random switch happens in between.
	 */
	boolean inputEnabled = true;

	static int soundCount = 8;
	private a[] soundEffects;

	/**
	 * Index 0 to 7 of the effect running on the keys, or -1 for none; switchEffect reads it to
	 * undo the old effect before applying the new one.
	 */
	int currentEffect = -1;
    /**
     * Shared template; KeyTouchArea passes colorFade.b() to a label background on every touch.
     */
    final org.anddev.andengine.d.a.b colorFade = new org.anddev.andengine.d.a.b(0.15f, 0, 0, 0, 0, 0);

	/**
	 * One inner ArrayList of loaded sounds per animal slot, in the same order as animalIds.
	 */
	ArrayList animalSounds;

	public AnimalGameScene(PegPuzzle2GameActivity activity) {
		super(activity, 50);
	}

	@Override
	protected final void loadTextures() {

		level = resources.getCurrentLayout();
		animalCount = resources.getCurrentSpriteCount();
		if (level.getNumber() != 4)
			animalIds = resources.getCurrentSprites();
		else {
			// level 4: get random list of animals
			Random gen = new Random();
			ArrayList newIds = new ArrayList(0);

			// Draws four distinct indices below AppLinks.getColumns(), redrawing any repeat and
			// any value from 16 to 19; rand carries over between slots, so each later slot redraws
			// until it finds a fresh value.
			int rand = gen.nextInt(AppLinks.getColumns());
			for (int i = 0; i < 4; i++) {
				while (newIds.contains(rand) || (rand >= 16 && rand <= 19))
					rand = gen.nextInt(AppLinks.getColumns());
				newIds.add(rand);
			}
			animalIds = newIds;
		}

		animals = new PieceSprite[animalCount];
		animalTextures = new org.anddev.andengine.opengl.c.a.a.a_2[animalCount];
		animalSprites = new org.anddev.andengine.opengl.c.c.c[animalCount];

		ArrayList sounds;
		ArrayList soundNames;
		animalSounds = new ArrayList(0);
		for (int i = 0; i < animalCount; i++) {
			// Each animal gets its own texture, filled from the image for its id and registered
			// through engine.f().a; RestartTask hands it back with engine.f().b.
			animalTextures[i] = new org.anddev.andengine.opengl.c.a.a.a_2(resources.getTextureWidth(), resources.getTextureHeight(), org.anddev.andengine.opengl.c.f.f);
			animalSprites[i] = org.anddev.andengine.opengl.c.a.a.c.b(animalTextures[i], activity, resources.getImageFileName((Integer)animalIds.get(i)));
			engine.f().a(animalTextures[i]);

			soundNames = resources.getSoundFileNames((Integer)animalIds.get(i));
			sounds = new ArrayList(soundNames.size());
			// A sound that fails to load is logged and left out, so an animal's list can be
			// shorter than its list of file names.
			for (Object o : soundNames) {
				String sound = (String) o;
				try {
					sounds.add(org.anddev.andengine.a.b.b.a(engine.d(), activity, sound));
				} catch (IOException e) {
                    org.anddev.andengine.g.a_2.a(e);
				}
			}
			animalSounds.add(sounds);
		}

		soundEffects = new a[soundCount];
		// The asset base path must be set before the relative "i.ogg" loads below; the "mfx/" call
		// after them switches it back.
		if (level.getNumber() != 4)
			org.anddev.andengine.a.b.b.a("sfx/" + level.getNumber() + "/");
		else {
			// level 4: get random keyboard sounds
			Random gen = new Random();
			int rowCount = AppLinks.getRows();
			// rand falls in 0 to rowCount-1 and a draw of 4 becomes 3, so with six rows, for
			// example, sets 0, 1, 2, 3 and 5 can occur and 3 comes up twice as often.
			int rand = gen.nextInt(rowCount);
			if (rand == 4) rand--; // sound set 4 is never picked here
			org.anddev.andengine.a.b.b.a("sfx/" + rand + "/");
		}
		// One try wraps the whole loop, so an IOException stops loading at that file and leaves
		// every later slot null; updateVolume breaks at the first null for that reason.
		try {
			for (int i = 0; i < soundCount; i++)
				soundEffects[i] = org.anddev.andengine.a.b.b.a(engine.d(), activity, i + ".ogg");
		} catch (IOException e) {
            org.anddev.andengine.g.a_2.a(e);
		}
		// Runs after both the animal sounds and the key sounds are loaded, so the stored volume
		// reaches all of them.
		updateVolume();
		org.anddev.andengine.a.b.b.a("mfx/");

		fontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 512, org.anddev.andengine.opengl.c.f.f);
		font = new org.anddev.andengine.opengl.b.a(fontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), labelTextSize);

		engine.f().a(fontTexture);
		engine.g().a(font);
	}

	@Override
	protected final void buildScene(boolean init) {

		PegPuzzle2GameActivity.resetState();

		// Labels are placed from keyAreas, so keys must exist first. removeSprites runs last so a
		// locked level ends up with its touch areas removed.
		createAnimals(init);
		createPianoKeys();
		createLabels();
		removeSprites();
	}

	private void createPianoKeys() {

		keySprites = new BounceSprite[soundCount];
		keyAreas = new org.anddev.andengine.d.b.b[soundCount];

		for (int i = 0; i < soundCount; i++) {
			// Every key sprite is built from the first animal's texture region and carries the key
			// sound with the same index.
			keySprites[i] = new BounceSprite(animalSprites[0], soundEffects[i], minSide);
			b(keySprites[i]);
		}

		// Integer division splits maxSide into soundCount equal columns and drops any remainder:
		// maxSide 854 gives columns of 106 with 6 unused.
		int keyWidth = maxSide / soundCount;

		float scaleFactor = keyWidth / keySprites[0].a();

		for (int i = 0; i < soundCount; i++) {
            // i/20 makes each later key 5% smaller: key 0 keeps 1.0, key 7 gets 0.65.
            float sizeFactor = 1.0f - ((float)i) / 20;
            float xValue = i * keyWidth;

            // each key is drawn slightly smaller than the previous one
            float keyScale = sizeFactor * scaleFactor;

            float paddingLeft = (keyWidth - (keySprites[0].a() * keyScale)) / 2;
            float moveXAmount = xValue + paddingLeft;

            float posY = (0.9f * minSide) - keySprites[i].q();

            // The same posY goes to a_, g and setRestY; keep all three in step if the layout
            // changes.
            keySprites[i].a_(moveXAmount, posY);
            keySprites[i].g(posY);
            keySprites[i].setRestY(posY);
            keySprites[i].c(keyScale);
            keySprites[i].t();

            // Touch areas tile the columns edge to edge, starting at 0.6*minSide and 0.4*minSide
            // tall, whatever the key's scale; keyIndex i ties the area to keySprites[i] and
            // labelBackgrounds[i].
            keyAreas[i] = new KeyTouchArea(this, xValue, 0.6f*minSide, keyWidth, 0.4f*minSide, i);
            keyAreas[i].e(0.0f);
            b(keyAreas[i]);
			// Registered through resources so removeSprites and the Sound branch of onEvent can
			// take it out again.
			resources.addToScene(keyAreas[i]);
		}
	}

	private void createLabels() {
		labels = new org.anddev.andengine.d.f.a[soundCount];
		labelBackgrounds = new org.anddev.andengine.d.b.b[soundCount];

		int keyWidth = maxSide / soundCount;

		for (int i = 0; i < soundCount; i++) {
			labels[i] = new org.anddev.andengine.d.f.a(keyAreas[i].b_() + keyWidth / 2,
			                                           minSide - keyAreas[i].q() / 5.0f, font, "", 1);

			String note = "";
			// Indexes 0 to 7 spell one octave, C through B and C again; an index above 7 would get
			// an empty label.
			switch (i) {
				case 0: note = "C"; break;
				case 1: note = "D"; break;
				case 2: note = "E"; break;
				case 3: note = "F"; break;
				case 4: note = "G"; break;
				case 5: note = "A"; break;
				case 6: note = "B"; break;
				case 7: note = "C"; break;
			}

			labels[i].a(note);

			labelBackgrounds[i] = new org.anddev.andengine.d.b.b(
            labels[i].b_() - labels[i].c() / 3.0f, labels[i].d() - 2.0f,
			labels[i].a()+ labels[i].c() / 1.5f, labels[i].c() + 4.0f);
			labelBackgrounds[i].e(0.5f);
			b(labelBackgrounds[i]);
			b(labels[i]);
		}
	}

	/**
	 * Only acts while the level is locked. The Note event calls it again after re-adding
	 * everything.
	 */
	private void removeSprites() {
		if (resources.isCurrentSceneLocked()) {
			for (int i = 0; i < animalCount; i++)
				resources.removeFromScene(animals[i]);
			for (int j = 0; j < soundCount; j++)
				resources.removeFromScene(keyAreas[j]);
		}
	}

	PieceSprite[] animals;
	SceneLayout level;

	/**
	 * Ids chosen in loadTextures; entry i selects the image and sounds for animal slot i.
	 */
	private ArrayList animalIds;

	private void createAnimals(boolean init) {

		// Piece ids come from getCurrentSprites even on level 4, where the images and sounds came
		// from the random animalIds.
		ArrayList newTiles = resources.getCurrentSprites();

		for (int i = 0; i < animalCount; i++) {
			animals[i] = new PieceSprite((Integer) (newTiles.get(i)), resources, this, animalSprites[i]);
			b(animals[i]);
			animals[i].c(0.0f, 0.0f);
			resources.addToScene(animals[i]);
		}

		resources.placePieces(animals, init);
		resources.resetPieces(animals);
	}

	final void switchEffect() {
		Random rand = new Random();
		// Draws 0 to 7; a repeat of currentEffect steps down by one, and a draw of 0 with
		// currentEffect 0 goes to -1 and then 1, so the new effect always differs. Example:
		// currentEffect 5 and a draw of 5 give 4.
		int effect = rand.nextInt(8);
		if (effect == currentEffect) effect --;
		if (effect == -1) effect = 1;

		// Undoes the running effect first; with currentEffect -1 no case matches and nothing is
		// undone.
		switch (currentEffect) {
			case 0: applyFadeEffect(false); break;
			case 1: applyTintEffect(false); break;
			case 2: applyScaleUpEffect(false); break;
            case 3: applyScaleDownEffect(false); break;
            case 4: applyFlickerEffect(false); break;
			case 5: applyColorEffect(0, false); break;
			case 6: applyColorEffect(1, false); break;
			case 7: applyColorEffect(2, false); break;
		}

		currentEffect = -1;

		switch (effect) {
			case 0: applyFadeEffect(true); currentEffect = 0; break;
			case 1: applyTintEffect(true); currentEffect = 1; break;
			case 2: applyScaleUpEffect(true); currentEffect = 2; break;
			case 3: applyScaleDownEffect(true); currentEffect = 3; break;
			case 4: applyFlickerEffect(true); currentEffect = 4; break;
			case 5: applyColorEffect(0, true); currentEffect = 5; break;
			case 6: applyColorEffect(1, true); currentEffect = 6; break;
			case 7: applyColorEffect(2, true); currentEffect = 7; break;
		}

		moveCount = 0;
	}

	private void applyFadeEffect(boolean apply) {
		for (int i = 0; i < soundCount; i++)
			if (apply) {
				// (i*10)/100 is integer division and is 0 for every i below 10, so each key's
				// modifier gets 0.5.
				org.anddev.andengine.d.a.a fade = new org.anddev.andengine.d.a.a(0.5f + (i*10) / 100);
				fade.g();
				keySprites[i].a(fade);
			}
			else
				keySprites[i].d(1f);
	}

	private void applyTintEffect(boolean apply) {
		for (int i = 0; i < soundCount; i++)
			keySprites[i].v().b(apply);
	}

	private void applyFlickerEffect(boolean apply) {
		for (int i = 0; i < soundCount; i++)
			keySprites[i].v().a(apply);
	}

	/**
	 * Apply runs from f() to 1.5 times f(); undo divides whatever f() holds by 1.5, which returns
	 * to the start value once the modifier has finished.
	 */
	private void applyScaleUpEffect(boolean apply) {
		for (int i = 0; i < soundCount; i++)
			if (apply) {
				org.anddev.andengine.d.a.j scaleMod = new org.anddev.andengine.d.a.j(
				0.5f + (i*10) / 100, keySprites[i].f(),
				keySprites[i].f() * 1.5f);
				scaleMod.g();
				keySprites[i].a(scaleMod);
			}
			else
				keySprites[i].c(keySprites[i].f() / 1.5f);
	}

	/**
	 * Same pattern with factor 0.7: a finished modifier leaves 0.7 of the start, and undo divides
	 * it back, 0.7 to 1.0.
	 */
	private void applyScaleDownEffect(boolean apply) {
		for (int i = 0; i < soundCount; i++)
			if (apply) {
				org.anddev.andengine.d.a.j scaleMod = new org.anddev.andengine.d.a.j(
				0.5f + (i*10) / 100, keySprites[i].f(),
				keySprites[i].f() * 0.7f);
				scaleMod.g();
				keySprites[i].a(scaleMod);
			}
			else
				keySprites[i].c(keySprites[i].f() / 0.7f);
	}

	private void applyColorEffect(int index, boolean apply) {
		for (int i = 0; i < soundCount; i++)
			if (apply) {
                org.anddev.andengine.d.a.b colorMod = null;

                // index 0 to 2 picks one of three colour modifiers; any other index gets the same
                // one as 0.
                switch (index) {
                    case 0:
                        colorMod = new org.anddev.andengine.d.a.b(
                                0.5f + (i*10) / 100, 1f, 1f, 0f, 1f, 0);
                        break;
                    case 1:
                        colorMod = new org.anddev.andengine.d.a.b(
                                0.5f + (i*10) / 100, 0f, 1f, 1f, 1f, 0);
                        break;
                    case 2:
                        colorMod = new org.anddev.andengine.d.a.b(
                                0.5f + (i*10) / 100, 0f, 1f, 0f, 1f, 1f);
                        break;
                    default:
                        colorMod = new org.anddev.andengine.d.a.b(
                                0.5f + (i*10) / 100, 1f, 1f, 0f, 1f, 0);
                        break;
                }

				colorMod.g();
				keySprites[i].a(colorMod);
			}
			else
				keySprites[i].a(1f, 1f, 1f);
	}

	/**
	 * Volume from 0 to 1, set by updateVolume and applied again in playAnimalSound.
	 */
	private float soundVolume;

	private void updateVolume() {
		SharedPreferences preferences = activity.getPreferences();
		// Stored as a percentage with default 100: a stored 40 gives 0.4.
		soundVolume = preferences.getInt("AnimalSoundLevel", 100) / 100f;

		for (Object animalSound : animalSounds)
			for (Object entry : (ArrayList) animalSound) {
				a sound = (a) entry;
				sound.a(soundVolume, soundVolume);
			}

		for (int i = 0; i < soundCount; i++)
			if (soundEffects[i] != null)
				soundEffects[i].a(soundVolume, soundVolume);
			else break;
	}

	public final void playAnimalSound(int id) {
		for (int i = 0; i < animalCount; i++)
			if (animals.length != 0 && animals[i].getPieceId() == id) {
				// floor(random*size) gives 0 to size-1: with three sounds, a draw of 0.7 picks
				// index 2.
				int rand = (int) Math.floor(Math.random() * ((ArrayList) animalSounds.get(i)).size());
				a sound = (a) ((ArrayList) animalSounds.get(i)).get(rand);
				sound.a(soundVolume, soundVolume);
				sound.e();
			}
	}

    @Override
    public final void onEvent(Notifier notifier, Event event) {
        // Dispatch compares the exact class, so a subclass of one of these notifiers matches no
        // branch. Keyboard events hand a new RestartTask to activity.a rather than rebuilding
        // here.
        if (notifier.getClass() == Keyboard.class)
            activity.a(new RestartTask(this));

		else if (notifier.getClass() == Note.class) {
			// RestartTask sets skipNextChange, so the first Note after a rebuild is consumed here
			// and the rest of this branch is skipped.
			if (skipNextChange) {
				skipNextChange = false;
				return;
			}

			// Shows and re-adds everything, then removeSprites takes animals and key areas out
			// again if the level is locked; labels stay visible either way.
			SceneLayoutManager.setSpritesVisible(animals, true);
			SceneLayoutManager.setSpritesVisible(keySprites, true);
			for (int i = 0; i < animalCount; i++)
				resources.addToScene(animals[i]);
			for (int i = 0; i < soundCount; i++) {
				labels[i].a(true);
				labelBackgrounds[i].a(true);
				resources.addToScene(keyAreas[i]);
			}

			removeSprites();
			resources.resetPieces(animals);
		} else if (notifier.getClass() == Sound.class) {
			// Reverses the Note branch: hides animals, keys and labels and removes each animal and
			// key area from the scene's touch areas.
			SceneLayoutManager.setSpritesVisible(animals, false);
			SceneLayoutManager.setSpritesVisible(keySprites, false);
			for (int i = 0; i < animalCount; i++)
				resources.removeFromScene(animals[i]);
			for (int i = 0; i < soundCount; i++) {
				labels[i].a(false);
				labelBackgrounds[i].a(false);
				resources.removeFromScene(keyAreas[i]);
			}
		} else if (notifier.getClass() == Level.class)
			updateVolume();

		else if (notifier.getClass() == Scene.class)
			switchEffect();

		else if (notifier.getClass() == Score.class)
			inputEnabled = true;
	}
}
