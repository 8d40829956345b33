/*
 * Shows one item chosen on the Items screen: its name, the category name, a drawable image and an
 * HTML description rendered in a WebView. All of it comes from static fields of Items and Category
 * that onResume reads, so they must be set before this screen starts. Tapping the image opens a
 * dialog with the same drawable as its background, and tapping the dialog closes it. The home
 * button returns to Category.
 */
package com.melvalia.jokes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ItemDescription extends Activity {
	ImageView mItemImage,mHomeBtn;
	TextView mItemNameText,mItemType;
	WebView mOpenUrl;
	ProgressBar mProgressBar;
	Dialog mDialog;
	WebSettings webSettings;

	public static MediaPlayer mp= null;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.e_item_description);

		mItemNameText = (TextView) findViewById(R.id.ItemName);
		mItemType = (TextView) findViewById(R.id.ItemType);
		mItemImage = (ImageView) findViewById(R.id.ItemImage);
		mHomeBtn = (ImageView) findViewById(R.id.HomeButton);
		mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
		mOpenUrl = (WebView) findViewById(R.id.webView);
		// Links tapped in the description load in this WebView rather than going to another app,
		// and the progress bar hides when a page finishes.
		mOpenUrl.setWebViewClient(new myWebClient());
		webSettings = mOpenUrl.getSettings();
		// Built once here and reused by every showImageDialog call.
		mDialog = new Dialog(this,R.style.myDialog);
		
		mItemImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showImageDialog();
			}
		});
	}
	
	protected void onResume() {
		super.onResume();
		// The static handoff is lost when the process is killed: go back rather than crash.
		if (Items.sItemImage == null) { finish(); return; }
		mItemType.setText(Category.sItemType);
		mItemNameText.setText(Items.sItemName);

		// Items already lowercased sItemImage, so it goes straight to getIdentifier. A result of 0
		// means no drawable has that name.
		int resID = getResources().getIdentifier(Items.sItemImage, "drawable", getPackageName());
		mItemImage.setImageResource(resID);
		
		String customHtml = Items.sItemDescription;
		
	    // The HTML is passed as a string, not fetched. "fake" is the base URL that relative links
	    // inside it resolve against.
	    mOpenUrl.loadDataWithBaseURL("fake",customHtml, "text/html", "UTF-8", "");

        // Wide viewport plus overview mode let the page lay out at its own width and start zoomed
        // out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        
        mHomeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Opens a new category list and closes this screen.
				startActivity(new Intent(ItemDescription.this,Category.class));
				finish();
			}
		});
	}
	
	/**
	 * setContentView runs on every call, so the dialog's views are inflated again before
	 * findViewById looks up the Image layout, which then gets the drawable as its background.
	 */
	private void showImageDialog() {
		mDialog.setContentView(R.layout.imagedialog);
		mDialog.setCancelable(true);
		mDialog.show();
		int resID = getResources().getIdentifier(Items.sItemImage, "drawable", getPackageName());
		mItemImage.setImageResource(resID);
		LinearLayout mImage = (LinearLayout) mDialog.findViewById(R.id.Image);
		mImage.setBackgroundResource(resID);
		mImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.cancel();
			}
		});
	}

	public class myWebClient extends WebViewClient
	{
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

		}
		/**
		 * Loads the URL in the same view, then returns true so the WebView treats the load as
		 * handled by the app.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{       
			super.onPageFinished(view, url);
			// Only hidden here. Nothing in this class makes the bar visible again.
			mProgressBar.setVisibility(View.GONE);
		}

		public void onReceivedError(WebView view, int errorCode, String description, String mUrlIs) {
			Log.i("WEB_VIEW_TEST", "error code:" + errorCode);
			super.onReceivedError(view, errorCode, description, mUrlIs);
			Log.e("Error Found", "Image not found");              
		}
	}

}
