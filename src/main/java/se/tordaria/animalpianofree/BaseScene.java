/*
 * Base for scenes that share the activity, engine, layout manager and scene manager through static
 * fields. Each constructor overwrites the shared activity and resources. Callers run loadResources
 * first, so engine is set before any texture loading, and then showScene, so sceneManager is set
 * before buildScene runs.
 */
package se.tordaria.animalpianofree;

public abstract class BaseScene extends org.anddev.andengine.d.a_2 {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	protected static PegPuzzle2GameActivity activity;

	protected static org.anddev.andengine.c.a_2 engine;

	protected static SceneLayoutManager resources;

	protected static org.anddev.andengine.d.c.b sceneManager;

	/**
	 * Computed once at class initialization from the screen sides, so later screen changes are not
	 * picked up.
	 */
	protected static final int maxSide = Math.max(
			PegPuzzle2GameActivity.getScreenLongSide(),
			PegPuzzle2GameActivity.getScreenShortSide());
	protected static final int minSide = Math.min(
			PegPuzzle2GameActivity.getScreenLongSide(),
			PegPuzzle2GameActivity.getScreenShortSide());

	/**
	 * Layer index given by the subclass, such as 10 for the game and 110 for the menu.
	 */
	private int sceneLayer;

	// ---------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------

	public BaseScene(PegPuzzle2GameActivity activity, int sceneIndex) {
		BaseScene.activity = activity;
		resources = activity.getSceneController();
		sceneLayer = sceneIndex;
	}

	// ---------------------------------------------
	// NEW METHODS
	// ---------------------------------------------

	public final void loadResources() {
		// Must come before loadTextures, because subclasses load textures through engine.
		engine = activity.getEngine();
		loadTextures();
	}

	public final void showScene() {
		// Set before buildScene, because subclasses add entities to sceneManager while building.
		sceneManager = activity.getScene();
		a(sceneLayer);
		buildScene(true);
		sceneManager.b(this);
	}

	/**
	 * Needs loadResources to have run once; until then engine is null and the call throws
	 * NullPointerException.
	 */
	public static void restartEngine() {
		engine.l();
	}

	protected abstract void buildScene(boolean hasChanged);

	protected abstract void loadTextures();
}
