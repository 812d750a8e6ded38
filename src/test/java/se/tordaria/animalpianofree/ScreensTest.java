/*
 * Builds the intro and rate-prompt activities under Robolectric, clicks their buttons, and checks
 * the stored preferences, the next started activity and whether each finished; prefs and started
 * come from SplashTest.
 */
package se.tordaria.animalpianofree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static se.tordaria.animalpianofree.SplashTest.*;

import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Saved per instance and restored after each test because the tests set the store and version
	 * fields.
	 */
	private final int store = AppLinks.storeType, version = AppLinks.versionType;
	private final boolean lowRes = AppLinks.lowRes;

	@After
	public void restore() {
		AppLinks.storeType = store;
		AppLinks.versionType = version;
		AppLinks.lowRes = lowRes;
	}

	static PegPuzzleExitSplashActivity prompt() {
		// setup runs create, start and resume, so the buttons have their listeners before any
		// click.
		return Robolectric.buildActivity(PegPuzzleExitSplashActivity.class).setup().get();
	}

	@Test
	public void introStoresShownAndStartsGame() {
		PegPuzzleIntroActivity a = Robolectric.buildActivity(PegPuzzleIntroActivity.class).setup().get();
		// Creating the intro alone stores showIntro false, before any click.
		assertFalse(prefs().getBoolean("showIntro", true));
		a.findViewById(R.id.btn_intro).performClick();
		assertEquals(PegPuzzle2GameActivity.class.getName(), started(a));
		assertTrue(a.isFinishing());
	}

	@Test
	public void ratePromptButtons() {
		AppLinks.storeType = StoreType.GOOGLE;
		AppLinks.versionType = VersionType.FREE;
		PegPuzzleExitSplashActivity a = prompt();
		a.findViewById(R.id.btn_rate).performClick();
		assertTrue(prefs().getBoolean("gameRated", false));
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		// Free version in the Google store: the prompt must open the address AppLinks gives for
		// free.
		assertEquals(AppLinks.getUrl("free", a.getResources()), i.getDataString());
		assertTrue(a.isFinishing());

		prefs().edit().clear().commit();
		a = prompt();
		a.findViewById(R.id.btn_already_rated).performClick();
		assertTrue(prefs().getBoolean("gameRated", false));
		assertTrue(a.isFinishing());

		// Clearing between buttons makes each check start with gameRated unset; here gameCount 5
		// must become 6 while the game stays unrated.
		prefs().edit().clear().putInt("gameCount", 5).commit();
		a = prompt();
		a.findViewById(R.id.btn_later).performClick();
		assertEquals(6, prefs().getInt("gameCount", -1));
		assertFalse(prefs().getBoolean("gameRated", false));
		assertTrue(a.isFinishing());
	}

	// The paid version rates its own page in the chosen store.
	@Test
	public void paidVersionRatesItsOwnStorePage() {
		AppLinks.storeType = StoreType.AMAZON;
		AppLinks.versionType = VersionType.PAID;
		PegPuzzleExitSplashActivity p = prompt();
		p.findViewById(R.id.btn_rate).performClick();
		assertEquals(p.getString(R.string.url_paidversion_amazon),
				shadowOf(p).getNextStartedActivity().getDataString());
	}
}
