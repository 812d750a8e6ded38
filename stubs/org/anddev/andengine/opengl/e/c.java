/* Stand-in for the engine's buffer (vertices or texture coordinates): keeps its numbers; nothing goes to a GPU. */
package org.anddev.andengine.opengl.e;

public class c {

	/** The numbers, as ints. */
	public final int[] a;

	/** What the numbers were last copied into. */
	public final org.anddev.andengine.opengl.d.a b_3;

	private boolean changed;
	private boolean loaded = true;

	public c(final int capacity) {
		a = new int[capacity];
		b_3 = new org.anddev.andengine.opengl.d.a(capacity);
	}

	/** Marks it changed. */
	public void e() {
		changed = true;
	}

	public boolean isChanged() {
		return changed;
	}

	/** Called by the buffer manager when it unloads it. */
	public void unload() {
		loaded = false;
	}

	public boolean isLoaded() {
		return loaded;
	}
}
