/* Stand-in for the engine's colour modifier: takes five values v1..v5 after the duration; it moves its entity's
   colour from the colour it has when it starts to (red v1, green v3, blue v5). v2 and v4 are kept but change nothing. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;

public class b extends e {

	private final float v1;
	private final float v2;
	private final float v3;
	private final float v4;
	private final float v5;
	private float fromRed;
	private float fromGreen;
	private float fromBlue;

	public b(final float duration, final float v1, final float v2, final float v3, final float v4, final float v5) {
		super(duration, null);
		this.v1 = v1;
		this.v2 = v2;
		this.v3 = v3;
		this.v4 = v4;
		this.v5 = v5;
	}

	/** A copy, not started. */
	public b b() {
		return new b(getDuration(), v1, v2, v3, v4, v5);
	}

	@Override
	protected void onStart(final a_2 entity) {
		fromRed = entity.getRed();
		fromGreen = entity.getGreen();
		fromBlue = entity.getBlue();
	}

	@Override
	protected void apply(final a_2 entity, final float progress) {
		entity.a(between(fromRed, v1, progress), between(fromGreen, v3, progress), between(fromBlue, v5, progress));
	}
}
