/*
 * Runs the game on the engine's BaseGameActivity. onCreate reads the "PPPrefs" preferences and
 * builds the five scene layers, and the overrides a(), b(), c() and d() create the engine, load
 * each layer's resources, build and show the scene, and start the music. c() relies on the
 * sceneController that a() creates, and b() sets gameStarted only after every layer has loaded.
 * Each resume wires the event notifiers to the layers and posts a Piano event, and each pause
 * posts an Animal event with null data and stops analytics tracking. The back key either dismisses
 * the level chooser or asks for a second press before exiting.
 */
package se.tordaria.animalpianofree;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.Toast;

import org.anddev.andengine.e.a.a.a.a;
import org.anddev.andengine.ui.activity.BaseGameActivity;

import se.tordaria.animalpianofree.event.Event;

public class PegPuzzle2GameActivity extends BaseGameActivity {

	/**
	 * Static so other classes can read them through the getters below; they stay 0 until a() has
	 * measured the display.
	 */
	private static int screenLongSide, screenShortSide;

	private org.anddev.andengine.c.a.a_2 camera;
	private org.anddev.andengine.d.c.b scene;
	private SceneLayoutManager sceneController;
	private static AnimalGameScene pianoLayer;
	private StarGameScene starLayer;
	private PlayScene chooserLayer;
	private MenuScene menuLayer;
	private GameScene backgroundLayer;

	private SharedPreferences preferences;

	/**
	 * Set by the first back press outside the chooser; while it is true, the next back press
	 * finishes the activity.
	 */
	boolean exitPending = false;
	boolean gameStarted = false;
	protected static synchronized void resetState() {
	}

	/**
	 * Run 2 s after the first back press: a later press asks again before exiting.
	 */
	final void resumeGame() {
		exitPending = false;
	}

	public static int getScreenLongSide(){
		return screenLongSide; 
	}
	public static int getScreenShortSide(){
		return screenShortSide; 
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public final org.anddev.andengine.d.c.b getScene() {
		return scene;
	}

	public final SharedPreferences getPreferences() {
		return preferences;
	}	

	public final SceneLayoutManager getSceneController() {
		return sceneController;
	}	

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);

		AppLog.log("here");

		preferences = getSharedPreferences("PPPrefs", MODE_PRIVATE);

		// Every layer gets the activity and is built here, before the engine exists, so a()
		// through d() and onResume can use them.
		backgroundLayer	= new GameScene(this);
		pianoLayer		= new AnimalGameScene(this);
		
