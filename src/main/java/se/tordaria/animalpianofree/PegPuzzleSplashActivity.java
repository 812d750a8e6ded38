/*
 * Full-screen splash screen that counts launches in "gameCount" and seeds the volume preferences
 * on the first one. It shows two animated image buttons: try, handled by SplashClickListener, and
 * Facebook, whose listener depends on AppLinks.lowRes. createPromoListener and getTargetUrl give
 * other classes a promo answer listener and the link to open, reading the preferences field set in
 * onCreate.
 */
package se.tordaria.animalpianofree;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

public class PegPuzzleSplashActivity extends Activity {

	SharedPreferences 	preferences;

	@Override
	public void onCreate(Bundle pSavedInstanceState) 
	{
		super.onCreate(pSavedInstanceState);
       
        preferences = getSharedPreferences("PPPrefs", MODE_PRIVATE);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);             
        
    	setContentView(R.layout.splash);
    	
        // Set just before the Facebook button is wired below, so that check picks
        // ParentGateListener.
        AppLinks.lowRes = true;

    	SharedPreferences.Editor p = preferences.edit();        
    	int gameCount = preferences.getInt("gameCount", 0);
    	
		// First launch only: a count of 0 seeds music 25, animal sounds 100 and star sounds 50,
		// the values the settings screen and StarGameScene read later; the count then goes from 0
		// to 1.
		if(gameCount == 0){
			p.putInt("MusicLevel", 25);
			p.putInt("AnimalSoundLevel", 100);
			p.putInt("StarSoundLevel", 50);
		}
		
		p.putInt("gameCount", gameCount+1);
		p.commit();
		
		Animation hiHold = AnimationUtils.loadAnimation(this, R.anim.holdshort);
		AnimationUtils.loadAnimation(this, R.anim.holdmedium);
		Animation lowHold = AnimationUtils.loadAnimation(this, R.anim.holdlong);
		AnimationUtils.loadAnimation(this, R.anim.slidein);

		ImageButton tryBtn 		= (ImageButton) findViewById(R.id.btn_try);

		tryBtn.setVisibility(View.VISIBLE);
		
		tryBtn.startAnimation(hiHold);

		tryBtn.setOnClickListener(new SplashClickListener(this));	
		
		ImageButton fbBtn 		= (ImageButton) findViewById(R.id.btn_facebook);
		
		fbBtn.setVisibility(View.VISIBLE);

		fbBtn.startAnimation(lowHold);
		
		fbBtn.setOnClickListener(!AppLinks.lowRes ? new OpenLinkListener(this) : new ParentGateListener(this));

    }	
	
	@Override
	public void onStart( )
	{
	    super.onStart();		
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		ImageButton tryBtn 		= (ImageButton) findViewById(R.id.btn_try);
		// Pausing stops the hold animations started in onCreate on both buttons.
		tryBtn.clearAnimation();
		ImageButton fbBtn 		= (ImageButton) findViewById(R.id.btn_facebook);
		fbBtn.clearAnimation();

		
	}
    
   	final View.OnClickListener createPromoListener(int answer, int correctAnswer, Dialog dialog, boolean paid) {
		// The listener is given the chosen and the correct answer together with the dialog and the
		// paid flag.
		return new AnswerClickListener(this, dialog, answer, correctAnswer, paid);
    }

	/**
	 * Promo target from the preferences (falling back to the default promo link), or the Facebook page.
	 */
	String getTargetUrl(boolean promo) {
		if (promo) {
			return preferences.getString("p_targeturl", AppLinks.getUrl("promo", getResources()));
		}
		return getResources().getString(R.string.url_facebook);
	}
}
