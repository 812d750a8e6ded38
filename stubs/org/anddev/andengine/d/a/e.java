/* Stand-in for the engine's entity modifier: changes its entity over its duration (linearly in time, shaped by an
   ease function where given), then calls its listener's finished callback. Subclasses say what they change. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.g.a.a.EaseFunction;

public abstract class e implements org.anddev.andengine.g.a.g {

	private final float duration;
	private final EaseFunction ease;
	private float elapsed;
	private boolean started;
	private boolean finished;
	private f listener;

	protected e(final float duration, final EaseFunction ease) {
		this.duration = duration;
		this.ease = ease;
	}

	/** Sets it back to its start, so that it runs again from the beginning once registered. */
	public void g() {
		elapsed = 0;
		started = false;
		finished = false;
	}

	void setListener(final f listener) {
		this.listener = listener;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public float getDuration() {
		return duration;
	}

	/** Advances it on the entity by up to the given seconds; returns the seconds it used. */
	public final float update(final float seconds, final a_2 entity) {
		if (finished) {
			return 0;
		}
		if (!started) {
			started = true;
			onStart(entity);
			if (listener != null) {
				listener.a(entity);
			}
		}
		final float used = step(seconds, entity);
		if (isDone()) {
			finished = true;
			if (listener != null) {
				listener.a(this, entity);
			}
		}
		return used;
	}

	/** Called once, when it starts: a subclass may read its start values from the entity. */
	protected void onStart(final a_2 entity) {
	}

	/** Applies the progress (0 at the start, 1 at the end) to the entity. */
	protected void apply(final a_2 entity, final float progress) {
	}

	/** Default step: time passes, and the eased share of it is applied. */
	protected float step(final float seconds, final a_2 entity) {
		final float remaining = duration - elapsed;
		final float used;
		if (seconds >= remaining) {
			used = Math.max(0, remaining);
			elapsed = duration;
		} else {
			used = seconds;
			elapsed += seconds;
		}
		final float fraction = duration > 0 ? elapsed / duration : 1f;
		final float progress = fraction >= 1f ? 1f : (ease != null ? ease.apply(fraction) : fraction);
		apply(entity, progress);
		return used;
	}

	protected boolean isDone() {
		return elapsed >= duration;
	}

	/** from, to and the progress between them; exactly to at the end. */
	protected static float between(final float from, final float to, final float progress) {
		return progress >= 1f ? to : from + (to - from) * progress;
	}
}
