/* Stand-in for the engine's tiled texture region: a region split in columns and rows of tiles. It can be
   flipped, which draws nothing here, so the flip is not kept. */
package org.anddev.andengine.opengl.c.c;

import org.anddev.andengine.opengl.c.a.a.a_2;

public class c extends b_2 {

	private final int columns;
	private final int rows;
	private final org.anddev.andengine.opengl.e.c buffer = new org.anddev.andengine.opengl.e.c(8);

	public c(final a_2 atlas, final String assetPath, final int width, final int height, final int columns, final int rows) {
		super(atlas, assetPath, width, height);
		this.columns = columns;
		this.rows = rows;
	}

	/** Flips it horizontally, or back. */
	public void a(final boolean flipped) {
	}

	/** Flips it vertically, or back. */
	public void b(final boolean flipped) {
	}

	/** Its texture coordinate buffer. */
	public org.anddev.andengine.opengl.e.c g() {
		return buffer;
	}

	public int getColumns() {
		return columns;
	}

	public int getRows() {
		return rows;
	}

	public int getTileCount() {
		return columns * rows;
	}

	public int getTileWidth() {
		return getWidth() / columns;
	}

	public int getTileHeight() {
		return getHeight() / rows;
	}
}
