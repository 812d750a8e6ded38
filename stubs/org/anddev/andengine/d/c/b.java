/* Stand-in for the engine's scene: the root entity; keeps the background and the touch areas, and hands a touch to
   the first area (in the order registered) that is shown, holds the point and takes it. */
package org.anddev.andengine.d.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.d.a_2;

public class b extends a_2 {

	private final List<e> touchAreas = new ArrayList<e>();
	private org.anddev.andengine.d.c.a.e background;

	/** Registers a touch area. */
	public void a(final e area) {
		touchAreas.add(area);
	}

	/** Unregisters a touch area; false if it was not one. */
	public boolean b(final e area) {
		return touchAreas.remove(area);
	}

	/** The touch areas, in the order registered. */
	public List<e> l() {
		return Collections.unmodifiableList(touchAreas);
	}

	/** Sets the background. */
	public void a(final org.anddev.andengine.d.c.a.e background) {
		this.background = background;
	}

	public org.anddev.andengine.d.c.a.e getBackground() {
		return background;
	}

	/** Hands a touch at scene coordinates to the touch areas; true if one took it. */
	public boolean onSceneTouchEvent(final org.anddev.andengine.f.a.a_2 event) {
		final float touchX = event.getX();
		final float touchY = event.getY();
		for (final e area : new ArrayList<e>(touchAreas)) {
			if (!isShownWithParents(area)) {
				continue;
			}
			float left = 0;
			float top = 0;
			for (a_2 entity = area; entity != null; entity = entity.getParent()) {
				left += entity.b_();
				top += entity.d();
			}
			if (touchX >= left && touchX < left + area.p() && touchY >= top && touchY < top + area.q()) {
				if (area.a(event, touchX - left, touchY - top)) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean isShownWithParents(final a_2 area) {
		for (a_2 entity = area; entity != null; entity = entity.getParent()) {
			if (!entity.isShown()) {
				return false;
			}
		}
		return true;
	}
}
