/*
 * Star reward layer. It restores a star count from the "starCount" preference and loads a star
 * texture, a bold font and three sounds. It builds a small counter star with a count text, a
 * centre star sprite, a dimming box and a hint text. onEvent dispatches on the exact class of the
 * notifier: Screen sends the centre star on a two-stage animation, Melody, Note and Sound show or
 * hide the box when the level is locked, Level reapplies the volume, and Animal saves the count.
 */
package se.tordaria.animalpianofree;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.io.IOException;

import org.anddev.andengine.a.b.a;
import org.anddev.andengine.opengl.c.c.b_2;

import se.tordaria.animalpianofree.event.Animal;
import se.tordaria.animalpianofree.event.Event;
import se.tordaria.animalpianofree.event.Level;
import se.tordaria.animalpianofree.event.Listener;
import se.tordaria.animalpianofree.event.Melody;
import se.tordaria.animalpianofree.event.Note;
import se.tordaria.animalpianofree.event.Notifier;
import se.tordaria.animalpianofree.event.Score;
import se.tordaria.animalpianofree.event.Screen;
import se.tordaria.animalpianofree.event.Sound;

public final class StarGameScene extends BaseScene implements Listener {

	/**
	 * 6% of the short screen side, for example 28.8 when minSide is 480.
	 */
	private static final float fontSize = minSide * 0.06f;

	private b_2 starTextureRegion;
	private org.anddev.andengine.opengl.c.a.a.a_2 starTexture;

	int starCount = 0;

	private org.anddev.andengine.opengl.c.a.a.a_2 fontTexture;
	private org.anddev.andengine.opengl.b.a font;

	static a tadaaSound;
	static a plingSound, ploppSound;

	private org.anddev.andengine.d.e.d starSprite;
	org.anddev.andengine.d.e.d centerSprite;
	org.anddev.andengine.d.f.a starCountText;
	private org.anddev.andengine.d.f.a hintText;

	private org.anddev.andengine.d.b.b infoBox;
	
	private float soundVolume;

	private boolean animating = false;

	public StarGameScene(PegPuzzle2GameActivity activity) {

		super(activity, 200);

		// Restored here and written back only on an Animal event; counts changed after the last save are
		// not persisted by this class.
		starCount = activity.getPreferences().getInt("starCount", 0);

	}

	@Override
	protected final void loadTextures() {

		// A 128×128 texture holds the 128×123 star image.
		starTexture	= new org.anddev.andengine.opengl.c.a.a.a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
		starTextureRegion = org.anddev.andengine.opengl.c.a.a.c.a(starTexture, activity, "star_128x123.png");

		// Both textures and the font are handed to the engine's managers before the sprites and
		// texts that use them are built.
		engine.f().a(starTexture);
		fontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);

		// font
		final Typeface tf				= Typeface.create(Typeface.DEFAULT,Typeface.BOLD);

		font = new org.anddev.andengine.opengl.b.a(fontTexture, tf, fontSize); 

		engine.f().a(fontTexture);
		engine.g().a(font);

		try {
			tadaaSound = org.anddev.andengine.a.b.b.a(engine.d(), activity, "star_tadaa.ogg");
			plingSound = org.anddev.andengine.a.b.b.a(engine.d(), activity, "star_pling.ogg");
			ploppSound = org.anddev.andengine.a.b.b.a(engine.d(), activity, "plopp.ogg");
		} catch (final IOException e) {
			AppLog.logException("Error loading sound", e);
		}

