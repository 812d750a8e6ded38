/* Stand-in for the engine's native number buffer: a plain IntBuffer holding what was put into it. */
package org.anddev.andengine.opengl.d;

import java.nio.IntBuffer;

public class a {

	private final IntBuffer buffer;

	public a(final int capacity) {
		buffer = IntBuffer.allocate(capacity);
	}

	/** Back to the start. */
	public void a() {
		buffer.position(0);
	}

	/** Puts the values at the current place. */
	public void a(final int[] values) {
		buffer.put(values);
	}

	public int get(final int index) {
		return buffer.get(index);
	}
}
