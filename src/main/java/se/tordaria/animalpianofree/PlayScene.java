package se.tordaria.animalpianofree;

import org.anddev.andengine.d.e.a;

import se.tordaria.animalpianofree.event.Event;
import se.tordaria.animalpianofree.event.Listener;
import se.tordaria.animalpianofree.event.Melody;
import se.tordaria.animalpianofree.event.Notifier;
import se.tordaria.animalpianofree.event.Song;
import se.tordaria.animalpianofree.event.Sound;

public final class PlayScene extends BaseScene implements Listener {
	private a[] buttons;
	private org.anddev.andengine.d.b.b touchHandler;
	private boolean shown;

	public PlayScene(PegPuzzle2GameActivity activity) {
		super(activity, 300);
	}

	boolean solved = false;

	public final boolean isSolved() {
		return solved;
	}

	public final void setSolved() {
		solved = true;
	}

	/**
	 * Builds one texture per layout, sized from the sprite count. Each image is taken from the
	 * sprite entry at layout index × current sprite count, so with 4 sprites layout 2 reads entry
	 * 8.
	 */
	@Override
	protected final void loadTextures() {
		int layoutCount = resources.getLayoutCount();
		int spriteCount = resources.getCurrentSpriteCount();
		textures = new org.anddev.andengine.opengl.c.a.a.a_2[layoutCount];
		textureRegions = new org.anddev.andengine.opengl.c.c.c[layoutCount];
		for (int currentSprite = 0; currentSprite < layoutCount; currentSprite++) {
			textures[currentSprite] = (new org.anddev.andengine.opengl.c.a.a.a_2(resources.getTextureWidth(), resources.getTextureHeight(),
					org.anddev.andengine.opengl.c.f.f));
			textureRegions[currentSprite] = (org.anddev.andengine.opengl.c.a.a.c.b(
					textures[currentSprite], activity, resources
							.getImageFileName(currentSprite * spriteCount)));
			engine.f().a(textures[currentSprite]);
		}
	}

	@Override
	public final void buildScene(boolean load) {
		int layoutCount = resources.getLayoutCount();

		// Create touch event which handles the starting of the level
		touchHandler = new StartGameTouchHandler(this, minSide, maxSide,
				minSide);
		touchHandler.e(0.8f);
		b(touchHandler);

		// Add buttons to screen and load textures
		buttons = new a[layoutCount];
		for (int buttonFrame = 0; buttonFrame < layoutCount; buttonFrame++) {
			buttons[buttonFrame] = new SceneSpriteButton(activity, resources,
					this, buttonFrame, textureRegions[buttonFrame]);
			b(buttons[buttonFrame]);

			boolean locked = false;
			// Same test as SceneLayoutManager.isCurrentSceneLocked: matching buttons are tinted at
			// half, and only the Melody event restores them.
			if (buttonFrame > 9 - AppLinks.density - 1
					&& !AppLinks.lowRes)
				locked = true;

			if (locked) {
				buttons[buttonFrame].a(0.5f, 0.5f, 0.5f);
			}
		}

		// Calculate scaling for switchs based on available space
		int columnWidth = maxSide / 3;
		int rowHeight = minSide / 3;

		// Scale sprites to one third of our screen (just leaving some space between)
		float buttonWidth = columnWidth * .5f;
		float buttonHeight = rowHeight * .8f;
		for (int currentSprite = 0; currentSprite < layoutCount; currentSprite++) {
			buttons[currentSprite].c(0, 0);
			final float spriteScaleWidthBy = buttonWidth
					/ buttons[currentSprite].a();
			final float spriteScaleHeightBy = buttonHeight
					/ buttons[currentSprite].c();

			// Whichever of a() and c() is larger picks the scale, buttonWidth / a() or
			// buttonHeight / c().
			if (buttons[currentSprite].a() >= buttons[currentSprite]
					.c()) {
				buttons[currentSprite].c(spriteScaleWidthBy);
			} else {
				buttons[currentSprite].c(spriteScaleHeightBy);
			}
		}

		// Place sprites
		float initialCenterX = .25f * columnWidth;
		float initialCenterY = .3f * initialCenterX;
		int currentFrame = 0;
		// The grid has 3 × 3 slots, so layouts beyond the ninth are never positioned.
		for (int currentRow = 0; currentRow < 3; currentRow++) {
			for (int currentColumn = 0; currentColumn < 3; currentColumn++) {

				// Only as many sprites as there are layouts
				if (currentFrame < resources.getLayoutCount()) {
					// Set position of sprite
					buttons[currentFrame]
							.a_(
									columnWidth * currentColumn
											+ initialCenterX,
									rowHeight * currentRow
											+ initialCenterY + minSide);
					currentFrame++;
				}

			}
		}

	}

	public final void startPuzzle() {
		// Slide in from above the screen
		org.anddev.andengine.d.a.g moveMod = new org.anddev.andengine.d.a.g(.5f, 0, 0, -minSide,
				0, org.anddev.andengine.g.a.a.e.a());
		moveMod.g();
		h();
		a(moveMod);

		// Disable the touch handler that we clicked to get here
		resources.removeFromScene(touchHandler);

		// Remove the buttons
		for (int currentButton = 0; currentButton < resources
				.getLayoutCount(); currentButton++)
			resources.removeFromScene(buttons[currentButton]);

		// isShown stays false from here until the Sound event.
		shown = false;
		GameEvents.note.notifyListeners(null);
	}

	public final void selectAnswer(int frame) {
		// Make sure we can't press more than one snurra at a time
		if(!solved) {
			// solved is also set by StartGameTouchHandler and is cleared only by the Sound event.
			solved = true;
			for (int currentButton = 0; currentButton < resources.getLayoutCount(); currentButton++)
			{
				if(currentButton != frame)
				{
					buttons[currentButton].a(false);
				}
			}
			resources.setCurrentScene(frame);
			GameEvents.keyboard.notifyListeners(null);
		}
	}

	@Override
	public final boolean isShown() {
		return shown;
	}

	@Override
	public final void onEvent(Notifier notifier, Event data) {
		// Matching is by exact notifier class, so subclasses of Song, Sound or Melody trigger
		// nothing.
		if (notifier.getClass() == Song.class) {
			startPuzzle();
		} else if (notifier.getClass() == Sound.class) {
			solved = false;
			
			// Set position (off screen to top) 
			org.anddev.andengine.d.a.g moveMod = new org.anddev.andengine.d.a.g(.5f, 0, 0, 0,
					-minSide, org.anddev.andengine.g.a.a.e.a());
			moveMod.g();
			h();
			a(moveMod);

			for (int currentButton = 0; currentButton < resources
					.getLayoutCount(); currentButton++)
			{
				buttons[currentButton].a(true);
				// addToScene skips objects already present, so a repeated Sound event adds no
				// duplicates.
				resources.addToScene(buttons[currentButton]);
			}
			resources.addToScene(touchHandler);
			shown = true;
		} else if (notifier.getClass() == Melody.class) {
			// Undim all levels
			int layoutCount = resources.getLayoutCount();
			for (int i = 0; i < layoutCount; i++)
				buttons[i].a(1f, 1f, 1f);
		}
	}

	private org.anddev.andengine.opengl.c.a.a.a_2[] textures;
	private org.anddev.andengine.opengl.c.c.c[] textureRegions;
}
