/*
 * On any click, starts PegPuzzle2GameActivity and finishes the intro activity so it leaves the
 * back stack.
 */
package se.tordaria.animalpianofree;

import android.content.Intent;
import android.view.View;

final class IntroStartListener implements View.OnClickListener {
	final PegPuzzleIntroActivity activity;

	IntroStartListener(PegPuzzleIntroActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent mainIntent = new Intent(activity, PegPuzzle2GameActivity.class);
		activity.startActivity(mainIntent);
		activity.finish();
	}
}
