/* Stand-in for one of the engine's ease functions: slows down towards the end (1 - (1 - t)^2). */
package org.anddev.andengine.g.a.a;

public final class b implements EaseFunction {

	private static final b INSTANCE = new b();

	private b() {
	}

	public static b a() {
		return INSTANCE;
	}

	@Override
	public float apply(final float fraction) {
		final float rest = 1f - fraction;
		return 1f - rest * rest;
	}
}
