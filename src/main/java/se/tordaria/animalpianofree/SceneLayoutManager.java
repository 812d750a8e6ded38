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
		// Must run before currentSceneId changes, so previousSpriteCount holds the sprite count of
		// the scene being left.
		previousSpriteCount = getCurrentSpriteCount();

		previousSceneId = currentSceneId;

		// Set current id
		currentSceneId = sceneId;

		// Reset frame
		currentFrame = 0;
		
		// Scene 4 is put together from parts of randomly picked layouts
		if (currentSceneId == 4) {
			// Background and name come from one random layout and the music from a second,
			// separate draw. The parts are replaced again on every entry into scene 4.
			SceneLayout mixedLayout = getCurrentLayout();
			SceneLayout donorLayout = pickRandomLayout();
			mixedLayout.setBackgroundAsset(donorLayout.getBackgroundAsset());
			mixedLayout.setName(donorLayout.getName());
			mixedLayout.setMusicAsset(pickRandomLayout().getMusicAsset());
		}		
	}

	public final int getTextureHeight() {
		return textureHeight;
	}

	/**
	 * Used as texture width against getTextureHeight() as height, so 512 gives a 1024 × 512 texture.
	 */
	public final int getTextureWidth() {
		return (textureHeight * 2);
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
	public final int getPreviousSpriteCount() {
		if (previousSpriteCount == 0) {
			previousSpriteCount = getCurrentSpriteCount();
		}
		return previousSpriteCount;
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
		// Float division: a short side of 480 with 4 sprites and textureHeight 120 gives 1.0, times
		// the piece's multiplier. A zero count yields Infinity, not an exception.
		return (sceneScaleY / getCurrentSpriteCount() / textureHeight)
				* pieceList.findPiece(currentSprite.getPieceId()).getScaleMultiplier();
	}

	/**
	 * sprites needs at least getCurrentSpriteCount() entries. Completed levels snap into place;
	 * otherwise each piece moves and scales there together over 1.0 s.
	 */
	public final void placePieces(PieceSprite[] sprites, boolean isLevelCompleted) {
		PieceList metaList = getCurrentLayout().getPieceList(currentFrame);

		for (int i = 0; i < getCurrentSpriteCount(); i++) {
			// Make visible
			sprites[i]
					.a(true);

			// Set location based on layout
			Piece pieceLocation = metaList
					.findPiece(sprites[i]
							.getPieceId());

			// Set texture mirroring based on layout
			sprites[i].v().a(pieceLocation.isMirrored());

			float x = pieceLocation.getX() * sceneScaleX;
			float y = pieceLocation.getY() * sceneScaleY;
			float scale = getPieceScale(sprites[i]);

			if (isLevelCompleted) {
				sprites[i].c(scale);
				sprites[i].a_(x, y);
			} else {
				sprites[i].s();

				float currentX = sprites[i].b_();
				float currentY = sprites[i].d();
				float currentScale = sprites[i].f();

				// Pieces already at their target position and scale get no new modifier.
				if (currentX != x || currentY != y
						|| currentScale != scale) {
					org.anddev.andengine.d.a.g moveMod = new org.anddev.andengine.d.a.g(1.0F,
							currentX, x, currentY, y,
							org.anddev.andengine.g.a.a.c.a());
					org.anddev.andengine.d.a.j scaleMod = new org.anddev.andengine.d.a.j(1.0F,
							currentScale, scale);
					org.anddev.andengine.d.a.h moveAndScale = new org.anddev.andengine.d.a.h(moveMod, scaleMod);

					moveAndScale.g();
					sprites[i].h();
					sprites[i].a(moveAndScale);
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
			boolean visibility) {
		for (int i = 0; i < sprites.length; i++) {
			sprites[i].a(visibility);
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

	public final void setTextureHeight(int textureHeight) {
		this.textureHeight = textureHeight;
	}

	public final void addSpriteEntry(int spriteId, int sceneId, String imgFileName) {
		sceneTexts.add(new LevelTextEntry(spriteId, sceneId, imgFileName));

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
	public final boolean isCurrentSceneLocked() {
		return (currentSceneId > 9 - AppLinks.density - 1 && !AppLinks.lowRes);
	}

	private org.anddev.andengine.d.c.b scene;

	private int textureHeight;

	private int previousSpriteCount;

	private ArrayList layouts;
	private ArrayList sceneTexts;

	private int currentSceneId;

	private int previousSceneId;

	private int currentFrame;

	private float sceneScaleX;
	private float sceneScaleY;
}
