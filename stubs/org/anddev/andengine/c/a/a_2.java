/* Stand-in for the engine's camera: its width and height in scene units. */
package org.anddev.andengine.c.a;

public class a_2 {

	private final float width;
	private final float height;

	public a_2(final float width, final float height) {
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
