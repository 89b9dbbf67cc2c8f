package com.brivilio.dining;

import static com.brivilio.LandingScreensTest.open;
import static com.brivilio.LandingScreensTest.tapRow;
import static com.brivilio.LandingScreensTest.tile;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brivilio.AppTestSupport;
import com.brivilio.ConstantListView;
import com.brivilio.R;
import com.brivilio.Utils;
import com.brivilio.generaldbcalls.PortAndLandListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiningTest {

	@Before
	public void setUp() throws Exception {
		AppTestSupport.useCityService();
	}

	/** Dining > type > the row named choice: the restaurant names the list loads. */
	private static List<String> restaurants(int typeRow, String type, String choice) {
		Dining dining = open(Dining.class, tile(R.id.index_4));
		Intent toChoices = tapRow(dining, typeRow);
		assertEquals(Utils.RESTAURANT, toChoices.getStringExtra("tablename"));
		assertEquals(type, toChoices.getStringExtra("type"));
		ConstantListView choices = open(ConstantListView.class, toChoices);
		ListAdapter rows = choices.getListView().getAdapter();
		int position = 0;
		while (!choice.equals(((HashMap<?, ?>) rows.getItem(position)).get("like")))
			position++;
		PortAndLandListView list = open(PortAndLandListView.class, tapRow(choices, position));
		ListView lv = list.getListView();
		AppTestSupport.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
		List<String> names = new ArrayList<>();
		ListAdapter a = lv.getAdapter();
		for (int i = 0; i < a.getCount(); i++)
			names.add(((HashMap<?, ?>) a.getItem(i)).get("Name").toString());
		return names;
	}

	@Test
	public void aCuisineListsOnlyItsRestaurants() {
		assertEquals(List.of("Pondy Bazaar Thali House", "Highway Dhaba 48", "Chromepet Chaat Corner"),
				restaurants(0, "By Cuisine", "North Indian"));
	}

	@Test
	public void anAreaListsOnlyItsRestaurants() {
		assertEquals(List.of("Pondy Bazaar Thali House"), restaurants(2, "By Area", "T. Nagar"));
	}
}
