/* Stand-in for the engine's texture pixel formats. */
package org.anddev.andengine.opengl.c.a.a;

public enum b {
	RGBA_8888, RGB_565
}
