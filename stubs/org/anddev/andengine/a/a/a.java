/* Stand-in for the engine's music: keeps its volume and whether it plays; makes no sound. */
package org.anddev.andengine.a.a;

public class a {

	private final String assetPath;
	private float leftVolume = 1f;
	private boolean playing;
	private boolean stopped;

	a(final String assetPath) {
		this.assetPath = assetPath;
	}

	/** Volume of the left and right channel; only the left one is kept, as nothing reads the right. */
	public void a(final float left, final float right) {
		leftVolume = left;
	}

	/** Stops it; only f() starts it again. */
	public void c() {
		playing = false;
		stopped = true;
	}

	/** Is it playing? */
	public boolean e() {
		return playing;
	}

	/** Plays it. */
	public void f() {
		playing = true;
		stopped = false;
	}

	/** Resumes it, unless it was stopped. */
	public void g() {
		if (!stopped) {
			playing = true;
		}
	}

	/** Pauses it. */
	public void h() {
		playing = false;
	}

	/** Makes it loop: as it makes no sound, there is nothing to keep. */
	public void i() {
	}

	public float getLeftVolume() {
		return leftVolume;
	}

	/** Base path plus name, as given to the factory. */
	public String getAssetPath() {
		return assetPath;
	}
}
