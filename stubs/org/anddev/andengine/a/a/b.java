/* Stand-in for the engine's music factory: makes music from an asset that must exist (base path + name). */
package org.anddev.andengine.a.a;

import android.content.Context;

import java.io.IOException;

public final class b {

	private static String basePath = "";

	private b() {
	}

	/** Sets the base path put in front of every name. */
	public static void a(final String path) {
		basePath = path;
	}

	/** Music for the asset base path + name; IOException if there is no such asset. */
	public static a a(final MusicManager manager, final Context context, final String name) throws IOException {
		final String path = basePath + name;
		context.getAssets().open(path).close();
		final a music = new a(path);
		manager.add(music);
		return music;
	}
}
