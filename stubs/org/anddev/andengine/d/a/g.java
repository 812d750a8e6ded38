/* Stand-in for the engine's move modifier: moves its entity from (fromX, fromY) to (toX, toY). */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.g.a.a.EaseFunction;

public class g extends e {

	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;

	public g(final float duration, final float fromX, final float toX, final float fromY, final float toY,
			final EaseFunction ease) {
		super(duration, ease);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	protected void apply(final a_2 entity, final float progress) {
		entity.a_(between(fromX, toX, progress), between(fromY, toY, progress));
	}
}
