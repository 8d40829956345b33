/*
 * Robolectric tests of the Category screen. They check the list built from the bundled data and
 * the hand-off of a tapped row through Category's static fields before Items starts. They also
 * check that the rate button opens the store link, or shows a toast when no app can open it.
 */
package com.melvalia.jokes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
	@Test
	public void listsEveryCategoryAndOpensTheTappedOne() {
		Category mCategory = Robolectric.setupActivity(Category.class);
		ListView mList = (ListView) mCategory.findViewById(R.id.CategoryList);
		// Two rows, one for each category in the data file. Row 1 is the second category,
		// "Office", whose image resolves to the notepad drawable.
		assertEquals(2, mList.getCount());
		View mRow = mList.getChildAt(1);
		assertEquals("Office", ((TextView) mRow.findViewById(R.id.FolderName)).getText().toString());
		assertEquals(R.drawable.notepad, shadowOf(((ImageView) mRow.findViewById(R.id.CategoryImage))
				.getDrawable()).getCreatedFromResId());

		// Clicks position 1 with id 1, which should leave category id "2" and its name in the
		// static fields that Items reads.
		mList.performItemClick(mRow, 1, 1);
		assertEquals("2", Category.mCategoryIdIs);
		assertEquals("Office", Category.sItemType);
		assertEquals(Items.class.getName(),
				shadowOf(mCategory).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rateOpensTheStorePageOrToastsWithoutAMarketApp() {
		Category mCategory = Robolectric.setupActivity(Category.class);
		mCategory.findViewById(R.id.RatingButton).performClick();
		Intent mIntent = shadowOf(mCategory).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mIntent.getAction());
		assertEquals("market://details?id=com.melvalia.jokes", mIntent.getDataString());

		// With checkActivities on, Robolectric makes startActivity fail when nothing resolves the
		// intent, so the second click reaches the branch that shows the toast, whose text begins
		// with a space.
		shadowOf(mCategory.getApplication()).checkActivities(true);
		mCategory.findViewById(R.id.RatingButton).performClick();
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}
}
