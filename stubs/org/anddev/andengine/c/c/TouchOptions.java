/* Stand-in for the engine's touch options. The stand-in's update loop runs on the main thread, where touches
   arrive too, so touches are always handled on the update thread. */
package org.anddev.andengine.c.c;

public final class TouchOptions {

	/** Handle touches on the update thread. */
	public void a() {
	}
}
