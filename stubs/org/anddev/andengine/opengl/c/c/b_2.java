/* Stand-in for the engine's texture region: knows its atlas, asset path and size. */
package org.anddev.andengine.opengl.c.c;

import org.anddev.andengine.opengl.c.a.a.a_2;

public class b_2 {

	private final a_2 atlas;
	private final String assetPath;
	private final int width;
	private final int height;

	public b_2(final a_2 atlas, final String assetPath, final int width, final int height) {
		this.atlas = atlas;
		this.assetPath = assetPath;
		this.width = width;
		this.height = height;
	}

	public a_2 getAtlas() {
		return atlas;
	}

	public String getAssetPath() {
		return assetPath;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
