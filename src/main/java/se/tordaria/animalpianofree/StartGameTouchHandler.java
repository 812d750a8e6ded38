/*
 * Passes 0, y, width and height to its base class, and starts playScene's puzzle on the first
 * event.f() touch while the scene is unsolved.
 */
package se.tordaria.animalpianofree;

final class StartGameTouchHandler extends org.anddev.andengine.d.b.b {
	final PlayScene playScene;
	
	StartGameTouchHandler(PlayScene scene, float y, float width, float height)
	{
		super(0.0F, y, width, height);
		playScene = scene;
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 event, float localX,
			float localY) {
		// Setting solved before startPuzzle also makes PlayScene.selectAnswer ignore button
		// presses until the Sound event clears it.
		if(event.f() && !playScene.solved) {
			playScene.solved = true; // Only the first touch starts the puzzle
			playScene.startPuzzle();
		}
		return true;
	}
}
