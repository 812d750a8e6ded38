/*
 * Tears down an AnimalGameScene's sounds, animal textures and entities, then rebuilds the same
 * instance in place by calling loadTextures and buildScene(false).
 */
package se.tordaria.animalpianofree;

import java.util.ArrayList;

import org.anddev.andengine.a.b.a;

final class RestartTask implements Runnable {

	final AnimalGameScene scene;

	RestartTask(AnimalGameScene scene) {
		this.scene = scene;
	}

	@Override
	public final void run() {
		int count = AnimalGameScene.resources.getPreviousSpriteCount();
		for (int i = 0; i < scene.animalSounds.size(); i++)
			for (int j = 0; j < ((ArrayList) scene.animalSounds.get(i)).size(); j++) {
				((a) ((ArrayList) scene.animalSounds.get(i)).get(j)).c();
				((a) ((ArrayList) scene.animalSounds.get(i)).get(j)).d();
			}
		scene.animalSounds.clear();
		// Bounded by getPreviousSpriteCount(), not animalCount.
		for (int i = 0; i < count; i++) {
			org.anddev.andengine.opengl.a.b.a().b(scene.animals[i].l());
			org.anddev.andengine.opengl.a.b.a().b(scene.animalSprites[i].g());
			AnimalGameScene.engine.f().b(scene.animalTextures[i]);
		}
		for (int i = 0; i < AnimalGameScene.soundCount; i++) {
			org.anddev.andengine.opengl.a.b.a().b(scene.keyAreas[i].l());
			org.anddev.andengine.opengl.a.b.a().b(scene.labels[i].l());
			org.anddev.andengine.opengl.a.b.a().b(scene.labelBackgrounds[i].l());
		}

		for (int i = 0; i < scene.animalCount; i++)
			scene.c(scene.animals[i]);
		for (int i = 0; i < AnimalGameScene.soundCount; i++) {
			scene.c(scene.keySprites[i]);
			scene.c(scene.keyAreas[i]);
			scene.c(scene.labels[i]);
			scene.c(scene.labelBackgrounds[i]);
		}

		// Resets switch state before rebuilding: no count, nothing armed, and currentEffect -1 so
		// the next switchEffect undoes nothing.
		scene.moveCount = 0;
		scene.switchArmed = false;
		scene.currentEffect = -1;
		scene.loadTextures();
		scene.buildScene(false);
		// Set before GameEvents.song is notified, so a Note event raised by that notification is
		// already skipped.
		scene.skipNextChange = true;
		GameEvents.song.notifyListeners(null);
	}
}
