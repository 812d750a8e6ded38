/* Stand-in for the engine's buffer manager: unloading marks a buffer unloaded. */
package org.anddev.andengine.opengl.a;

public final class b {

	private static final b INSTANCE = new b();

	private b() {
	}

	public static b a() {
		return INSTANCE;
	}

	/** Unloads the buffer. */
	public void b(final org.anddev.andengine.opengl.e.c buffer) {
		buffer.unload();
	}
}
