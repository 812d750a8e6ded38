/* Stand-in for the analytics tracker: takes the calls the game makes and sends nothing. */
package com.google.analytics.tracking.android;

import android.app.Activity;

public final class p {

	private static final p INSTANCE = new p();

	private p() {
	}

	/** The one tracker. */
	public static p a() {
		return INSTANCE;
	}

	/** An activity starts being tracked. */
	public void a(final Activity activity) {
	}

	/** An activity stops being tracked. */
	public void b(final Activity activity) {
	}

	/** Sends what was gathered: here, nothing. */
	public void b() {
	}
}
