/* Stand-in for the engine's sprite: a shape showing a texture region, sized from the region unless a size is given. */
package org.anddev.andengine.d.e;

import org.anddev.andengine.opengl.c.c.b_2;

public class d extends org.anddev.andengine.d.c.e {

	private final b_2 textureRegion;

	public d(final float x, final float y, final b_2 textureRegion) {
		this(x, y, textureRegion.getWidth(), textureRegion.getHeight(), textureRegion);
	}

	public d(final float x, final float y, final float width, final float height, final b_2 textureRegion) {
		super(x, y, width, height);
		this.textureRegion = textureRegion;
	}

	public b_2 getTextureRegion() {
		return textureRegion;
	}
}
