/* Stand-in for the engine's font letter: its advance and width in pixels. */
package org.anddev.andengine.opengl.b;

public class d {

	/** How far the next letter starts. */
	public final int a;

	/** How wide it is. */
	public final int b;

	public d(final int advance, final int width) {
		a = advance;
		b = width;
	}
}
