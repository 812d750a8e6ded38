/* Stand-in for the analytics tracker: counts the calls the game makes and sends nothing. */
package com.google.analytics.tracking.android;

import android.app.Activity;

public final class p {

	private static final p INSTANCE = new p();

	private int startCount;
	private int stopCount;
	private int dispatchCount;

	private p() {
	}

	/** The one tracker. */
	public static p a() {
		return INSTANCE;
	}

	/** An activity starts being tracked. */
	public void a(final Activity activity) {
		startCount++;
	}

	/** An activity stops being tracked. */
	public void b(final Activity activity) {
		stopCount++;
	}

	/** Sends what was gathered: here, nothing. */
	public void b() {
		dispatchCount++;
	}

	public int getStartCount() {
		return startCount;
	}

	public int getStopCount() {
		return stopCount;
	}

	public int getDispatchCount() {
		return dispatchCount;
	}
}
