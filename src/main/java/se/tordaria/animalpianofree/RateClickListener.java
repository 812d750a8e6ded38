/*
 * Click handler that marks the game as rated in the PPPrefs file, the same file the other splash
 * listeners use, and then closes the splash.
 */
package se.tordaria.animalpianofree;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class RateClickListener implements View.OnClickListener {
	final PegPuzzleExitSplashActivity activity;

	RateClickListener(PegPuzzleExitSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		SharedPreferences prefs = activity.getSharedPreferences("PPPrefs", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("gameRated", true);
		// Committed synchronously, so the flag is stored before the activity finishes.
		editor.commit();

		activity.finish();
	}
}
