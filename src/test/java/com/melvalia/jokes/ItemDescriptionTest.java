/*
 * Tests the joke detail screen after tapping through Category and then Items, which hand the
 * chosen joke on in static fields. They cover the header text and image, the HTML passed to the
 * WebView, the progress bar, how the web client handles links, and the image dialog. They also
 * check that both screens finish when the static hand-off is null, as it would be in a new
 * process.
 */
package com.melvalia.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class ItemDescriptionTest {
	/** Opens the second joke of the second category, as a user taps through from Category. */
	private ItemDescription openJoke() {
		// Row 1 of Category is "Office" (id "2"), and row 1 of its jokes is "Paper Clip", the
		// second of that category's jokes in file order.
		ListView mCategories = (ListView) Robolectric.setupActivity(Category.class).findViewById(R.id.CategoryList);
		mCategories.performItemClick(mCategories.getChildAt(1), 1, 1);
		ListView mJokes = (ListView) Robolectric.setupActivity(Items.class).findViewById(R.id.ItemList);
		mJokes.performItemClick(mJokes.getChildAt(1), 1, 1);
		return Robolectric.setupActivity(ItemDescription.class);
	}

	@Test
	public void showsTheJokeAndHidesTheProgressBarOnceThePageHasFinished() {
		ItemDescription mJoke = openJoke();
		assertEquals("Paper Clip", ((TextView) mJoke.findViewById(R.id.ItemName)).getText().toString());
		assertEquals("Office", ((TextView) mJoke.findViewById(R.id.ItemType)).getText().toString());
		assertEquals(R.drawable.folders, shadowOf(((ImageView) mJoke.findViewById(R.id.ItemImage))
				.getDrawable()).getCreatedFromResId());
		WebView mWebView = (WebView) mJoke.findViewById(R.id.webView);
		// The stored HTML reaches loadDataWithBaseURL unchanged.
		assertEquals("<p>The stapler asked the paper clip out. <i>They stuck together ever since.</i></p>",
				shadowOf(mWebView).getLastLoadDataWithBaseURL().data);

		WebViewClient mClient = shadowOf(mWebView).getWebViewClient();
		assertEquals(View.VISIBLE, mJoke.findViewById(R.id.progressBar).getVisibility());
		// Robolectric's WebView loads nothing, so the test calls onPageFinished itself to check
		// that it hides the progress bar.
		mClient.onPageFinished(mWebView, "fake");
		assertEquals(View.GONE, mJoke.findViewById(R.id.progressBar).getVisibility());
		// Returning true means the app handles the URL itself, and the same WebView is expected to
		// load it.
		assertTrue(mClient.shouldOverrideUrlLoading(mWebView, "https://localhost/more"));
		assertEquals("https://localhost/more", shadowOf(mWebView).getLastLoadedUrl());
	}

	@Test
	public void tappingTheImageOpensItsDialogAndTappingItClosesIt() {
		ItemDescription mJoke = openJoke();
		mJoke.findViewById(R.id.ItemImage).performClick();
		Dialog mDialog = ShadowDialog.getLatestDialog();
		assertTrue(mDialog.isShowing());
		View mImage = mDialog.findViewById(R.id.Image);
		// The dialog shows the joke's drawable as the background of its Image view, and a click on
		// that view dismisses the dialog.
		assertEquals(R.drawable.folders, shadowOf(mImage.getBackground()).getCreatedFromResId());

		mImage.performClick();
		assertFalse(mDialog.isShowing());
	}

	@Test
	public void afterTheProcessIsKilledTheJokeAndItsListCloseForLackOfTheirHandoff() {
		// Nulls every static hand-off field to match a fresh process; each screen is then expected
		// to finish during setup instead of showing.
		Category.mCategoryIdIs = Category.sItemType = null;
		Items.sItemName = Items.sItemDescription = Items.sItemImage = null;
		assertTrue(Robolectric.setupActivity(ItemDescription.class).isFinishing());
		assertTrue(Robolectric.setupActivity(Items.class).isFinishing());
	}
}
