/* Stand-in for the engine's music: keeps volume and whether it plays and loops; makes no sound. */
package org.anddev.andengine.a.a;

public class a {

	private final String assetPath;
	private float leftVolume = 1f;
	private float rightVolume = 1f;
	private boolean playing;
	private boolean stopped;
	private boolean looping;

	a(final String assetPath) {
		this.assetPath = assetPath;
	}

	/** Volume of the left and right channel. */
	public void a(final float left, final float right) {
		leftVolume = left;
		rightVolume = right;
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

	/** Makes it loop. */
	public void i() {
		looping = true;
	}

	public float getLeftVolume() {
		return leftVolume;
	}

	public float getRightVolume() {
		return rightVolume;
	}

	/** Base path plus name, as given to the factory. */
	public String getAssetPath() {
		return assetPath;
	}
}
