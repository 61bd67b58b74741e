package com.dordavex.rh.channel.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class IAdapterImplTest {

	@Test
	public void splashCoversPortraitWindowForTwoSeconds() {
		assertSplash("sjcomeon2");
	}

	@Test
	@Config(qualifiers = "land")
	public void splashCoversLandscapeWindow() {
		assertSplash("sjcomeon1");
	}

	private void assertSplash(String drawable) {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
		int before = root.getChildCount();
		assertTrue(new IAdapterImpl().startWelcomanie(activity));
		assertEquals(before + 1, root.getChildCount());
		int id = activity.getResources().getIdentifier(drawable, "drawable", activity.getPackageName());
		assertEquals(id, shadowOf(root.getChildAt(before).getBackground()).getCreatedFromResId());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		assertEquals(before, root.getChildCount());
	}
}
