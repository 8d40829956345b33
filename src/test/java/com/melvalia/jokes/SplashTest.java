/*
 * Tests the launch screen's timed hand-off. The launcher intent resolves to Splash, and nothing
 * starts until the main looper advances 3000 ms. Then Category starts and Splash finishes. Pausing
 * and stopping Splash holds the timer until it is restarted and resumed.
 */
package com.melvalia.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import android.content.Intent;
import android.widget.ListView;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void opensCategoryAndFinishesWhenTheTimerRunsOut() {
		Intent mLaunch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.melvalia.jokes");
		assertEquals(Splash.class.getName(), mLaunch.getComponent().getClassName());
		Splash mSplash = Robolectric.buildActivity(Splash.class, mLaunch).setup().get();
		// Nothing has started before the looper advances, so the hand-off waits on the main looper
		// rather than running during setup.
		assertNull(shadowOf(mSplash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
		Intent mNext = shadowOf(mSplash).getNextStartedActivity();
		assertEquals(Category.class.getName(), mNext.getComponent().getClassName());
		assertTrue(mSplash.isFinishing());
		// Builds Category from the exact intent Splash sent, to show that this intent is enough
		// for the list to load its two categories.
		Category mCategory = Robolectric.buildActivity(Category.class, mNext).setup().get();
		assertEquals(2, ((ListView) mCategory.findViewById(R.id.CategoryList)).getCount());
	}

	@Test
	public void leavingTheSplashStopsTheTimerUntilTheUserComesBack() {
		ActivityController<Splash> mController = Robolectric.buildActivity(Splash.class).setup();
		mController.pause().stop();
		// While Splash is stopped, a full 3000 ms passes without any activity starting.
		ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(mController.get()).getNextStartedActivity());
		mController.restart().resume();
		// After restart and resume, a further 3000 ms is enough for the timer to fire and start
		// Category.
		ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
		assertEquals(Category.class.getName(),
				shadowOf(mController.get()).getNextStartedActivity().getComponent().getClassName());
	}
}
