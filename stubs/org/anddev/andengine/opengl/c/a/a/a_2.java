/* Stand-in for the engine's texture atlas: keeps its size, format, options and the asset paths put in it; holds no pixels. */
package org.anddev.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2 {

	private final int width;
	private final int height;
	private final b pixelFormat;
	private final org.anddev.andengine.opengl.c.f options;
	private final List<String> sources = new ArrayList<String>();

	public a_2(final int width, final int height, final org.anddev.andengine.opengl.c.f options) {
		this(width, height, b.RGBA_8888, options);
	}

	public a_2(final int width, final int height, final b pixelFormat, final org.anddev.andengine.opengl.c.f options) {
		this.width = width;
		this.height = height;
		this.pixelFormat = pixelFormat;
		this.options = options;
	}

	/** Clears it: forgets what was put in it. */
	public void i() {
		sources.clear();
	}

	void add(final String assetPath) {
		sources.add(assetPath);
	}

	/** Asset paths put in it since it was made or last cleared. */
	public List<String> getSources() {
		return Collections.unmodifiableList(sources);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public org.anddev.andengine.opengl.c.f getOptions() {
		return options;
	}
}
