/*
 * Opens a parent-gate dialog that asks a random sum and wires nine numbered buttons to listeners
 * from activity.createPromoListener. Each button passes its own number as the answer, together
 * with the true sum, the dialog and paid, so the created listener decides what a right or wrong
 * press does. The app name view's animation is cleared before the dialog appears.
 */
package se.tordaria.animalpianofree;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

final class ParentGateListener implements View.OnClickListener {
	final PegPuzzleSplashActivity activity;
	final boolean paid;
	
	ParentGateListener(PegPuzzleSplashActivity activity) {
		this.activity = activity;
		// Fixed to false, so every listener created below receives paid as false.
		this.paid = false;
	}
	
	@Override
	public final void onClick(View v) {
		// Stop animation if there is one
		TextView appName = (TextView) activity.findViewById(R.id.textView1);
		appName.clearAnimation();
		
		// Configure the dialog
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.lock);
		dialog.setTitle("Parent Gate");

		// Create random question
		Random generator = new Random();
		// x is 1 to 3 and y is 1 to 4, so the sum is 2 to 7 and always matches one of the button
		// values 1 to 9. For example, x 2 and y 4 show "2 + 4 = ?" with answer 6.
		int x = generator.nextInt(3) + 1;
		int y = generator.nextInt(4) + 1;
		final int sum = x + y;
		TextView text = (TextView) dialog
				.findViewById(R.id.tv_question);
		text.setText(x + " + " + y + " = ?");

		// Create listeners for checking if it was correct
		Button btn = (Button) dialog.findViewById(R.id.button1);
		btn.setOnClickListener(activity.createPromoListener(1, sum, dialog, paid));
		btn = (Button) dialog.findViewById(R.id.button2);
		btn.setOnClickListener(activity.createPromoListener(2, sum, dialog, paid));
		btn = (Button) dialog.findViewById(R.id.button3);
		btn.setOnClickListener(activity.createPromoListener(3, sum, dialog, paid));
		btn = (Button) dialog.findViewById(R.id.button4);
		btn.setOnClickListener(activity.createPromoListener(4, sum, dialog, paid));
		btn = (Button) dialog.findViewById(R.id.button5);
		btn.setOnClickListener(activity.createPromoListener(5, sum, dialog, paid));
		btn = (Button) dialog.findViewById(R.id.button6);
		btn.setOnClickListener(activity.createPromoListener(6, sum, dialog, paid));
		btn = (Button) dialog.findViewById(R.id.button7);
		btn.setOnClickListener(activity.createPromoListener(7, sum, dialog, paid));
		btn = (Button) dialog.findViewById(R.id.button8);
		btn.setOnClickListener(activity.createPromoListener(8, sum, dialog, paid));
		btn = (Button) dialog.findViewById(R.id.button9);
		btn.setOnClickListener(activity.createPromoListener(9, sum, dialog, paid));
		dialog.show();
	}
}
