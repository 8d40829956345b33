/*
 * Tests that the helper loads the bundled data file into its static lists in file order. It also
 * tests that repeated fetches replace the lists rather than append to them, and that an id with no
 * jokes gives empty lists.
 */
package com.melvalia.jokes.utils;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseFunctionsTest {
	/**
	 * Built on the Robolectric application, whose assets supply jokes.txt. The database is created
	 * on the first fetch.
	 */
	private final DatabaseFunctions mData = new DatabaseFunctions(RuntimeEnvironment.getApplication());

	@Test
	public void fetchesTheRowsOfTheDataFileInOrderWithoutDoublingThem() {
		mData.fetchCategoryData();
		// A second call catches doubling: without the clears each list would hold four entries
		// instead of two.
		mData.fetchCategoryData();
		assertEquals(asList("1", "2"), DatabaseFunctions.sCategoryId);
		assertEquals(asList("Animals", "Office"), DatabaseFunctions.sCategoryName);
		assertEquals(asList("Folders", "Notepad"), DatabaseFunctions.sCategoryImage);

		mData.fetchItemData("2");
		mData.fetchItemData("2");
		assertEquals(asList("Numbered Days", "Paper Clip"), DatabaseFunctions.sItemName);
		assertEquals(asList("Smiley", "Folders"), DatabaseFunctions.sItemImage);
		assertEquals(asList("<p>Why was the calendar worried? <b>Its days were numbered.</b></p>",
				"<p>The stapler asked the paper clip out. <i>They stuck together ever since.</i></p>"),
				DatabaseFunctions.sItemDescription);
	}

	@Test
	public void anUnknownCategoryGivesNoJokes() {
		// Fetching "1" first fills the lists with that category's jokes, so the empty result for
		// "9" shows that the clear ran, not that the lists were never filled.
		mData.fetchItemData("1");
		mData.fetchItemData("9");
		assertTrue(DatabaseFunctions.sItemName.isEmpty());
		assertTrue(DatabaseFunctions.sItemDescription.isEmpty());
		assertTrue(DatabaseFunctions.sItemImage.isEmpty());
	}
}
