package com.melvalia.jokes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

public class Splash extends Activity {
	IntentToLogin mIntentToLogin;

	@Override
	public void onCreate(Bundle savedInstanceState) {    
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		// Waits 3000 ms and then opens the category list. onTick fires each second but does
		// nothing. Leaving the splash stops the timer, and coming back starts it again.
		mIntentToLogin = new IntentToLogin(3000, 1000);
	    mIntentToLogin.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mIntentToLogin.cancel();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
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
