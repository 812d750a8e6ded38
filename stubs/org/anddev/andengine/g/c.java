/* Stand-in for the engine's text alignment. */
package org.anddev.andengine.g;

public enum c {
	LEFT, CENTER, RIGHT
}
