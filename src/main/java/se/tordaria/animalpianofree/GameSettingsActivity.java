/*
 * Full-screen settings screen with three seek bars for the music, animal-sound and star-sound
 * volumes, each filled from the "PPPrefs" preferences. The OK and Cancel buttons share one
 * GameSettingsClickListener built with this activity, which can reach the package-visible
 * preferences and seek bar fields. Pausing finishes the activity.
 */
package se.tordaria.animalpianofree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;

public class GameSettingsActivity extends Activity {	

	SharedPreferences 	preferences;

	SeekBar musicSeekBar;
	SeekBar soundSeekBar;
	SeekBar starSoundSeekBar;
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        // The title must be removed before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);             

    	preferences = getSharedPreferences("PPPrefs", MODE_PRIVATE);

    	setContentView(R.layout.settings);

    	musicSeekBar = (SeekBar) findViewById(R.id.bar_music_vol);
    	soundSeekBar = (SeekBar) findViewById(R.id.bar_sound_vol);
    	starSoundSeekBar = (SeekBar) findViewById(R.id.bar_starsound_vol);
    	 
    	// The seek bars show 100 when a key has never been stored. The splash screen seeds lower
    	// values on the first launch.
    	musicSeekBar.setProgress( preferences.getInt("MusicLevel", 100) );
    	soundSeekBar.setProgress( preferences.getInt("AnimalSoundLevel", 100) );
    	starSoundSeekBar.setProgress( preferences.getInt("StarSoundLevel", 100) );
    	
    	Button okBtn 		= (Button) findViewById(R.id.btn_ok);
    	Button cancelBtn 	= (Button) findViewById(R.id.btn_cancel);

    	GameSettingsClickListener clickListener = new GameSettingsClickListener(this);
    	
    	okBtn.setOnClickListener(clickListener);
    	cancelBtn.setOnClickListener(clickListener);

    }    

    @Override
    public void onPause() 
    {
        super.onPause();
    
    	// Any move away from the screen, such as pressing home, closes it, so the screen is never
    	// resumed.
    	finish();

    }    

    @Override
    protected void onDestroy()
    {
        super.onDestroy(); 
    }    
	
	@Override
	public void onResume( )
	{
	    super.onResume();		
	}
	
}
