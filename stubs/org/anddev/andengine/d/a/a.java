/* Stand-in for the engine's alpha modifier: fades its entity from its alpha when it starts to the given alpha,
   in DURATION seconds. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;

public class a extends e {

	/** Seconds it lasts, as it names no duration: as long as the game's other key effects (0.5 s). */
	public static final float DURATION = 0.5f;

	private final float toAlpha;
	private float fromAlpha;

	public a(final float alpha) {
		super(DURATION, null);
		toAlpha = alpha;
	}

	@Override
	protected void onStart(final a_2 entity) {
		fromAlpha = entity.getAlpha();
	}

	@Override
	protected void apply(final a_2 entity, final float progress) {
		entity.e(between(fromAlpha, toAlpha, progress));
	}
}
