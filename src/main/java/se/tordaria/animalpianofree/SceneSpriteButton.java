/*
 * One of PlayScene's grid buttons, which keeps its index. When event.f() holds it calls
 * PlayScene.restartEngine() and then playScene.selectAnswer(index), which ignores presses once the
 * scene is solved. It returns true for every event.
 */
package se.tordaria.animalpianofree;

import org.anddev.andengine.d.e.a;

public final class SceneSpriteButton extends a {
	int index;

	PlayScene playScene;

	SceneLayoutManager layoutManager;

	public SceneSpriteButton(PegPuzzle2GameActivity activity, SceneLayoutManager layoutManager, PlayScene playScene, int index, org.anddev.andengine.opengl.c.c.c textureRegion) {
		super(textureRegion);
		this.activity = activity;
		this.layoutManager = layoutManager;
		this.index = index;
		this.playScene = playScene;
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 event, float sceneX, float sceneY) {
		if (event.f()) {
			PlayScene.restartEngine();
			playScene.selectAnswer(index);
		}
		return true;
	}

	PegPuzzle2GameActivity activity;
}
