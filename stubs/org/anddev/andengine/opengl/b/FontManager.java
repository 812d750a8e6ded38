/* Stand-in for the engine's font manager: keeps which fonts are loaded. */
package org.anddev.andengine.opengl.b;

import java.util.ArrayList;
import java.util.List;

public final class FontManager {

	private final List<a> loaded = new ArrayList<a>();

	/** Loads the font. */
	public void a(final a font) {
		if (!loaded.contains(font)) {
			loaded.add(font);
		}
	}

	public boolean isLoaded(final a font) {
		return loaded.contains(font);
	}
}
