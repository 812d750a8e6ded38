/* Stand-in for the engine's rectangle: a shape of a given size. */
package org.anddev.andengine.d.b;

public class b extends org.anddev.andengine.d.c.e {

	public b(final float x, final float y, final float width, final float height) {
		super(x, y, width, height);
	}
}
