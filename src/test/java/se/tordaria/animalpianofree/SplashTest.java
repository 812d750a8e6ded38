/*
 * Launches the splash activity again and again against the shared PPPrefs store and checks the
 * defaults it writes, the launch counter, where the play button leads, and the parent gate before
 * the Facebook link. Its static helpers are also used by ScreensTest.
 */
package se.tordaria.animalpianofree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private final boolean lowRes = AppLinks.lowRes;

	@After
	public void restore() {
		AppLinks.lowRes = lowRes;
	}

	static SharedPreferences prefs() {
		// Mode 0 is MODE_PRIVATE; this is the same store GameTest writes.
		return RuntimeEnvironment.getApplication().getSharedPreferences("PPPrefs", 0);
	}

	static PegPuzzleSplashActivity launch() {
		return Robolectric.buildActivity(PegPuzzleSplashActivity.class).setup().get();
	}

	static String started(Activity a) {
		// Pops the next started intent, so each call moves on to the following one.
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	static String play(PegPuzzleSplashActivity a) {
		a.findViewById(R.id.btn_try).performClick();
		return started(a);
	}

	@Test
	public void launchStoresDefaultsCountsGameAndShowsButtons() {
		PegPuzzleSplashActivity a = launch();
		SharedPreferences p = prefs();
		// A first launch writes volumes 25, 100 and 50 and counts itself as game 1.
		assertEquals(25, p.getInt("MusicLevel", -1));
		assertEquals(100, p.getInt("AnimalSoundLevel", -1));
		assertEquals(50, p.getInt("StarSoundLevel", -1));
		assertEquals(1, p.getInt("gameCount", -1));
		assertEquals(View.VISIBLE, a.findViewById(R.id.btn_try).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.btn_facebook).getVisibility());
		launch();
		// Each launch, not each play, raises gameCount.
		assertEquals(2, p.getInt("gameCount", -1));
	}

	@Test
	public void playGoesToIntroThenRatePromptEveryFifthGameElseGame() {
		// With nothing stored the intro comes first; with intro off and count 4, the next launch
		// makes 5 and opens the prompt, and the launch after, at 6, goes to the game.
		assertEquals(PegPuzzleIntroActivity.class.getName(), play(launch()));
		prefs().edit().putBoolean("showIntro", false).putInt("gameCount", 4).commit();
		assertEquals(PegPuzzleExitSplashActivity.class.getName(), play(launch()));
		assertEquals(PegPuzzle2GameActivity.class.getName(), play(launch()));
	}

	@Test
	public void facebookOpensParentGate() {
		PegPuzzleSplashActivity a = launch();
		// lowRes must be true once the splash has started; restore puts back the value seen
		// before.
		assertTrue(AppLinks.lowRes);
		int sum = openGate(a);
		Dialog d = ShadowDialog.getLatestDialog();
		clickAnswer(d, sum);
		assertFalse(d.isShowing());
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(a.getString(R.string.url_facebook), i.getDataString());

		sum = openGate(a);
		d = ShadowDialog.getLatestDialog();
		// sum % 9 + 1 lies in 1 to 9 and never equals sum, e.g. 7 gives 8 and 9 gives 1, so it is
		// always a wrong answer.
		clickAnswer(d, sum % 9 + 1);
		assertFalse(d.isShowing());
		assertEquals("Wrong answer, try again", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	static int openGate(PegPuzzleSplashActivity a) {
		a.findViewById(R.id.btn_facebook).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		String q = ((TextView) d.findViewById(R.id.tv_question)).getText().toString();
		// The question must read exactly like "3 + 4 = ?", and the two numbers are added to get
		// the answer.
		Matcher m = Pattern.compile("(\\d+) \\+ (\\d+) = \\?").matcher(q);
		assertTrue(q, m.matches());
		return Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2));
	}

	/** Clicks the gate's button labelled n, as a person would. */
	static void clickAnswer(Dialog d, int n) {
		for (int k = 1; k <= 9; k++) {
			// Buttons are found by the ids button1 to button9 but matched by their shown label, so
			// the label need not equal k.
			int id = d.getContext().getResources().getIdentifier("button" + k, "id", d.getContext().getPackageName());
			TextView b = d.findViewById(id);
			if (b.getText().toString().equals("" + n)) {
				b.performClick();
				return;
			}
		}
		fail("no button " + n);
	}

	// Faults in the rules: later launches keep the stored volumes; the prompt stops once rated; the
	// splash closes when it hands over to intro or game but stays under the rate prompt.
	@Test
	public void laterLaunchesKeepVolumesAndRatedGamesSkipThePrompt() {
		prefs().edit().putBoolean("showIntro", false).putInt("gameCount", 9).putInt("MusicLevel", 70).commit();
		PegPuzzleSplashActivity a = launch();
		assertEquals(70, prefs().getInt("MusicLevel", -1));
		assertEquals(PegPuzzleExitSplashActivity.class.getName(), play(a));
		// Count 9 becomes 10 on launch, which opens the prompt as 5 did, and the splash stays open
		// beneath it.
		assertFalse(a.isFinishing());

		// With gameRated true the same count 10 goes to the game, and the splash finishes.
		prefs().edit().putInt("gameCount", 9).putBoolean("gameRated", true).commit();
		a = launch();
		assertEquals(PegPuzzle2GameActivity.class.getName(), play(a));
		assertTrue(a.isFinishing());
	}
}
