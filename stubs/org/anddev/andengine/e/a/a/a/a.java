/* Stand-in for the engine's multi-touch check: asks the PackageManager whether the device has a multi-touch screen. */
package org.anddev.andengine.e.a.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

public final class a {

	private a() {
	}

	public static boolean a(final Context context) throws org.anddev.andengine.e.a.a.b.a {
		try {
			return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
		} catch (final RuntimeException e) {
			throw new org.anddev.andengine.e.a.a.b.a("Cannot ask about multi-touch", e);
		}
	}
}
