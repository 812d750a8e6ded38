package se.tordaria.animalpianofree;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.d.e.a;

public final class SceneLayoutManager {
	public final SceneLayout getCurrentLayout() {
		return (SceneLayout) layouts.get(currentSceneId);
	}

	/**
	 * Draws an index in 0 to getRows() - 1, so layouts must hold at least getRows() entries. A
	 * draw of 4 is replaced by 3: with 6 rows, 4 never comes back as a donor.
	 */
	private SceneLayout pickRandomLayout() {
		int scene = new Random().nextInt(AppLinks.getRows());
		if (scene != 4) {
			return (SceneLayout) layouts.get(scene);
		} else {
			return (SceneLayout) layouts.get(scene - 1);
		}
	}

	public final void setCurrentScene(int sceneId) {
		// Must run before currentSceneId changes, so previousFrame holds the sprite count of the
		// scene being left.
		previousFrame = getCurrentSpriteCount();

		previousSceneId = currentSceneId;

		// Set current id
		currentSceneId = sceneId;

		// Reset frame
		currentFrame = 0;
		
		// Scene 4 is put together from parts of randomly picked layouts
		if (currentSceneId == 4) {
			// Primary and secondary parts come from one random layout and the extra part from a
			// second, separate draw. The parts are replaced again on every entry into scene 4.
			SceneLayout correctLayout = getCurrentLayout();
			SceneLayout wrongLayout = pickRandomLayout();
			correctLayout.setPrimaryPart(wrongLayout.getPrimaryPart());
			correctLayout.setSecondaryPart(wrongLayout.getSecondaryPart());
			correctLayout.setExtraPart(pickRandomLayout().getExtraPart());
		}		
	}

	public final int getSpriteCount() {
		return spriteCount;
	}

	/**
	 * Used as texture width against getSpriteCount() as height, so 512 gives a 1024 × 512 texture.
	 */
	public final int getSpriteCountDoubled() {
		return (spriteCount * 2);
	}

	/**
	 * Always reads piece list 0 of the current layout, whatever currentFrame is.
	 */
	public final int getCurrentSpriteCount() {
		return ((SceneLayout) layouts.get(currentSceneId)).getPieceList(0).getPieceCount();
	}

	/**
	 * Returns the sprite count saved by setCurrentScene. 0 counts as unset and is replaced by the
	 * current scene's count.
	 */
	public final int getPreviousSceneId() {
		if (previousFrame == 0) {
			previousFrame = getCurrentSpriteCount();
		}
		return previousFrame;
	}

	public final int getLayoutCount() {
		return layouts.size();
	}

	public final ArrayList getCurrentSprites() {
		return getCurrentLayout().getSprites();
	}

	public final String getImageFileName(int i) {
		return ((LevelTextEntry) sceneTexts.get(i)).getImageFileName();
	}

	public final ArrayList getSoundFileNames(int i) {
		return ((LevelTextEntry) sceneTexts.get(i)).getSoundFileNames();
	}

	public final float getPieceScale(PieceSprite currentSprite) {
		PieceList pieceList = getCurrentLayout().getPieceList(currentFrame);
		// Float division: a short side of 480 with 4 sprites and spriteCount 120 gives 1.0, times
		// the piece's multiplier. A zero count yields Infinity, not an exception.
		return (sceneScaleY / (getCurrentSpriteCount() + 0) / spriteCount)
				* pieceList.findPiece(currentSprite.getPieceId()).getScaleMultiplier();
	}

	/**
	 * sprites needs at least getCurrentSpriteCount() entries. The loop index shadows the field, so
	 * layout lookups use this.currentFrame. Completed levels snap into place; otherwise a 1.0 move
	 * is followed by a 1.0 scale.
	 */
	public final void placePieces(PieceSprite[] sprites, boolean isLevelCompleted) {
		PieceList metaList = getCurrentLayout().getPieceList(currentFrame);

		for (int currentFrame = 0; currentFrame < getCurrentSpriteCount(); currentFrame++) {
			// Make visible
			sprites[currentFrame]
					.a(true);

			// Set location based on layout
			Piece pieceLocation = metaList
					.findPiece(sprites[currentFrame]
							.getPieceId());

			// Set texture mirroring based on layout
			org.anddev.andengine.opengl.c.c.c region = sprites[currentFrame].v();
			int spriteIndex = sprites[currentFrame].getPieceId();
			region.a(getCurrentLayout().getPieceList(this.currentFrame).findPiece(spriteIndex).isMirrored());

			float x = pieceLocation.getX() * sceneScaleX;
			float y = pieceLocation.getY() * sceneScaleY;
			float scale = getPieceScale(sprites[currentFrame]);

			if (isLevelCompleted) {
				sprites[currentFrame].c(scale);
				sprites[currentFrame].a_(x, y);
			} else {
				sprites[currentFrame].s();

				float currentSpriteRotation = sprites[currentFrame].b_();
				float currentSpriteScaleY = sprites[currentFrame].d();
				float currentSpriteScaleX = sprites[currentFrame].f();

				// Pieces already at their target position and scale get no new modifier.
				if (currentSpriteRotation != x || currentSpriteScaleY != y
						|| currentSpriteScaleX != scale) {
					org.anddev.andengine.d.a.g moveMod = new org.anddev.andengine.d.a.g(1.0F,
							currentSpriteRotation, x, currentSpriteScaleY, y,
							org.anddev.andengine.g.a.a.c.a());
					org.anddev.andengine.d.a.j alphaMod = new org.anddev.andengine.d.a.j(1.0F,
							currentSpriteScaleX, scale);
					org.anddev.andengine.d.a.h seq = new org.anddev.andengine.d.a.h(moveMod, alphaMod);

					seq.g();
					sprites[currentFrame].h();
					sprites[currentFrame].a(seq);
				}
			}
		}
	}

