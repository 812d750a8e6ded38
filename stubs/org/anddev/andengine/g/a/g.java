/* Stand-in for the engine's general modifier type, the one a modifier listener is given. */
package org.anddev.andengine.g.a;

public interface g {

	boolean isFinished();

	/** Seconds it takes from start to end. */
	float getDuration();
}
