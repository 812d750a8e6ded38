/* Stand-in for the engine's sound: keeps its volume and counts how often it was played; makes no sound. */
package org.anddev.andengine.a.b;

public class a {

	private final SoundManager manager;
	private final String assetPath;
	private float leftVolume = 1f;
	private int playCount;
	private boolean released;

	a(final SoundManager manager, final String assetPath) {
		this.manager = manager;
		this.assetPath = assetPath;
	}

	/** Volume of the left and right channel; only the left one is kept, as nothing reads the right. */
	public void a(final float left, final float right) {
		leftVolume = left;
	}

	/** Plays it: counted, unless it was released. */
	public void e() {
		if (!released) {
			playCount++;
		}
	}

	/** Stops it: nothing plays, so there is nothing to stop. */
	public void c() {
	}

	/** Releases it; it plays no more. */
	public void d() {
		released = true;
		manager.remove(this);
	}

	public int getPlayCount() {
		return playCount;
	}

	public float getLeftVolume() {
		return leftVolume;
	}

	/** Base path plus name, as given to the factory. */
	public String getAssetPath() {
		return assetPath;
	}
}
