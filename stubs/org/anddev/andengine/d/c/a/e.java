/* Stand-in for the engine's scene background made from a sprite: keeps the sprite. */
package org.anddev.andengine.d.c.a;

public class e {

	private final org.anddev.andengine.d.e.d sprite;

	public e(final org.anddev.andengine.d.e.d sprite) {
		this.sprite = sprite;
	}

	public org.anddev.andengine.d.e.d getSprite() {
		return sprite;
	}
}
