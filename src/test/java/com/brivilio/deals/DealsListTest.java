package com.brivilio.deals;

import static com.brivilio.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivilio.AppTestSupport;
import com.brivilio.Index;
import com.brivilio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DealsListTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void dealsTileListsDealsNearestTheStoredLocation() throws Exception {
		AppTestSupport.useCityService();
		// Where Marina Bay Hotel stands.
		RuntimeEnvironment.getApplication().getSharedPreferences("twitprefss", Context.MODE_PRIVATE).edit()
				.putString("lat", "13.0516").putString("long", "80.2769").commit();
		Index index = Robolectric.buildActivity(Index.class).setup().get();
		index.findViewById(R.id.index_32).performClick();
		Intent next = shadowOf(index).getNextStartedActivity();
		DealsList deals = Robolectric.buildActivity(DealsList.class, next).setup().get();
		waitUntil(() -> deals.getListAdapter() != null);

		assertEquals(5, deals.getListAdapter().getCount());
		View first = deals.getListAdapter().getView(0, null, deals.getListView());
		assertEquals("15% off on weekend stays", text(first, R.id.name));
		assertEquals("Marina Bay Hotel", text(first, R.id.address));
		assertEquals("0.00 km", text(first, R.id.dis));
	}
}
