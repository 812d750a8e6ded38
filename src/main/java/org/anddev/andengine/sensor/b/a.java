package org.anddev.andengine.sensor.b;

import android.hardware.SensorManager;
import android.view.Surface;

import java.util.Arrays;

import org.anddev.andengine.sensor.a_2;

public final class a extends a_2 {
// ===========================================================
// Fields
// ===========================================================

private float[] gravity = new float[3];
private float[] geomagnetic = new float[3];
private float[] rotationMatrix = new float[16];

private int mode;

// ===========================================================
// Getter & Setter
// ===========================================================

@Override
public final void a(final float[] pOrientationValues) {
	super.a(pOrientationValues);
}

@Override
public final void a(final int pRate) {
	super.a(pRate);
}

public final void b(final float[] pGravity) {
	// Copies pGravity.length values, so gravity must be at least that long; every new reading
	// recomputes the orientation from the latest gravity and geomagnetic values.
	System.arraycopy(pGravity, 0, gravity, 0, pGravity.length);
	updateOrientation();
}

public final void c(final float[] pGeomagnetic) {
	System.arraycopy(pGeomagnetic, 0, geomagnetic, 0, pGeomagnetic.length);
	updateOrientation();
}

public final void b(final int pSampleRate) {
	super.a(pSampleRate);
}

public final void c(final int pMode) {
	this.mode = pMode;
}

// ===========================================================
// Methods for/from SuperClass/Interfaces
// ===========================================================

@Override
public final String toString() {
	return "Orientation: " + Arrays.toString(a);
}

// ===========================================================
// Methods
// ===========================================================

private void updateOrientation() {
	SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);

	switch(c) {
		case Surface.ROTATION_90:
			// With the display turned 90 degrees, the axes are remapped before the orientation is read.
			SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, rotationMatrix);
			break;
		default:
			break;
	}

	final float[] values = this.a;
	SensorManager.getOrientation(rotationMatrix, values);

	/* Convert to degrees. */
	for (int i = values.length - 1; i >= 0; i--){
		// 57.295776 is 180 divided by pi, converting radians to degrees; e.g. 1.5708 becomes about
		// 90.
		values[i] *= 57.295776F;
	}
}
}
