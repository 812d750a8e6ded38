/* Stand-in for the engine's texture manager: keeps which atlases are loaded. */
package org.anddev.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.opengl.c.a.a.a_2;

public final class TextureManager {

	private final List<a_2> loaded = new ArrayList<a_2>();

	/** Loads the atlas. */
	public void a(final a_2 atlas) {
		if (!loaded.contains(atlas)) {
			loaded.add(atlas);
		}
	}

	/** Unloads the atlas. */
	public void b(final a_2 atlas) {
		loaded.remove(atlas);
	}

	public boolean isLoaded(final a_2 atlas) {
		return loaded.contains(atlas);
	}
}