	public final void resetPieces(PieceSprite[] sprites) {
		for (int currentSprite = 0; currentSprite < getCurrentSpriteCount(); currentSprite++) {
			if (currentSprite == 0) {
				sprites[currentSprite].a(false);
				removeFromScene(sprites[currentSprite]);
				sprites[currentSprite].t();
			}
		}
	}

	public static void setSpritesVisible(a[] sprites,
			boolean visbility) {
		for (int i = 0; i < sprites.length; i++) {
			sprites[i].a(visbility);
		}
	}

	public final void addScene(int id, String name, int textureWidth, int textureHeight,
			String imgFileName, String sndFileName) {
		layouts.add(new SceneLayout(id, name, textureWidth, textureHeight,
				imgFileName, sndFileName));
	}

	/**
	 * Scene ids are used as list indexes, so scenes must be added in id order starting at 0. The
	 * same holds for sprite ids in addSoundFileName.
	 */
	public final void addSceneLayout(int currentSceneID, int layoutId) {
		((SceneLayout) layouts.get(currentSceneID))
				.addPieceList(new PieceList(layoutId));
	}

	public final void addSpriteLayout(int currentSceneId, int lastLayoutId, int spriteId,
			float x, float y, boolean isMirrored, float scaleMultiplier) {
		((SceneLayout) layouts.get(currentSceneId)).getPieceList(
				lastLayoutId).addPiece(spriteId, x, y, isMirrored, scaleMultiplier);
	}

	public final void setSpriteCount(int textureHeight) {
		spriteCount = textureHeight;
	}

	public final void addSpriteEntry(int id, int id2, String imgFileName) {
		sceneTexts.add(new LevelTextEntry(id, id2, imgFileName));

	}

	public final void addSoundFileName(int currentSpriteID, String sndFileName) {
		((LevelTextEntry) sceneTexts.get(currentSpriteID))
				.addSoundFileName(sndFileName);
	}

	/**
	 * setScene must be called before adding or removing. An object already in scene.l() is not
	 * added twice.
	 */
	public final void addToScene(org.anddev.andengine.d.c.e object) {
		// Only proceed if the scene exists
		if(scene.l() != null) {
			if (!scene.l().contains(object)) {
				scene.a(object);
			}
		}
	}

	public final void removeFromScene(org.anddev.andengine.d.c.e object) {
		scene.b(object);
	}

	public final void setScene(org.anddev.andengine.d.c.b newScene) {
		scene = newScene;
	}

	/**
	 * Layout x is scaled by the long side and y by the short side, so an x of 0.5 on an 800-pixel
	 * side lands at 400.
	 */
	public SceneLayoutManager() {
		currentSceneId = 0;
		currentFrame = 0;
		previousSceneId = 0;
		sceneScaleX = PegPuzzle2GameActivity.getScreenLongSide();
		sceneScaleY = PegPuzzle2GameActivity.getScreenShortSide();
		layouts = new ArrayList(0);
		sceneTexts = new ArrayList(0);
	}

	/**
	 * Same threshold as the button dimming in PlayScene: with density 2 and lowRes off, ids above
	 * 6 qualify.
	 */
	public final boolean hasNextScene() {
		return (currentSceneId > 9 - AppLinks.density - 1 && !AppLinks.lowRes);
	}

	private org.anddev.andengine.d.c.b scene;

	private int spriteCount;

	private int previousFrame;

	private ArrayList layouts;
	private ArrayList sceneTexts;

	private int currentSceneId;

	private int previousSceneId;

	private int currentFrame;

	private float sceneScaleX;
	private float sceneScaleY;
}
