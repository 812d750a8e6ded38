/*
 * Sprite that plays its sound and runs a two-stage bounce when touched. Touches are throttled by a
 * busy flag, which BounceCallback sets and clears, and by a 300 ms gap since the last recorded
 * touch.
 */
package se.tordaria.animalpianofree;

import org.anddev.andengine.d.e.a;

public final class BounceSprite extends a {
	/**
	 * Zero until setRestY is called, so it should be set before the first touch.
	 */
	private float restY;
	private final org.anddev.andengine.a.b.a sound;
	private final int segment;
	boolean busy = false;
	long lastTouchTime = 0;
	long now = 0;

	public BounceSprite(org.anddev.andengine.opengl.c.c.c textureRegion,
			org.anddev.andengine.a.b.a sound, int height) {
		super(textureRegion);
		this.sound = sound;
		// Integer division: a height of 300 gives 100, and a height of 100 gives 33.
		this.segment = height / 3;
		this.c((b_() / 2),
				d() + c());
	}

	public final void setRestY(float restY) {
		this.restY = restY;
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 pTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		now = System.currentTimeMillis();

		// More than 300ms since last touch?
		if (!busy && now - lastTouchTime > 300 && !pTouchEvent.g()) {

			sound.e();

			final float baseX = b_();
			// Scales the integer segment by the sprite's g(); segment 100 times 1.5 gives 150.
			float segHeight = segment * g();
			// The first stage runs 0.2 s from restY to segHeight with baseX at both ends, paired
			// with a 0.1 s step given 30. The second reverses the path and uses -30.
			org.anddev.andengine.d.a.k bounce = new org.anddev.andengine.d.a.k(
					new BounceCallback(this),
					new org.anddev.andengine.d.a.h(
							new org.anddev.andengine.d.a.g(0.2f, baseX, baseX,
									restY, segHeight,
									org.anddev.andengine.g.a.a.b.a()),
							new org.anddev.andengine.d.a.i(0.1f,
									30)),
					new org.anddev.andengine.d.a.h(
							new org.anddev.andengine.d.a.g(0.2f, baseX, baseX,
									segHeight, restY,
									org.anddev.andengine.g.a.a.e.a()),
							new org.anddev.andengine.d.a.i(0.1f,
									-30)));

			bounce.g();
			a(bounce);
		}

		// Remember last touch time
		lastTouchTime = now;
		// Reset the last touch time
		if (pTouchEvent.g()) {
			// Zeroing makes now - lastTouchTime large, so the next qualifying touch is not
			// throttled.
			lastTouchTime = 0;
		}

		// The event is always reported as consumed, even when throttled.
		return true;
	}
}
