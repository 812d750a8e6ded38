/* Stand-in for the engine's logger: writes a throwable to the Android log. */
package org.anddev.andengine.g;

import android.util.Log;

public final class a_2 {

	private static final String TAG = "Engine";

	private a_2() {
	}

	public static void a(final Throwable throwable) {
		Log.e(TAG, String.valueOf(throwable), throwable);
	}
}
