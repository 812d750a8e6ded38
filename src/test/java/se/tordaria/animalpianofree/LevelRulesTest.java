/*
 * Loads the level data into a SceneLayoutManager through LevelXmlLoader and checks the manager's
 * answers directly, with no activity; the event test uses the shared GameEvents.track notifier.
 */
package se.tordaria.animalpianofree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.tordaria.animalpianofree.event.Event;
import se.tordaria.animalpianofree.event.Listener;
import se.tordaria.animalpianofree.event.Notifier;

/** The rules under the level chooser and the game's events: level data, level 4, locks, notifiers. */
@RunWith(RobolectricTestRunner.class)
public class LevelRulesTest {

	@After
	public void tearDown() {
		// Tests set lowRes, which other tests read, so it is cleared after each one.
		AppLinks.lowRes = false;
	}

	private static SceneLayoutManager loadLevels() {
		SceneLayoutManager levels = new SceneLayoutManager();
		new LevelXmlLoader(RuntimeEnvironment.getApplication(), levels);
		return levels;
	}

	@Test
	public void levelDataGivesEachLevelItsSpritesImagesAndSounds() {
		SceneLayoutManager levels = loadLevels();
		assertEquals(9, levels.getLayoutCount());
		for (int level = 0; level < 9; level++) {
			levels.setCurrentScene(level);
			// Level n's piece list 0 holds ids 4n to 4n + 3, e.g. level 8 gives 32 to 35.
			assertEquals(List.of(4 * level, 4 * level + 1, 4 * level + 2, 4 * level + 3), levels.getCurrentSprites());
		}
		assertEquals("animal35.png", levels.getImageFileName(35));
		assertFalse(levels.getSoundFileNames(35).isEmpty());
		// Level 8 is still current here, so findPiece(0) searches a list without id 0 and must
		// return null.
		assertNull(levels.getCurrentLayout().getPieceList(0).findPiece(0));
	}

	@Test
	public void levelFourTakesItsPartsFromOtherLevelsOnEveryEntry() {
		AppLinks.lowRes = true;
		SceneLayoutManager levels = loadLevels();
		List<String> backgrounds = new ArrayList<String>();
		for (int entry = 0; entry < 40; entry++) {
			// Alternating with level 1 makes every entry into level 4 a fresh one.
			levels.setCurrentScene(entry % 2 == 0 ? 4 : 1);
			if (entry % 2 == 0) {
				SceneLayout four = levels.getCurrentLayout();
				assertNotEquals("bg4.png", four.getBackgroundAsset());
				assertNotEquals("music4.ogg", four.getMusicAsset());
				assertEquals(4, levels.getPreviousSpriteCount());
				backgrounds.add(four.getBackgroundAsset());
			}
		}
		// Over 20 entries the background must differ at least once, so the parts are drawn again
		// on each entry.
		assertTrue("parts are drawn anew", backgrounds.stream().distinct().count() > 1);
	}

	@Test
	public void levelsAboveTwoAreLockedOnlyWithoutTheSplash() {
		SceneLayoutManager levels = loadLevels();
		levels.setCurrentScene(2);
		assertFalse(levels.isCurrentSceneLocked());
		levels.setCurrentScene(3);
		assertTrue(levels.isCurrentSceneLocked());
		AppLinks.lowRes = true;
		// The same current level becomes unlocked once lowRes is true, with no reselection.
		assertFalse(levels.isCurrentSceneLocked());
	}

	@Test
	public void notifierReachesEachListenerOnceWithItsSender() {
		final List<String> heard = new ArrayList<String>();
		final Notifier notifier = GameEvents.track;
		final Listener late = new Listener() {
			public void onEvent(Notifier source, Event event) {
				heard.add("late");
			}
		};
		Listener first = new Listener() {
			public void onEvent(Notifier source, Event event) {
				heard.add(source == notifier ? "first " + event.getValue() : "wrong sender");
				// setListeners(first, first) must reach first only once, and late, added during
				// delivery, must still hear this same event, giving exactly "first 3" then "late".
				notifier.addListener(late);
			}
		};
		notifier.setListeners(first, first);
		notifier.notifyListeners(new Event(3));
		assertEquals(List.of("first 3", "late"), heard);
		// An empty setListeners clears every listener, so event 4 adds nothing.
		notifier.setListeners();
		notifier.notifyListeners(new Event(4));
		assertEquals(2, heard.size());
	}
}
