/*
 * Robolectric tests drive the splash activity's consent dialog by clicking one button, then check
 * the started intent, whether the activity is finishing, and the stored preferences. Each start
 * call builds a fresh activity and keeps it in c, which opensMain reads for its package manager.
 */
package com.galmenex.foukfouk;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	/**
	 * This is the preferences file the activity is expected to record consent in.
	 */
	SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sp_name", Context.MODE_PRIVATE);
	ActivityController<splash> c;

	Intent start(int button) {
		c = Robolectric.buildActivity(splash.class).setup();
		// Zero means no dialog is expected, so nothing is clicked.
		if (button != 0) {
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			// Runs queued main-looper tasks so the click's effects complete first.
			ShadowLooper.idleMainLooper();
		}
		return shadowOf(c.get()).getNextStartedActivity();
	}

	void opensMain(Intent i) {
		assertEquals(MainActivity.class.getName(), i.resolveActivity(c.get().getPackageManager()).getClassName());
	}

	@Test
	public void privacyPolicyOpensAddress() {
		Intent i = start(BUTTON_NEUTRAL);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(c.get().getString(R.string.privacy_policy), i.getDataString());
	}

	@Test
	public void noFinishesAndStoresNothing() {
		assertNull(start(BUTTON_NEGATIVE));
		assertTrue(c.get().isFinishing());
		assertFalse(prefs.contains("initialized"));
	}

	@Test
	public void yesStoresConsentSoLaterStartOpensMainAfterDelay() throws Exception {
		opensMain(start(BUTTON_POSITIVE));
		assertTrue(prefs.getBoolean("initialized", false));
		assertEquals("wowsaBowsa", prefs.getString("myDefString", null));
		// Once consent is stored, a restart shows no dialog and launches nothing immediately.
		assertNull(start(0));
		splash stays = c.get();
		start(0);
		// Pausing the newest instance is expected to cancel its delayed launch.
		c.pause();
		// A real-time wait longer than the delay lets the unpaused earlier instance open Main.
		Thread.sleep(4500);
		opensMain(shadowOf(stays).getNextStartedActivity());
		assertNull(shadowOf(c.get()).getNextStartedActivity());
	}
}
