/*
 * A touch region for one piano key counts presses, sometimes triggers a random effect switch on
 * its scene, restarts the key's label background modifier and passes the touch on to the key
 * sprite.
 */
package se.tordaria.animalpianofree;

import java.util.Random;

final class KeyTouchArea extends org.anddev.andengine.d.b.b {

    final AnimalGameScene scene;
    final int keyIndex;

	KeyTouchArea(AnimalGameScene scene, float x, float y,
                 float width, float height, int key) {
		super(x, y, width, height);
        this.scene = scene;
		keyIndex = key;
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 event, float x, float y) {

		if (event.f()) {
			scene.moveCount++;

            if (scene.moveCount % 15 == 0)
				scene.switchArmed = true;

			if (scene.switchArmed && scene.inputEnabled) {
				Random gen = new Random();
				// nextInt(100) <= 30 passes for 31 of 100 values, so an armed press switches
				// effects 31% of the time.
				if (gen.nextInt(100) <= 30) {
					scene.switchEffect();
                    GameEvents.screen.notifyListeners(null);
					scene.switchArmed = false;
					scene.inputEnabled = false;
					scene.moveCount = 0;
				}
			}
		}

		scene.labelBackgrounds[keyIndex].h();
		scene.labelBackgrounds[keyIndex].a(scene.colorFade.b());

		return scene.keySprites[keyIndex].a(event, x, y);
	}
}
