/* Stand-in for the engine's sequence modifier: runs its modifiers one after another, telling its listener when
   it starts and when the last one has finished. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;

public class k extends e {

	private final e[] modifiers;
	private int current;

	public k(final f listener, final e... modifiers) {
		super(0, null);
		this.modifiers = modifiers;
		setListener(listener);
	}

	@Override
	public void g() {
		super.g();
		current = 0;
		for (final e modifier : modifiers) {
			modifier.g();
		}
	}

	@Override
	public float getDuration() {
		float sum = 0;
		for (final e modifier : modifiers) {
			sum += modifier.getDuration();
		}
		return sum;
	}

	@Override
	protected float step(final float seconds, final a_2 entity) {
		float remaining = seconds;
		while (current < modifiers.length) {
			remaining -= modifiers[current].update(remaining, entity);
			if (!modifiers[current].isFinished()) {
				break;
			}
			current++;
		}
		return seconds - remaining;
	}

	@Override
	protected boolean isDone() {
		return current >= modifiers.length;
	}
}
