/*
 * On click, opens the URL from activity.getTargetUrl(false) in a viewing app, and first logs that
 * URL at error level under the tag tordaria.
 */
package se.tordaria.animalpianofree;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

final class OpenLinkListener implements View.OnClickListener {
	final PegPuzzleSplashActivity activity;
	final boolean paid;
	
	OpenLinkListener(PegPuzzleSplashActivity activity) {
		this.activity = activity;
		// The only constructor fixes paid to false, so getTargetUrl always receives false.
		this.paid = false;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(activity.getTargetUrl(paid)));
		Log.e("tordaria", (Uri.parse(activity.getTargetUrl(paid)).toString()));
		activity.startActivity(intent);
	}
}
