package se.tordaria.animalpianofree;

import org.anddev.andengine.d.e.a;

/**
 * lastWidth and lastHeight are stored on both press and release.
 */
public final class PieceSprite extends a {
	private boolean suppressClick = false;
	private int pieceId;
	private float lastWidth;
	private float lastHeight;
	private float homeScale;
	private float originX;
	private float originY;
	private AnimalGameScene gameListener;
	private SceneLayoutManager resourcesManager;

	public PieceSprite(int pieceId, SceneLayoutManager resourcesManager,
			AnimalGameScene gameListener,
			org.anddev.andengine.opengl.c.c.c piece) {
		super(piece);
		this.pieceId = pieceId;
		this.gameListener = gameListener;
		this.resourcesManager = resourcesManager;
		// homeScale is the value getPieceScale returns; each press passes it to c().
		homeScale = this.resourcesManager.getPieceScale(this);
	}

	public final int getPieceId() {
		return (pieceId);
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 pTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Restart engine
		if (pTouchEvent.f()) {
			AnimalGameScene.restartEngine();

			a(400L, 2);
			lastWidth = p();
			lastHeight = q();
			c(homeScale);
			originX = b_();
			originY = d();
		}

		// On finger up
		if (pTouchEvent.g()) {
			lastWidth = p();
			lastHeight = q();
			// Check if animal sound should be suppressed
			if (!suppressClick) {
				// Each release plays the sound for pieceId unless suppressClick is set. The flag
				// is then cleared, so it silences only one release.
				gameListener.playAnimalSound(pieceId);
			} else {
				suppressClick = false;
			}
		}
		return true;
	}
}
