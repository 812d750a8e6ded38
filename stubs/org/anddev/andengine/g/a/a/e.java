/* Stand-in for one of the engine's ease functions: speeds up towards the end (t^2). */
package org.anddev.andengine.g.a.a;

public final class e implements EaseFunction {

	private static final e INSTANCE = new e();

	private e() {
	}

	public static e a() {
		return INSTANCE;
	}

	@Override
	public float apply(final float fraction) {
		return fraction * fraction;
	}
}
