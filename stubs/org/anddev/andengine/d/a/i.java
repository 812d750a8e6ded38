/* Stand-in for the engine's rotate-by modifier: turns its entity by the given degrees from where it stands when it starts. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;

public class i extends e {

	private final float degrees;
	private float startRotation;

	public i(final float duration, final float degrees) {
		super(duration, null);
		this.degrees = degrees;
	}

	@Override
	protected void onStart(final a_2 entity) {
		startRotation = entity.getRotation();
	}

	@Override
	protected void apply(final a_2 entity, final float progress) {
		entity.setRotation(between(startRotation, startRotation + degrees, progress));
	}
}
