/* Stand-in for one of the engine's ease functions: even speed (t). */
package org.anddev.andengine.g.a.a;

public final class c implements EaseFunction {

	private static final c INSTANCE = new c();

	private c() {
	}

	public static c a() {
		return INSTANCE;
	}

	@Override
	public float apply(final float fraction) {
		return fraction;
	}
}
