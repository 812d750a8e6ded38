/* Stand-in for the engine's resolution policy that keeps a width to height ratio; the stand-in draws nothing, so
   there is nothing to fit. */
package org.anddev.andengine.c.c.a;

public class c {

	public c(final float width, final float height) {
	}
}
