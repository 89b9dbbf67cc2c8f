package com.brivilio.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivilio.R;
import com.brivilio.events.TwoColorMarkerMapForList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

	/** The extras PortAndLandListView's row tap sends. */
	private static Intent place(String address, String phone) {
		return new Intent().putExtra("Name", "Anchor Bay Pub").putExtra("Address", address)
				.putExtra("Area", "Nungambakkam").putExtra("City", "Chennai").putExtra("State", "TN")
				.putExtra("ZipCode", "NULL").putExtra("Phone", phone).putExtra("Latitude", "13.0576")
				.putExtra("Longitude", "80.2466").putExtra("id_of_selected_record", "NL01");
	}

	private static String shown(Activity a, int id) {
		TextView v = (TextView) a.findViewById(id);
		return v.getVisibility() == View.VISIBLE ? v.getText().toString() : null;
	}

	@Test
	public void showsPlaceAndCallsAndMapsIt() {
		Info info = Robolectric.buildActivity(Info.class, place("121, 2nd Main Road", "044-29703150")).setup().get();
		assertEquals("Anchor Bay Pub", shown(info, R.id.listheader));
		assertEquals("121, 2nd Main Road,Nungambakkam", shown(info, R.id.address));
		assertEquals("Chennai, TN", shown(info, R.id.city));
		assertEquals("044-29703150", shown(info, R.id.phone));

		info.findViewById(R.id.callphone).performClick();
		Intent call = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:044-29703150", call.getDataString());

		info.findViewById(R.id.map).performClick();
		Intent map = shadowOf(info).getNextStartedActivity();
		assertEquals(TwoColorMarkerMapForList.class.getName(), map.getComponent().getClassName());
		assertEquals("Anchor Bay Pub", map.getStringExtra("title"));
		assertEquals("13.0576", map.getStringExtra("lat"));
		assertEquals("80.2466", map.getStringExtra("lag"));
		assertEquals("NL01", map.getStringExtra("n_id"));
	}

	@Test
	public void cuisineDetailHidesMissingValues() {
		Info info = Robolectric.buildActivity(Info_cusine1.class, place("NULL", "")).setup().get();
		assertEquals("Nungambakkam", shown(info, R.id.address));
		assertNull(shown(info, R.id.phone));
		assertEquals(View.GONE, info.findViewById(R.id.callphone).getVisibility());
	}
}
