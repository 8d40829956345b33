/*
 * Tests the joke list screen with Category's static id set directly instead of tapping through.
 * They also test that the home button on both Items and ItemDescription returns to Category.
 */
package com.melvalia.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class ItemsTest {
	@Test
	public void listsTheJokesOfTheCategoryAndOpensTheTappedOne() {
		// Category "1" holds two jokes, and tapping row 1 should copy the second joke's name, HTML
		// and image name into Items' static fields.
		Category.mCategoryIdIs = "1";
		Items mItems = Robolectric.setupActivity(Items.class);
		ListView mList = (ListView) mItems.findViewById(R.id.ItemList);
		assertEquals(2, mList.getCount());
		assertEquals("Ground Beef",
				((TextView) mList.getChildAt(0).findViewById(R.id.FolderName)).getText().toString());

		mList.performItemClick(mList.getChildAt(1), 1, 1);
		assertEquals("Pouch Potato", Items.sItemName);
		assertEquals("<p>What do you call a lazy kangaroo? <i>A pouch potato.</i></p>", Items.sItemDescription);
		assertEquals("notepad", Items.sItemImage);
		assertEquals(ItemDescription.class.getName(),
				shadowOf(mItems).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeOpensCategoryAndFinishesItemsAndTheJokeScreen() {
		Category.mCategoryIdIs = "1";
		// Gives ItemDescription an image name before it is set up. The loop then checks that the
		// home button behaves the same way on both screens.
		Items.sItemImage = "smiley";
		for (Activity mScreen : new Activity[] { Robolectric.setupActivity(Items.class),
				Robolectric.setupActivity(ItemDescription.class) }) {
			mScreen.findViewById(R.id.HomeButton).performClick();
			assertEquals(Category.class.getName(),
					shadowOf(mScreen).getNextStartedActivity().getComponent().getClassName());
			// Each screen finishes itself after starting Category, so Back does not return to it.
			assertTrue(mScreen.isFinishing());
		}
	}
}
