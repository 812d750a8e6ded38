/*
 * Increments StarGameScene's star count and passes the new count as a string to starCountText. It
 * calls tadaaSound once the count passes 999, then calls plingSound. It hands centerSprite a new
 * object built from 1.3 × size and size for the swell, and fires the score event.
 */
package se.tordaria.animalpianofree;

final class MoveCounterListener implements org.anddev.andengine.d.a.f {
	MoveCounterListener(StarGameScene scene, float size) {
		starGameScene = scene;
		this.size = size;
	}

	@Override
	public final void a(org.anddev.andengine.g.a.g mod, Object obj) {
		// Incremented before the check, so the first count that reaches the tadaa branch is 1000.
		starGameScene.starCount++;
		
		// Above 999 the tadaa plays, and the count shown below is still the incremented
		// value.
		if (starGameScene.starCount > 999) {
			StarGameScene.tadaaSound.e();
		}
		starGameScene.starCountText.a("" + starGameScene.starCount);
		StarGameScene.plingSound.e();

		// Swell animation
		org.anddev.andengine.d.a.j scaleMod = new org.anddev.andengine.d.a.j(1.3F * size, size, 1.3F * size, size,
				org.anddev.andengine.g.a.a.e.a());
		scaleMod.g();
		starGameScene.centerSprite.h();
		starGameScene.centerSprite.a(scaleMod);
		
		GameEvents.score.notifyListeners(null);
	}

	@Override
	public final void a(Object obj) {
	}

	final StarGameScene starGameScene;
	final float size;
}
