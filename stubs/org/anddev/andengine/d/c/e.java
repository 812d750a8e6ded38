/* Stand-in for the engine's shape, the kind of entity that can be a touch area: adds width, height and a vertex buffer. */
package org.anddev.andengine.d.c;

public abstract class e extends org.anddev.andengine.d.a_2 {

	private float width;
	private float height;
	private final org.anddev.andengine.opengl.e.c vertexBuffer;

	protected e(final float x, final float y, final float width, final float height) {
		this(x, y, width, height, new org.anddev.andengine.opengl.e.c(8));
	}

	protected e(final float x, final float y, final float width, final float height,
			final org.anddev.andengine.opengl.e.c vertexBuffer) {
		super(x, y);
		this.width = width;
		this.height = height;
		this.vertexBuffer = vertexBuffer;
	}

	protected void setSize(final float width, final float height) {
		this.width = width;
		this.height = height;
	}

	/** Width */
	public float a() {
		return width;
	}

	/** Height */
	public float c() {
		return height;
	}

	/** Width times scale x */
	public float p() {
		return width * f();
	}

	/** Height times scale y */
	public float q() {
		return height * g();
	}

	/** Touched at the given point inside it; true takes the touch. */
	public boolean a(final org.anddev.andengine.f.a.a_2 event, final float localX, final float localY) {
		return false;
	}

	/** Its vertex buffer. */
	public org.anddev.andengine.opengl.e.c l() {
		return vertexBuffer;
	}
}
