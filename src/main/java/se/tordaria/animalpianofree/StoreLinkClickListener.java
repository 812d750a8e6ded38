/*
 * Click handler that marks the game as rated, opens the store page for the free or paid build and
 * closes the splash. The address comes from AppLinks.getUrl, using the current storeType.
 */
package se.tordaria.animalpianofree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class StoreLinkClickListener implements View.OnClickListener {
	final PegPuzzleExitSplashActivity activity;

	StoreLinkClickListener(PegPuzzleExitSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Get the PegPuzzle preferences
		SharedPreferences prefs = activity.getSharedPreferences("PPPrefs", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();
		// Stored before the store is opened, so the flag is saved even if the view activity cannot
		// start.
		editor.putBoolean("gameRated", true);
		editor.commit();

		Intent i = new Intent(Intent.ACTION_VIEW);

		// Any versionType other than FREE, including PAID, gets the paid link.
		if (AppLinks.versionType == VersionType.FREE) {
			// getUrl returns null when storeType matches none of the four stores it knows.
			i.setData(Uri.parse(AppLinks.getUrl("free", activity.getResources())));
		} else {
			i.setData(Uri.parse(AppLinks.getUrl("paid", activity.getResources())));
		}

		activity.startActivity(i);
		activity.finish();
	}
}
