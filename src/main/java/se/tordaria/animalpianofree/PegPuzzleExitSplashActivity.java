/*
 * Shows the exit_splash layout full screen with no title bar and gives each of its three buttons
 * its own listener, built with this activity.
 */
package se.tordaria.animalpianofree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * The rate prompt, opened from the splash every fifth game until the game is rated.
 */
public class PegPuzzleExitSplashActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Android requires window features to be requested before setContentView adds content, and
		// throws if the order is reversed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.exit_splash);

		findViewById(R.id.btn_rate).setOnClickListener(new StoreLinkClickListener(this));
		findViewById(R.id.btn_already_rated).setOnClickListener(new RateClickListener(this));
		findViewById(R.id.btn_later).setOnClickListener(new GameCountClickListener(this));
	}
}
