/*
 * Routes a splash click. On a first run it goes to the intro. Otherwise it shows the exit splash
 * when the game is unrated and gameCount is a multiple of 5, and else it starts the game.
 */
package se.tordaria.animalpianofree;

import android.content.Intent;
import android.view.View;

final class SplashClickListener implements View.OnClickListener {
	
	SplashClickListener(PegPuzzleSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		boolean first = activity.preferences.getBoolean(
				"showIntro", true);
		if (first) {
			activity.startActivity(new Intent(activity,
					PegPuzzleIntroActivity.class));
			activity.finish();
		} else {
			final int count = activity.preferences.getInt(
					"gameCount", 0);

			// Every fifth game until rated, show the exit splash
			if ((!activity.preferences.getBoolean(
					"gameRated", false))
					&& (count % 5 == 0)) {
				// The splash activity is not finished on this path, unlike the other two.
				activity.startActivity(new Intent(
						activity,
						PegPuzzleExitSplashActivity.class));
			} else {
				activity.startActivity(new Intent(activity, PegPuzzle2GameActivity.class));
				activity.finish();
			}
		}
	}
	
	final PegPuzzleSplashActivity activity;
}
