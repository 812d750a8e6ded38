/* Stand-in for the engine's base of sensor readings: keeps the last three values, a rate and the display rotation. */
package org.anddev.andengine.sensor;

public class a_2 {

	/** The last three values read. */
	protected float[] a = new float[3];

	/** The rate or accuracy last given to a(int). */
	protected int b;

	/** The display rotation; 0 unless a subclass sets it. */
	protected int c;

	public a_2() {
	}

	/** Keeps the given values (at most three). */
	public void a(final float[] values) {
		System.arraycopy(values, 0, a, 0, Math.min(values.length, a.length));
	}

	/** Keeps the given rate. */
	public void a(final int rate) {
		b = rate;
	}
}
