/*
 * Robolectric tests of the two custom-ad screens, reached by launching the launcher activity,
 * clicking one of its buttons and starting the activity that the click requested. They reuse
 * MainActivityTest's helpers: twoAds puts a list in the ab.ads property, await sleeps and idles
 * the main looper until the screen has filled in, and assertMarket checks the started intent.
 * answer reads the latest alert dialog, so it must follow a click that opened the confirmation.
 * The property is cleared after every test, so a list never reaches the next one.
 */
package com.ab.exam;

import static com.ab.exam.MainActivityTest.assertMarket;
import static com.ab.exam.MainActivityTest.await;
import static com.ab.exam.MainActivityTest.launch;
import static com.ab.exam.MainActivityTest.start;
import static com.ab.exam.MainActivityTest.twoAds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The custom-ad screens, opened from MainActivity's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomScreensTest {

	/**
	 * Gives the screen that the click launched, built through start. If the button started
	 * nothing, getNextStartedActivity returns null and start fails on the null intent.
	 */
	static Activity open(int button) throws Exception {
		Activity main = launch();
		main.findViewById(button).performClick();
		return start(shadowOf(main).getNextStartedActivity());
	}

	/** Clicks the confirmation dialog's button; it asks about the first ad. */
	static void answer(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("想要继续对First执行操作么?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(which).performClick();
		// Idling runs whatever the click posted to the main looper before the caller asserts on
		// its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void noAds() {
		// This runs for every test, also those that never set the property, so a failing test
		// cannot hand its list to the next.
		System.clearProperty("ab.ads");
	}

	@Test
	public void customShowsFirstAdAndGoesOnOnlyAfterYes() throws Exception {
		twoAds();
		Activity custom = open(R.id.custom2);
		TextView tv = custom.findViewById(R.id.custom_other_tv);
		ImageView iv = custom.findViewById(R.id.custom_other_iv);
		// await gives up after about two seconds without failing, so the assertNotNull below is
		// what reports an image that never loaded.
		await(() -> iv.getDrawable() != null);
		assertNotNull(iv.getDrawable());
		// Each line is one field of the first ad in twoAds' JSON; appDescription and appIconUrl
		// show that ad's description and iconUrl keys.
		assertEquals("appId : com.first\nappKind : 2\nappName : First\nappSize : 3M\nappVersion : 7\n"
				+ "appText : Play first\nappDescription : One\nappIconUrl : http://127.0.0.1/i.png", tv.getText().toString());
		custom.findViewById(R.id.custom_other_rl).performClick();
		// After a no answer the queue of started activities must be empty.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// The same view is clicked again, so the no answer must leave it clickable and the dialog
		// askable a second time.
		custom.findViewById(R.id.custom_other_rl).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertMarket("com.first");
	}

	@Test
	public void customStaysEmptyWithoutAdList() throws Exception {
		Activity custom = open(R.id.custom2);
		// The condition never holds, so await runs all 200 rounds, about two seconds, giving an
		// empty result time to arrive before the text is checked.
		await(() -> false);
		assertEquals("", ((TextView) custom.findViewById(R.id.custom_other_tv)).getText().toString());
	}

	@Test
	public void listShowsAdInFourthRowAndGoesOnAfterYes() throws Exception {
		twoAds();
		ListView lv = open(R.id.custom).findViewById(R.id.custom_lV);
		await(() -> lv.getAdapter() != null);
		// Seven rows for a two-ad list, with the ad at index 3, the fourth row, as the next checks
		// assert.
		assertEquals(7, lv.getAdapter().getCount());
		// populateItems lays the adapter's rows out as ListView children so getChildAt can reach
		// them.
		shadowOf(lv).populateItems();
		assertEquals("Play first", ((TextView) lv.getChildAt(3).findViewById(R.id.items_custom_tv)).getText().toString());
		// A recycled row of the other kind is not handed back as it is.
		assertNotNull(lv.getAdapter().getView(3, lv.getChildAt(0), lv).findViewById(R.id.items_custom_rl));
		// The reverse case: row 0 built from the ad row's recycled view must have no ad layout.
		assertNull(lv.getAdapter().getView(0, lv.getChildAt(3), lv).findViewById(R.id.items_custom_rl));
		lv.getChildAt(3).findViewById(R.id.items_custom_rl).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertMarket("com.first");
	}
}
