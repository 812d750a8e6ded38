/*
 * Keeps the owning BounceSprite's busy flag true while its bounce runs (the one-argument callback)
 * and clears it in the two-argument callback, so new touches are ignored until then.
 */
package se.tordaria.animalpianofree;

final class BounceCallback implements org.anddev.andengine.d.a.f {
	final BounceSprite owner;

	BounceCallback(BounceSprite owner) {
		this.owner = owner;
	}

	@Override
	public final void a(org.anddev.andengine.g.a.g paramIEntityModifier,
			  Object paramObject) {
		owner.busy = false;
	}

	@Override
	public final void a(Object paramObject) {
		owner.busy = true;
	}
}
