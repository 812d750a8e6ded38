/* Stand-in for the engine's sound manager: keeps the sounds made for it; plays nothing. */
package org.anddev.andengine.a.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SoundManager {

	private final List<a> sounds = new ArrayList<a>();

	void add(final a sound) {
		sounds.add(sound);
	}

	void remove(final a sound) {
		sounds.remove(sound);
	}

	/** The sounds made and not released. */
	public List<a> getSounds() {
		return Collections.unmodifiableList(sounds);
	}
}
