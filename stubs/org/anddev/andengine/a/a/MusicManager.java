/* Stand-in for the engine's music manager: keeps the music made for it; plays nothing. */
package org.anddev.andengine.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MusicManager {

	private final List<a> musics = new ArrayList<a>();

	void add(final a music) {
		musics.add(music);
	}

	public List<a> getMusics() {
		return Collections.unmodifiableList(musics);
	}
}
