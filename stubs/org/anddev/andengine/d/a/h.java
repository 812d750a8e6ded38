/* Stand-in for the engine's parallel modifier: runs its modifiers together; done when all are. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;

public class h extends e {

	private final e[] modifiers;

	public h(final e... modifiers) {
		super(0, null);
		this.modifiers = modifiers;
	}

	@Override
	public void g() {
		super.g();
		for (final e modifier : modifiers) {
			modifier.g();
		}
	}

	@Override
	public float getDuration() {
		float longest = 0;
		for (final e modifier : modifiers) {
			longest = Math.max(longest, modifier.getDuration());
		}
		return longest;
	}

	@Override
	protected float step(final float seconds, final a_2 entity) {
		float used = 0;
		for (final e modifier : modifiers) {
			used = Math.max(used, modifier.update(seconds, entity));
		}
		return used;
	}

	@Override
	protected boolean isDone() {
		for (final e modifier : modifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}
}
