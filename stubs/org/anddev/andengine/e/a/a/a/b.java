/* Stand-in for the engine's multi-touch controller: with it, the engine also passes on the presses and releases of
   further fingers. */
package org.anddev.andengine.e.a.a.a;

public class b {

	public b() {
	}
}