		menuLayer 			= new MenuScene(this);
		starLayer 			= new StarGameScene(this);
		chooserLayer			= new PlayScene(this);

	}	

	@Override
	public final org.anddev.andengine.c.a_2 a() {

		AppLog.log("here");

		Display display = getWindowManager().getDefaultDisplay();

		int dw = display.getWidth();
		int dh = display.getHeight();

		// The sides are sorted no matter how the display reports them, so a 480×800 portrait
		// reading gives a long side of 800 and a short side of 480 for the camera and engine
		// options below.
		screenLongSide 	= (dw> dh) ? dw : dh;
		screenShortSide = (dw< dh) ? dw : dh;

		camera = new org.anddev.andengine.c.a.a_2(screenLongSide, screenShortSide); 

		AppLog.log("camWidth: "+screenLongSide+", camHeight: "+screenShortSide);

		sceneController = new SceneLayoutManager();
        
		// Only its work on the passed sceneController matters; the loader object itself is not
		// kept.
		new LevelXmlLoader(this,sceneController);
	
		final org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.c(screenLongSide, screenShortSide), camera);
		engineOptions.i();
		engineOptions.k();
		engineOptions.a().a();
		final org.anddev.andengine.c.a_2 engine = new org.anddev.andengine.c.a_2(engineOptions);

		engine.a(this);
		// If a.a(this) throws, the exception is dropped and the engine is returned without the
		// extra b() attached.
		try {
			if(a.a(this)) {
				engine.a(new org.anddev.andengine.e.a.a.a.b());
			}
		} catch (final org.anddev.andengine.e.a.a.b.a e) { }
		
		return engine;
		
	}

	@Override
	public final void b() {

		AppLog.log("here");
		// The base paths are set before any layer loads its resources below.
		org.anddev.andengine.opengl.c.a.a.c.a("gfx/");
        org.anddev.andengine.a.b.b.a("mfx/");
        org.anddev.andengine.a.a.b.a("mfx/");

        backgroundLayer.loadResources();
		pianoLayer.loadResources();
		starLayer.loadResources();
		chooserLayer.loadResources();
		menuLayer.loadResources();

		// Set only after every layer has loaded its resources; onResume passes it with the Piano event
		// so listeners can tell whether loading has finished.
		gameStarted = true;

	}

	@Override
	public final org.anddev.andengine.d.c.b c() {

		scene = new org.anddev.andengine.d.c.b();

		// The new scene goes to sceneController before any layer's showScene runs, and
		// sceneController only exists once a() has run.
		sceneController.setScene(scene);

		AppLog.log("here");
		backgroundLayer.showScene();
		pianoLayer.showScene();
		starLayer.showScene();
		menuLayer.showScene();
		chooserLayer.showScene();
		
		return scene;
	}

	@Override
	public final void d() {
		AppLog.log("here");
		backgroundLayer.playMusic();
	}	

	// menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}

	@Override
	public void onPause() {
		AppLog.log("here");

		super.onPause();

		// Posted with null data on every pause, so Animal listeners must accept null.
		GameEvents.animal.notifyListeners(null);
		
        // Pairs with the a(this) call made on the same analytics singleton in onResume.
        com.google.analytics.tracking.android.p.a().b(this);
        com.google.analytics.tracking.android.p.a().b();
	}    

	@Override
	protected void onDestroy()
	{
		super.onDestroy();        
	}    

	@Override
	public void onResume( )
	{
		AppLog.log("here");

		super.onResume();

		com.google.analytics.tracking.android.p.a().a(this);

		// Listeners are wired on every resume before the Piano event is posted below, so that post
		// already reaches backgroundLayer.
		GameEvents.scene.setListeners(pianoLayer);
		GameEvents.screen.setListeners(starLayer, menuLayer);
		GameEvents.score.setListeners(pianoLayer, starLayer);
		GameEvents.keyboard.setListeners(backgroundLayer, pianoLayer);
		GameEvents.melody.setListeners(chooserLayer, starLayer);
		GameEvents.note.setListeners(menuLayer, pianoLayer, starLayer);
		GameEvents.sound.setListeners(menuLayer, chooserLayer, pianoLayer, starLayer);
		GameEvents.song.setListeners(chooserLayer);
		GameEvents.level.setListeners(pianoLayer, backgroundLayer, starLayer);
		GameEvents.animal.setListeners(backgroundLayer, starLayer);
		GameEvents.piano.setListeners(backgroundLayer);
		GameEvents.track.setListeners(pianoLayer);
	
		// The event carries gameStarted, which is false for a resume that comes before b() has
		// finished loading and true afterwards.
		GameEvents.piano.notifyListeners(new Event(gameStarted));
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Check if this was the back key
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {

			// Only the first event of a held key acts; repeats fall through to the default
			// handling at the end.
			if(event.getRepeatCount() == 0) {
				
				// With the level chooser out, back never leads to exit: unless a level is already
				// being picked, the chooser is marked solved and slides away.
				if(chooserLayer.isShown()) {
					
					if(!chooserLayer.isSolved()) {
						chooserLayer.setSolved();
						chooserLayer.startPuzzle();
					}
					return true;
				}
				else 
					if(!exitPending){
						Toast
                        .makeText(this, getResources().getString(R.string.toast_reallyExit), Toast.LENGTH_SHORT)
                        .show();
						exitPending = true;
						// The runner fires 2000 ms later; a second press inside that window takes
						// the exit branch below.
						new Handler().postDelayed (new GameActivityRunner(this), 2000);
						
						return true;
					}
					else {
						AppLinks.lowRes = true;
			                this.finish();
			                return true;
					}
			}

		}
		// Other keys, and repeated back events, get the default activity handling.
		return super.onKeyDown(keyCode, event);
	}

}
