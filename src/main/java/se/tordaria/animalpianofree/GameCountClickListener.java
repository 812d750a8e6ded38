/*
 * Click handler for the exit splash that adds one to the stored game count and closes the splash.
 */
package se.tordaria.animalpianofree;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class GameCountClickListener implements View.OnClickListener {
	final PegPuzzleExitSplashActivity activity;

	GameCountClickListener(PegPuzzleExitSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Get the PegPuzzle preferences
		SharedPreferences prefs = activity.getSharedPreferences("PPPrefs", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();
		// A missing key reads as 0, so the first click stores 1. commit writes synchronously, so
		// the count is saved before finish.
		editor.putInt("gameCount", prefs.getInt("gameCount", 0) + 1);
		editor.commit();

		activity.finish();
	}
}
