/*
 * Full-screen introduction screen. Opening it immediately stores showIntro as false in "PPPrefs"
 * with a blocking commit, so the flag is cleared even if the user leaves without pressing start.
 * The start button is handled by IntroStartListener.
 */
package se.tordaria.animalpianofree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class PegPuzzleIntroActivity extends Activity {

	@Override
	public void onCreate(Bundle pSavedInstanceState) 
	{
		super.onCreate(pSavedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);             
 
        SharedPreferences.Editor p = getSharedPreferences("PPPrefs", MODE_PRIVATE).edit();        
		p.putBoolean("showIntro", false);
		p.commit();
		
		setContentView(R.layout.introduction);
		
		Button startBtn 		= (Button) findViewById(R.id.btn_intro);

		startBtn.setOnClickListener(new IntroStartListener(this));			
		

	}
	
}
