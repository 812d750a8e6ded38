/* Stand-in for the engine's texture options; the one set of options the game uses is f.f. */
package org.anddev.andengine.opengl.c;

public final class f {

	public static final f f = new f();

	private f() {
	}
}
