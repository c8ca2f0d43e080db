package com.ab.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as its host starts it: MainActivity from the manifest's launcher intent.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void launcherShowsSixAdButtons() throws Exception {
		Activity main = launch();
		int[] ids = {R.id.cp, R.id.app_wall, R.id.banner, R.id.fs, R.id.custom, R.id.custom2};
		String[] words = {"插屏", "应用墙", "banner", "全屏", "custom list", "custom"};
		for (int i = 0; i < ids.length; i++) {
			Button button = main.findViewById(ids[i]);
			assertTrue(button.isShown());
			assertEquals(words[i], button.getText().toString());
		}
	}
}
