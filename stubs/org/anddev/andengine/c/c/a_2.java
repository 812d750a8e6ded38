/* Stand-in for the engine's options: keeps the camera and the touch options; the orientation, resolution policy
   and whether sound and music are wanted are taken but not kept, as nothing here reads them. */
package org.anddev.andengine.c.c;

public class a_2 {

	private final org.anddev.andengine.c.a.a_2 camera;
	private final TouchOptions touchOptions = new TouchOptions();

	public a_2(final b orientation, final org.anddev.andengine.c.c.a.c resolutionPolicy,
			final org.anddev.andengine.c.a.a_2 camera) {
		this.camera = camera;
	}

	/** Sound is wanted. */
	public void i() {
	}

	/** Music is wanted. */
	public void k() {
	}

	/** Touch options. */
	public TouchOptions a() {
		return touchOptions;
	}

	public org.anddev.andengine.c.a.a_2 getCamera() {
		return camera;
	}
}
