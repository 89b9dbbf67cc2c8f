package com.brivilio.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.generalwebviews.WebViewForAUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewLocationSettingTest {

	@Test
	public void locationButtonStoresTypedLocationButNotABlankOrNonNumericOne() {
		ActivityController<Index> home = Robolectric.buildActivity(Index.class).setup();
		Index index = home.get();
		index.findViewById(R.id.loc_button).performClick();
		home.pause().stop();
		NewLocationSetting setting = Robolectric
				.buildActivity(NewLocationSetting.class, shadowOf(index).getNextStartedActivity()).setup().get();
		SharedPreferences prefs = setting.getSharedPreferences("twitprefss", Context.MODE_PRIVATE);
		String storedLat = prefs.getString("lat", null);

		((EditText) setting.findViewById(R.id.lat)).setText("13.0418");
		setting.findViewById(R.id.save).performClick();
		assertEquals(setting.getString(R.string.toast_msg_no_empty_field), ShadowToast.getTextOfLatestToast());
		assertEquals(storedLat, prefs.getString("lat", null));
		assertFalse(setting.isFinishing());

		((EditText) setting.findViewById(R.id.lon)).setText("-");
		setting.findViewById(R.id.save).performClick();
		assertEquals(setting.getString(R.string.toast_msg_location_not_a_number), ShadowToast.getTextOfLatestToast());
		assertEquals(storedLat, prefs.getString("lat", null));
		assertFalse(setting.isFinishing());

		((EditText) setting.findViewById(R.id.lon)).setText("80.2341");
		setting.findViewById(R.id.save).performClick();
		assertEquals("13.0418", prefs.getString("lat", null));
		assertEquals("80.2341", prefs.getString("long", null));
		assertTrue(setting.isFinishing());

		// Back on the home screen, Events asks for the new location.
		home.restart().resume();
		index.findViewById(R.id.index_12).performClick();
		String events = shadowOf(index).getNextStartedActivity().getStringExtra("url");
		assertTrue(events, events.contains("lat=13.0418&lon=80.2341&"));
	}
}
