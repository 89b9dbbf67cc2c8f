package com.brivilio.movies;

import static com.brivilio.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivilio.AppTestSupport;
import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MovieListTest {

	@Before
	public void setUp() throws Exception {
		AppTestSupport.useCityService();
	}

	@After
	public void tearDown() {
		Utils.Movies_region_code = "CHEN";
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static MovieList open() {
		Index index = Robolectric.buildActivity(Index.class).setup().get();
		index.findViewById(R.id.index_13).performClick();
		Intent next = shadowOf(index).getNextStartedActivity();
		MovieList movies = Robolectric.buildActivity(MovieList.class, next).setup().get();
		waitUntil(() -> movies.getListAdapter() != null || movies.isFinishing());
		return movies;
	}

	@Test
	public void moviesTileListsTheRegionsShowTimes() {
		MovieList movies = open();
		assertEquals(5, movies.getListAdapter().getCount());
		View first = movies.getListAdapter().getView(0, null, movies.getListView());
		assertEquals("Monsoon Express", text(first, R.id.name));
		assertEquals("Sangam Screens, Vadapalani", text(first, R.id.address));
		assertEquals("10:30 AM, 2:15 PM, 6:45 PM", text(first, R.id.price));
		assertEquals(View.GONE, movies.findViewById(R.id.b_load).getVisibility());
	}

	@Test
	public void noShowTimesClosesWithMessage() {
		Utils.Movies_region_code = "NONE";
		MovieList movies = open();
		assertTrue(movies.isFinishing());
		assertEquals(movies.getString(R.string.newNoResults), ShadowToast.getTextOfLatestToast());
	}
}
