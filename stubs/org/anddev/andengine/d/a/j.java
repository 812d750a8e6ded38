/* Stand-in for the engine's scale modifier: scales its entity from one scale to another, both ways, or each way
   on its own (the five-argument form, which lasts SWELL_DURATION seconds). */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.g.a.a.EaseFunction;

public class j extends e {

	/** Seconds that the five-argument form lasts, as it names no duration. */
	public static final float SWELL_DURATION = 0.5f;

	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;

	/** Scales both ways from one scale to another. */
	public j(final float duration, final float from, final float to) {
		super(duration, null);
		fromX = from;
		toX = to;
		fromY = from;
		toY = to;
	}

	/** Scales x from fromX to toX and y from fromY to toY, in SWELL_DURATION seconds. */
	public j(final float fromX, final float toX, final float fromY, final float toY, final EaseFunction ease) {
		super(SWELL_DURATION, ease);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	protected void apply(final a_2 entity, final float progress) {
		entity.setScale(between(fromX, toX, progress), between(fromY, toY, progress));
	}
}
