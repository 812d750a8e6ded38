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
		// The only constructor fixes paid to false, so getAppMarketLink always receives false.
		this.paid = false;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(PegPuzzleSplashActivity
				.getAppMarketLink(activity, paid)));
		Log.e("tordaria", (Uri.parse(PegPuzzleSplashActivity
				.getAppMarketLink(activity, paid)).toString()));
		activity.startActivity(intent);
	}
}
