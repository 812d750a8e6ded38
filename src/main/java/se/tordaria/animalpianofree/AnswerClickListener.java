/*
 * Handles a press on one numbered answer button of a sum-question dialog. The dialog always
 * closes. A correct answer opens the URL from activity.getTargetUrl(paid) in a viewing app, and a
 * wrong one shows a short toast.
 */
package se.tordaria.animalpianofree;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

final class AnswerClickListener implements View.OnClickListener {
	final PegPuzzleSplashActivity activity;
	final Dialog dialog;
	final int answer;
	final int correctAnswer;
	final boolean paid;
	
	AnswerClickListener(PegPuzzleSplashActivity activity, Dialog dialog, int answer, int correctAnswer, boolean paid) {
		this.activity = activity;
		this.dialog = dialog;
		this.answer = answer;
		this.correctAnswer = correctAnswer;
		this.paid = paid;
	}

	@Override
	public final void onClick(View v) {
		// Dismissed before either branch, so a wrong answer also closes the dialog.
		dialog.dismiss();
		if (answer == correctAnswer) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(activity.getTargetUrl(paid)));
			activity.startActivity(intent);
		} else {
			Toast.makeText(activity,
					"Wrong answer, try again", Toast.LENGTH_SHORT).show();
		}
	}
}
