/* Stand-in for the engine's resolution policy that keeps a width to height ratio: keeps the two numbers. */
package org.anddev.andengine.c.c.a;

public class c {

	private final float width;
	private final float height;

	public c(final float width, final float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
