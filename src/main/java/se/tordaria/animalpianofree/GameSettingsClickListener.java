/*
 * Handles the OK and Cancel buttons of GameSettingsActivity. OK saves the three seek bar levels to
 * the activity's preferences and fires the level event, Cancel sets a canceled result, and both
 * close the activity.
 */
package se.tordaria.animalpianofree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

final class GameSettingsClickListener implements View.OnClickListener {
	GameSettingsClickListener(GameSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_ok:
			// Save levels
			SharedPreferences.Editor editor = activity.preferences.edit();
			editor.putInt("MusicLevel", activity.musicSeekBar.getProgress());
			editor.putInt("AnimalSoundLevel", activity.soundSeekBar.getProgress());
			editor.putInt("StarSoundLevel", activity.starSoundSeekBar.getProgress());

			// commit() writes synchronously, so the values are stored before the level event's
			// listeners run.
			editor.commit();

			GameEvents.level.notifyListeners(null);
			break;
		case R.id.btn_cancel:
			activity.setResult(Activity.RESULT_CANCELED, null);
			break;
		}
		
		// Any other view id skips both cases but still finishes the activity.
		activity.finish();
	}
	
	final GameSettingsActivity activity;
}
