/*
 * Shows a splash layout, then sends the user to MainActivity. On first launch, when the private
 * preferences lack an "initialized" key, a consent dialog appears: Yes stores the flag and opens
 * MainActivity, No or cancelling closes the screen, and the neutral button opens the privacy
 * policy. On later launches, a background thread waits four seconds and then starts MainActivity.
 */
package com.galmenex.foukfouk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

public class splash extends Activity {

	SharedPreferences sharedPrefs;
	SharedPreferences.Editor ed; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sharedPrefs = this.getSharedPreferences("sp_name", MODE_PRIVATE);
		//THe main screen of the application:
		setContentView(R.layout.splash);
		// Only the key's presence is checked, so the stored boolean's value never matters.
		if(!sharedPrefs.contains("initialized")){
			new AlertDialog.Builder(this)
			 .setMessage("By clicking 'Yes' you indicate your agreement to our End User Licence Agreement and give your consent to the use of data to deliver more relevent advertising . for more information on how  we use your data , please click the privacy policy   ")
		     .setTitle("Important Notice")
		     .setOnCancelListener(dialogInterface -> finish())
		     .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int which) {
					ed = sharedPrefs.edit();
			    	ed.putBoolean("initialized", true);
			    	ed.putString("myDefString", "wowsaBowsa");
			    	// commit writes synchronously before MainActivity starts, so the dialog is
			    	// skipped on the next launch.
			    	ed.commit();
					Intent intent= new Intent(splash.this, MainActivity.class);
					startActivity(intent);
				}
			    })
				.setNeutralButton("Privacy Policy", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int which) {
					// Opening the browser pauses this activity, and onPause then finishes it.
					Uri uri = Uri.parse( getString(R.string.privacy_policy));
					Intent i = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(i);
				     
				}

				})
				
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
				    	finish();
					}
				    })
				    .show();
		}
		else{
			Thread timerThread = new Thread(){

			public void run(){

			try{


			sleep(4000);

			Intent intent = new Intent(splash.this, MainActivity.class);

			// If the activity was paused and finished during the 4000 ms wait, MainActivity is not
			// started.
			if(!isFinishing()) startActivity(intent);

			}catch(InterruptedException e){

			e.printStackTrace();

			}

			}

			};

			timerThread.start();
		}
		

	}

	protected void onPause(){

	super.onPause();

	// Finishing on every pause keeps the splash out of the back stack, so Back from MainActivity
	// never returns here.
	finish();
	}
}
