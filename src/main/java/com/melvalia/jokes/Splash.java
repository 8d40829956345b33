package com.melvalia.jokes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

public class Splash extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {    
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		// Waits 3000 ms and then opens the category list. onTick fires each second but does
		// nothing.
		IntentToLogin mIntentToLogin = new IntentToLogin(3000, 1000);
	    mIntentToLogin.start();
	}
	
	// Opens the category list once the splash timer runs out.
	private class IntentToLogin extends CountDownTimer {
		public IntentToLogin(long millisInFuture, long countDownInterval){
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			startActivity(new Intent(Splash.this,Category.class));
			finish();
		}

		@Override
		public void onTick(long mMillisUntilFinished){
			
		}
	}
}
