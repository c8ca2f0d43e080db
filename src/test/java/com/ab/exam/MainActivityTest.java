/*
 * Robolectric tests of the launcher activity's interstitial, full-screen, banner and app-wall
 * buttons, together with the static helpers that CustomScreensTest imports. launch resolves the
 * package's launcher intent and start builds the named activity through setup. twoAds writes a
 * JSON list to a temp file and puts its file URI in the ab.ads property, and await alternates
 * sleeping with idling the main looper so that work finishing on other threads can post its
 * result. Tests that need ads call twoAds before launching, and the @After method clears the
 * property, so the others run with no list.
 */
package com.ab.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * The app as its host starts it: MainActivity from the manifest's launcher intent, and its ad
 * buttons against a two-ad list.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * getLaunchIntentForPackage names the manifest's launcher activity; without one it returns
	 * null and start fails on it.
	 */
	static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Starts the activity that the intent names, as the host would. */
	static Activity start(Intent intent) throws Exception {
		// asSubclass throws ClassCastException when the named class is not an Activity, so a wrong
		// component fails at once instead of building something else.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives create, start, postCreate, resume and visible, so the views are laid out
		// and clickable when this returns.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Points ab.ads at a two-ad list in a temp file. */
	static void twoAds() throws Exception {
		// deleteOnExit removes the file only when the JVM exits, so each call leaves one more temp
		// file until then.
		File file = File.createTempFile("ads", ".json");
		file.deleteOnExit();
		// The first ad has every field plus a 420*300 image URL pointing at the launcher icon, its
		// path resolved against the working directory; the second has only id, name and text.
		Files.writeString(file.toPath(), "[{\"appId\":\"com.first\",\"appKind\":2,\"appName\":\"First\",\"appSize\":\"3M\","
				+ "\"appVersion\":7,\"appText\":\"Play first\",\"description\":\"One\",\"iconUrl\":\"http://127.0.0.1/i.png\","
				+ "\"imageUrls\":{\"420*300\":\"file://" + new File("src/main/res/drawable/ic_launcher.png").getAbsolutePath() + "\"}},"
				+ "{\"appId\":\"com.second\",\"appName\":\"Second\",\"appText\":\"Play second\"}]");
		System.setProperty("ab.ads", file.toURI().toString());
	}

	/** Runs the main looper until done holds, the ad list being read off it. */
	static void await(BooleanSupplier done) throws Exception {
		// At most 200 rounds of 10 ms, about two seconds. It returns quietly when time runs out,
		// so callers check the condition or its effect again.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			// Sleeping first gives other threads time to post; idle then runs everything queued on
			// the main looper.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void assertMarket(String appId) {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// If nothing was started, next is null and this fails with a NullPointerException rather
		// than an assertion error.
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals(Uri.parse("market://details?id=" + appId), next.getData());
	}

	@After
	public void noAds() {
		// Cleared after each test so that a list set by twoAds cannot reach a later test in the
		// same JVM.
		System.clearProperty("ab.ads");
	}

	@Test
	public void launcherShowsSixAdButtons() throws Exception {
		Activity main = launch();
		// ids and words are parallel arrays: the button at index i must carry label i.
		int[] ids = {R.id.cp, R.id.app_wall, R.id.banner, R.id.fs, R.id.custom, R.id.custom2};
		String[] words = {"插屏", "应用墙", "banner", "全屏", "custom list", "custom"};
		for (int i = 0; i < ids.length; i++) {
			Button button = main.findViewById(ids[i]);
			// isShown holds only when the button and every ancestor are visible and attached to a
			// window.
			assertTrue(button.isShown());
			assertEquals(words[i], button.getText().toString());
		}
	}

	@Test
	public void interstitialShowsClicksAndCloses() throws Exception {
		twoAds();
		launch().findViewById(R.id.cp).performClick();
		await(() -> ShadowDialog.getLatestDialog() != null);
		assertTrue(ShadowToast.showedToast("插屏广告 加载成功"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog's content frame holds the ad view as its only child, whose text is appName
		// and appText joined by a newline.
		TextView ad = (TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("First\nPlay first", ad.getText().toString());
		ad.performClick();
		// One click must give both the click toast and a market intent for the first ad's id.
		assertTrue(ShadowToast.showedToast("插屏广告被点击了"));
		assertMarket("com.first");
		dialog.dismiss();
		// Dialog delivers its dismiss listener through a message on the looper, so the looper is
		// idled before the close toast is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.showedToast("插屏广告 关闭"));
	}

	@Test
	public void interstitialFailsWithoutAdList() throws Exception {
		// twoAds is not called, so ab.ads is unset and loading must report failure.
		launch().findViewById(R.id.cp).performClick();
		await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("插屏广告 加载失败", ShadowToast.getTextOfLatestToast());
		// On failure no dialog may have been shown at all.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void fullScreenShowsAndCloses() throws Exception {
		twoAds();
		launch().findViewById(R.id.fs).performClick();
		await(() -> ShadowDialog.getLatestDialog() != null);
		assertTrue(ShadowToast.showedToast("全屏广告加载成功"));
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.showedToast("全屏广告关闭"));
	}

	@Test
	public void bannerShowsInContainerAndReportsClickAndInstall() throws Exception {
		twoAds();
		Activity main = launch();
		// ll is the container the banner is added to; the banner must end up as its first child.
		LinearLayout ll = main.findViewById(R.id.ll);
		main.findViewById(R.id.banner).performClick();
		await(() -> ll.getChildCount() > 0);
		TextView banner = (TextView) ll.getChildAt(0);
		assertEquals("Play first", banner.getText().toString());
		banner.performClick();
		assertTrue(ShadowToast.showedToast("banner广告 点击"));
		assertMarket("com.first");
		// An add broadcast for another package must not count as the ad's install; idling delivers
		// the broadcast before the check.
		main.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.other")));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowToast.showedToast("banner广告 安装成功"));
		// The first ad's own package then gives the install toast.
		main.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.first")));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.showedToast("banner广告 安装成功"));
	}

	@Test
	public void appWallListsAdsAndOpensTheChosenOne() throws Exception {
		twoAds();
		launch().findViewById(R.id.app_wall).performClick();
		await(() -> ShadowDialog.getLatestDialog() != null);
		AlertDialog wall = (AlertDialog) ShadowDialog.getLatestDialog();
		// One row per ad, each reading name, newline, text, as row 1 shows for the second ad.
		assertEquals(2, wall.getListView().getAdapter().getCount());
		assertEquals("Second\nPlay second", wall.getListView().getAdapter().getItem(1));
		// Row 1 must open the second ad's market page, so the row index follows the list's order.
		shadowOf(wall.getListView()).performItemClick(1);
		assertMarket("com.second");
	}
}
