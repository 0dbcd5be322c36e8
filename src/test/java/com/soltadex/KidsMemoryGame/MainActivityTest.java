package com.soltadex.KidsMemoryGame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does; the README names this test as the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/** Builds and sets up the activity that the manifest resolves the intent to. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity((Class<T>) Class.forName(name), intent).setup().get();
	}

	@Test
	public void launcherOpensMenuWhoseButtonStartsAGame() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity menu = open(launcher);
		assertEquals(MainActivity.class, menu.getClass());

		menu.findViewById(R.id.easy).performClick();
		Activity game = open(shadowOf(menu).getNextStartedActivity());
		assertEquals(Easy.class, game.getClass());
		for (ImageView card : EasyTest.cards((Easy) game)) {
			assertEquals(R.drawable.lock1, EasyTest.image(card));
		}
	}
}
