/* Stand-in for the engine's options: orientation, resolution policy, camera, whether sound and music are wanted,
   and touch options. */
package org.anddev.andengine.c.c;

public class a_2 {

	private final b orientation;
	private final org.anddev.andengine.c.c.a.c resolutionPolicy;
	private final org.anddev.andengine.c.a.a_2 camera;
	private final TouchOptions touchOptions = new TouchOptions();
	private boolean needsSound;
	private boolean needsMusic;

	public a_2(final b orientation, final org.anddev.andengine.c.c.a.c resolutionPolicy,
			final org.anddev.andengine.c.a.a_2 camera) {
		this.orientation = orientation;
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}

	/** Sound is wanted. */
	public void i() {
		needsSound = true;
	}

	/** Music is wanted. */
	public void k() {
		needsMusic = true;
	}

	/** Touch options. */
	public TouchOptions a() {
		return touchOptions;
	}

	public org.anddev.andengine.c.a.a_2 getCamera() {
		return camera;
	}
}
