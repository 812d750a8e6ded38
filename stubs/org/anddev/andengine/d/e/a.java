/* Stand-in for the engine's tiled (animated) sprite: one tile in size; keeps which tile shows and steps through
   them when animated. */
package org.anddev.andengine.d.e;

import org.anddev.andengine.opengl.c.c.c;

public class a extends d {

	private final c tiledRegion;
	private int currentTile;
	private boolean animating;
	private long frameMillis;
	private int roundsLeft;
	private float frameElapsedMillis;

	public a(final c tiledRegion) {
		super(0, 0, tiledRegion.getTileWidth(), tiledRegion.getTileHeight(), tiledRegion);
		this.tiledRegion = tiledRegion;
	}

	/** Its region. */
	public c v() {
		return tiledRegion;
	}

	/** Animates: shows each tile in turn for frameMillis, the given number of rounds, then the first tile again. */
	public void a(final long frameMillis, final int rounds) {
		this.frameMillis = frameMillis;
		roundsLeft = rounds;
		currentTile = 0;
		frameElapsedMillis = 0;
		animating = frameMillis > 0 && rounds > 0;
	}

	/** Stops animating, on the tile shown. */
	public void s() {
		animating = false;
	}

	/** Shows the first tile. */
	public void t() {
		currentTile = 0;
	}

	@Override
	public void onUpdate(final float seconds) {
		super.onUpdate(seconds);
		if (!animating) {
			return;
		}
		frameElapsedMillis += seconds * 1000f;
		final int tileCount = Math.max(1, tiledRegion.getTileCount());
		while (animating && frameElapsedMillis >= frameMillis) {
			frameElapsedMillis -= frameMillis;
			currentTile++;
			if (currentTile >= tileCount) {
				currentTile = 0;
				roundsLeft--;
				if (roundsLeft <= 0) {
					animating = false;
				}
			}
		}
	}
}