		applySoundVolume();

	}


	@Override
	protected final void buildScene(boolean fullRebuild) {

		starSprite = new StarSprite(this,(int)(maxSide * 0.75), starTextureRegion);		

		// clickable star on the left hand side
		float clickableStarSize = fontSize;

		starSprite.c(0, 0);
		// Scaled by fontSize divided by starSprite.c(), so the counter star follows the font size
		// on every screen.
		starSprite.c(clickableStarSize / starSprite.c());        

		b(starSprite);
		resources.addToScene(starSprite);

		centerSprite = new ResetOnTouchHandler(this, maxSide / 2, minSide,	starTextureRegion);
		b(centerSprite);
		resources.addToScene(centerSprite);

		// The count text starts 2 units to the right of the counter star's b_() + p() and is given
		// 3 as its last argument.
		starCountText = new org.anddev.andengine.d.f.a(starSprite.b_() + starSprite.p() + 2,	0, font, "", 3);
		starCountText.a("" + starCount);	
		b(starCountText);

		infoBox = new org.anddev.andengine.d.b.b(0,0,maxSide,minSide);
		infoBox.e(0.3f);
		infoBox.c(0, 0);
		b(infoBox);
		
		// Hidden until a Note or Melody event finds the level locked.
		infoBox.a(false);

		hintText = new org.anddev.andengine.d.f.a(maxSide / 2, minSide / 2, font, "", 3);
		b(hintText);

		centerSprite.c(0, 0);

	}
	
	private void applySoundVolume() {
		
        // The stored 0 to 100 level becomes a 0 to 1 volume, for example 50 becomes 0.5, applied
        // to the left and right channels of all three sounds.
        soundVolume = activity.getPreferences().getInt("StarSoundLevel", 100) / 100f;        
        tadaaSound.a(soundVolume, soundVolume);
        plingSound.a(soundVolume, soundVolume);
        ploppSound.a(soundVolume, soundVolume);
		
	}

	@Override
	public final void onEvent(Notifier notifier, Event event) {

		// The checks compare exact classes, so a subclass of a notifier type matches none of them
		// and falls to the final return.
		if(notifier.getClass() == Screen.class) {

			// random start point on the screen edge
			float starX = 0, starY = 0;

			// Half the time the start is on the top or bottom edge with a random x; otherwise it
			// is on the left or right edge with a random y.
			if(Math.random() > 0.5) {

				starX = (float) Math.random() * maxSide;
				starY = (Math.random() > 0.5 ? minSide : 0); // bottom or top

			}
			else {
				starY = (float) Math.random() * minSide;
				starX = (Math.random() > 0.5 ? maxSide : 0); // right or left
			}

			// The target is half of 1.5 × centerSprite.a() left of the middle: maxSide 800 and a()
			// 200 give dstX 250.
			float dstX = maxSide * 0.5f - centerSprite.a() * 1.5f / 2f;
			float dstY = minSide / 4 - centerSprite.c() * 1.5f / 2f ;

			float starScale = starSprite.f();

			MoveCounterListener listener = new MoveCounterListener(this, starScale);

			// The first group runs from the edge point to (dstX, dstY) with the values 0.5 to 1.5
			// and 360; the second runs from there to (counterX, -100) with 1.5 back to the
			// counter's own scale and -360. Each uses 2 as its first argument, and sm chains the
			// two groups and reports to MoveCounterListener.
			org.anddev.andengine.d.a.g m = new org.anddev.andengine.d.a.g(2, starX, dstX, starY, dstY, org.anddev.andengine.g.a.a.e.a());

			org.anddev.andengine.d.a.j s = new org.anddev.andengine.d.a.j(2, .5f, 1.5f);

			org.anddev.andengine.d.a.i r = new org.anddev.andengine.d.a.i(2, 360);

			org.anddev.andengine.d.a.h pm = new org.anddev.andengine.d.a.h(new org.anddev.andengine.d.a.e[] { m, s, r });

			float counterX = starSprite.b_();

			// A y of -100 lies outside the 0 to minSide range used for the start points.
			org.anddev.andengine.d.a.g toStarsOnly = new org.anddev.andengine.d.a.g(2, dstX, counterX, dstY, -100, org.anddev.andengine.g.a.a.e.a());

			org.anddev.andengine.d.a.j shrink = new org.anddev.andengine.d.a.j(2, 1.5f, starScale);

			org.anddev.andengine.d.a.i r2 = new org.anddev.andengine.d.a.i(2, -360);

			org.anddev.andengine.d.a.h toStars = new org.anddev.andengine.d.a.h(new org.anddev.andengine.d.a.e[] { toStarsOnly, shrink, r2 });

			org.anddev.andengine.d.a.k sm = new org.anddev.andengine.d.a.k(listener, new org.anddev.andengine.d.a.e[] { pm, toStars });

			sm.g();

			centerSprite.h();
			centerSprite.a(sm);

			// Stays true until a Melody or Score event clears it.
			animating = true;
			return;

		}

		else if (notifier.getClass() == Melody.class) {
			animating = false;

			// On a locked level the box is shown with the "$ " hint; otherwise both are hidden.
			if(resources.isCurrentSceneLocked()) {
				infoBox .a(true);
				hintText.a("$ ");
				return;
			} else {
				infoBox.a(false);
				hintText.a("");
				return;
			}
			
		} else if (notifier.getClass() == Score.class) {
			animating = false;
			return;
		} else if (notifier.getClass() == Level.class) {
			applySoundVolume();
			return;
		} else if (notifier.getClass() == Animal.class) {
			// The activity posts an Animal event on every pause, so the count is saved each time
			// the game is left; the event's data is not read.
			SharedPreferences.Editor p = activity.getPreferences().edit();
			p.putInt("starCount", starCount);
			p.commit();
			return;	
		} else if (notifier.getClass() == Sound.class) {
			// With the level open a hide leaves the box as it is; when locked it falls through to
			// the hide below.
			if(!resources.isCurrentSceneLocked()) return;
		} else if (notifier.getClass() == Note.class) {
			if(resources.isCurrentSceneLocked()) {
				infoBox.a(true);
				hintText.a("$");
				return;
			} 
		} else return;

		// Reached only by Sound when the level is locked and by Note when it is open.
		infoBox.a(false);
		hintText.a("");

	}

}
