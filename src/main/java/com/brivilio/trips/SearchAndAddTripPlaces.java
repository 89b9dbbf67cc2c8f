/*
 * Android list screen for adding places to a named trip, either by browsing a fixed list of
 * sixteen place categories or by typing a keyword. onCreate reads the trip name from the
 * "TripName" extra, fills the list from getArrayList, and wires the home button, the two mode
 * toggles, the keyboard search action, the search button and the row clicks. Both search paths
 * send the trimmed keyword and the trip name to JsonSearch. A row click opens Dining,
 * PortAndLandListView or Common_landingpage according to the row's position, so the order of rows
 * built in getArrayList must stay in step with the case numbers in the click switch. Before any
 * search or row click starts its screen, the code sets flags on the MyConstant application object.
 */
package com.brivilio.trips;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.Common_landingpage;
import com.brivilio.Index;
import com.brivilio.MyConstant;
import com.brivilio.R;
import com.brivilio.Utils;
import com.brivilio.commonsearch.JsonSearch;
import com.brivilio.dining.Dining;
import com.brivilio.generaldbcalls.PortAndLandListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * As a ListActivity, getListView returns the ListView inflated from search_and_add_trips, so that
 * layout must contain a ListView with the id android:id/list.
 */
public class SearchAndAddTripPlaces extends ListActivity {

	/**
	 * Category rows shown in the browse list. onCreate replaces the initial empty list with the
	 * one from getArrayList before the adapter is built, and the adapter then shows this list.
	 */
	ArrayList<HashMap<String, String>> mynewslist = new ArrayList<HashMap<String, String>>();
	/**
	 * Name of the trip being edited, read once in onCreate and passed on unchanged as the
	 * "TripName" extra to JsonSearch.
	 */
	String title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_and_add_trips);
		// This must run before the SimpleAdapter is built further down, because the adapter is
		// given this field's list.
		mynewslist = getArrayList();

		DisplayMetrics displaymetrics = new DisplayMetrics();
		// The metrics are only used to test the screen density below.
		this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		title = getIntent().getStringExtra("TripName");

		Log.v("titlte", title);

		// Only medium-density screens are locked to portrait; screens of any other density keep
		// their default orientation handling.
		if (displaymetrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// The home button returns to the Index screen.
		findViewById(R.id.home).setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(SearchAndAddTripPlaces.this,Index.class);
				// With CLEAR_TOP, if an Index activity is already in the task, the activities
				// above it, this one included, are finished instead of a new copy being stacked on
				// top.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
			
		});
		
		// The _on and _off views form a two-state toggle. Tapping browse hides its own _on view,
		// shows bybrowse_off, re-shows bysearch_on so the user can switch back, and shows the
		// category list in place of the search box.
		findViewById(R.id.bybrowse_on).setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				findViewById(R.id.bybrowse_on).setVisibility(View.GONE);
				findViewById(R.id.bybrowse_off).setVisibility(View.VISIBLE);
				
				findViewById(R.id.bysearch_on).setVisibility(View.VISIBLE);
				findViewById(R.id.bysearch_off).setVisibility(View.GONE);
				
				findViewById(R.id.listholder).setVisibility(View.VISIBLE);
				findViewById(R.id.searchholder).setVisibility(View.GONE);
			}
			
		});
		
		// Mirror of the browse handler: it swaps the toggle states the other way and shows the
		// search box in place of the category list.
		findViewById(R.id.bysearch_on).setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				findViewById(R.id.bysearch_on).setVisibility(View.GONE);
				findViewById(R.id.bysearch_off).setVisibility(View.VISIBLE);
				
				findViewById(R.id.bybrowse_on).setVisibility(View.VISIBLE);
				findViewById(R.id.bybrowse_off).setVisibility(View.GONE);
				
				findViewById(R.id.listholder).setVisibility(View.GONE);
				findViewById(R.id.searchholder).setVisibility(View.VISIBLE);
			}
			
		});
		
		((EditText) findViewById(R.id.keyword)).setOnEditorActionListener(new TextView.OnEditorActionListener() {

			// The soft keyboard is hidden on every editor action, before the action id is checked.
			// Only the search action goes on to validate the text and start a search.
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                    
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                                    findViewById(R.id.keyword)
                                                    .getWindowToken(), 0);
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                            // A keyword that is empty or only whitespace, such as "   ", has a
                            // trimmed length of 0 and only shows a short toast. No search is
                            // started.
                            if (TextUtils.getTrimmedLength(((EditText) findViewById(R.id.keyword))
                                            .getText()) == 0) {

                                    Toast.makeText(
                                                    getApplicationContext(),
                                                    R.string.toast_msg_no_empty_field,
                                                    Toast.LENGTH_SHORT).show();
                            }

                            else if(((EditText) findViewById(R.id.keyword))
                                            .getText().length() == 0){
                                    Toast.makeText(SearchAndAddTripPlaces.this, R.string.newAllMenuSearch,
                                                    Toast.LENGTH_LONG).show();
                            }
                            else {
                                    // The keyword is trimmed before it is sent, so "  cafe "
                                    // arrives at JsonSearch as "cafe".
                                    String searchby = ((EditText) findViewById(R.id.keyword))
                                                    .getText().toString().trim();
                                    Intent i = new Intent(SearchAndAddTripPlaces.this, JsonSearch.class);
                                    ((MyConstant) getApplicationContext()).inTrips(true);
                                    i.putExtra("keyword", searchby);
                                    Log.v("title", title);
                                    // The trip name travels with the keyword so that the search
                                    // screen receives the trip that was open here.
                                    i.putExtra("TripName", title);
                                    startActivity(i);
                            }
                    }
                    // Returning false reports the action as not consumed, so the framework's
                    // default handling of the editor action still runs after this listener.
                    return false;
            }
	});
		
	// The search button follows the same steps as the keyboard's search action. On blank input it
	// shows newAllMenuSearch as a long toast, where the keyboard path shows
	// toast_msg_no_empty_field.
	findViewById(R.id.search).setOnClickListener(
            new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                    	// The keyboard is dismissed using the search button's window token. Any
                    	// view in the same window would serve, since the token belongs to the
                    	// window.
                    	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(
                                        findViewById(R.id.search)
                                                        .getWindowToken(), 0);

                            // The trimmed length is checked, as on the keyboard's search action, since
                            // the keyword sent below is the trimmed value.
                            if (TextUtils.getTrimmedLength(((EditText) findViewById(R.id.keyword))
                                            .getText()) == 0) {
                                    Toast.makeText(SearchAndAddTripPlaces.this, R.string.newAllMenuSearch,
                                                    Toast.LENGTH_LONG).show();
                            } else {
                                    String searchby = ((EditText) findViewById(R.id.keyword))
                                            .getText().toString().trim();
                                    Intent i = new Intent(SearchAndAddTripPlaces.this, JsonSearch.class);
                                    ((MyConstant) getApplicationContext()).inTrips(true);
                                    i.putExtra("keyword", searchby);
                                    i.putExtra("TripName", title);
                                    startActivity(i);
                            }
                    }
            });		

		// Each row binds only its "like" value to the R.id.tone text view of smaller_height_row.
		// The "splitnumber" value in each map is not shown by this adapter.
		SimpleAdapter mSchedule = new SimpleAdapter(this, mynewslist, R.layout.smaller_height_row, new String[] { "like" }, new int[] { R.id.tone, });

		getListView().setAdapter(mSchedule);

		getListView().setOnItemClickListener(new OnItemClickListener() {

			// Every row click first reads the city GPS preferences and sets the inTrips and
			// setBackToSearchOrAddPlaces flags on MyConstant, and only then picks a destination by
			// position.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				getGPSForCityOnly();
                ((MyConstant) getApplicationContext()).inTrips(true);
			    ((MyConstant)getApplicationContext()).setBackToSearchOrAddPlaces(true);
				// The position is the row index in mynewslist. For example, a tap on the fourth
				// row, "WiFi", gives position 3, which opens PortAndLandListView with server
				// "Chennai_Wifi". Positions without a case start nothing.
				switch (position) {

			    case 0:
			        // Dining is started with no extras. It receives only what the MyConstant flags
			        // set above carry.
			        startActivity(new Intent(SearchAndAddTripPlaces.this, Dining.class));
			        break;

			    case 1:
	            {
	                // PortAndLandListView takes its data source from "server" and its heading from
	                // "listtitle". The other extras differ from case to case: this one sets no
	                // "like", and some later cases set no "tab_event".
	                Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
	                i.putExtra("server", "Chennai_Nightlife");
	                i.putExtra("flurry_event", "NIGHTLIFE-NEARBY");
	                i.putExtra("tab_event", "NIGHTLIFE-NEARBY");
	                i.putExtra("listtitle", "NightLife");
	                startActivity(i);
	            }
	                break;

                case 2:
                {
                    // Common_landingpage is given parallel Utils constants for icons, icon URLs,
                    // titles and labels, plus a heading. Cases 2, 8 and 9 differ only in which
                    // constants they pass.
                    Intent i = new Intent(SearchAndAddTripPlaces.this, Common_landingpage.class);
                    i.putExtra("icons", Utils.THINGS_LANDING_ICONS);
                    i.putExtra("icon_url", Utils.THINGS_URL);
                    i.putExtra("title", Utils.THINGS_TITLS);
                    i.putExtra("label", Utils.THINGS_LABELS);
                    i.putExtra("listtitle", "Things To Do");
                    startActivity(i);
                }
                    break;

                case 3:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
                    i.putExtra("server", "Chennai_Wifi");
                    i.putExtra("flurry_event", "WIFI");
                    i.putExtra("like", "NONE");
                    i.putExtra("listtitle", "WiFi");
                    startActivity(i);
                }
                    break;

                case 4:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
                    i.putExtra("server", Utils.COFFEE);
                    i.putExtra("flurry_event", "COFFEE");
                    i.putExtra("like", "NONE");
                    i.putExtra("listtitle", "Coffee");
                    // Coffee is the only case that also passes an "icon" extra.
                    i.putExtra("icon", "coffee");
                    startActivity(i);
                }
                    break;

                case 5:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
                    i.putExtra("server", Utils.ART);
                    i.putExtra("flurry_event", "ART_GALLERIES");
                    i.putExtra("like", "NONE");
                    i.putExtra("listtitle", "Art Galleries");
                    startActivity(i);
                }
                    break;

                case 6:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
                    i.putExtra("server", "Chennai_Kids_Stores");
                    i.putExtra("flurry_event", "KIDS_STORE");
                    i.putExtra("tab_event", "KIDS_STORE");
                    i.putExtra("like", "NONE");
                    i.putExtra("listtitle", "Kids");
                    startActivity(i);
                }
                    break;

                case 7:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
                    i.putExtra("server", Utils.BANK);
                    i.putExtra("tab_event", "BANK");
                    i.putExtra("flurry_event", "BANK");
                    i.putExtra("like", "NONE");
                    i.putExtra("listtitle", "Banks");
                    startActivity(i);

                }
                    break;

                case 8:
                {
                    // Shipping row: the same extras as the Things To Do case, but built from the
                    // SHIPING constants.
                    Intent i = new Intent(SearchAndAddTripPlaces.this, Common_landingpage.class);

                    i.putExtra("icons", Utils.SHIPING_ICON);
                    i.putExtra("icon_url", Utils.SHIPING_URL);
                    i.putExtra("title", Utils.SHIPING_TITLS);
                    i.putExtra("listtitle", "Shipping");
                    i.putExtra("label", Utils.SHIPING_LABELS);
                    startActivity(i);
                }
                    break;

                case 9:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, Common_landingpage.class);
                    i.putExtra("icons", Utils.SHOPPING_ICON);
                    i.putExtra("icon_url", Utils.SHOPPING_URL);
                    i.putExtra("title", Utils.SHOPING_TITLS);
                    i.putExtra("label", Utils.SHOPING_LABELS);
                    i.putExtra("listtitle", "Shopping");
                    startActivity(i);
                }
                    break;

                case 10:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
                    i.putExtra("server", "Chennai_Sacred_Places_Churches");
                    i.putExtra("tab_event", "RELIGIOUS_CHURCHES");
                    i.putExtra("flurry_event", "SACREED_CHURUCH");
                    i.putExtra("like", "NONE");
                    i.putExtra("listtitle", "Religious Places");
                    startActivity(i);
                }
                    break;

                case 11:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
                    i.putExtra("server", Utils.ICE);
                    i.putExtra("tab_event", "ICECREAM");
                    i.putExtra("flurry_event", "ICECREAM");
                    i.putExtra("like", "NONE");
                    i.putExtra("listtitle", "Quick Bits");
                    startActivity(i);
                }
                    break;

                case 12:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
                    i.putExtra("server", Utils.GROCERY);
                    i.putExtra("flurry_event", "GROCERY");
                    i.putExtra("like", "NONE");
                    i.putExtra("listtitle", "Groceries");
                    startActivity(i);
                }
                    break;

                case 13:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
                    i.putExtra("server", Utils.HEALTH_CLUB);
                    i.putExtra("tab_event", "HEALTH_CLUB");
                    i.putExtra("flurry_event", "HEALTH_CLUB");
                    i.putExtra("like", "NONE");
                    i.putExtra("listtitle", "Health Clubs");
                    startActivity(i);
                }
                    break;

                case 14:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
                    i.putExtra("server", "Chennai_Recreation_Cricket_Coaching");
                    i.putExtra("tab_event", "CRICKET");
                    i.putExtra("flurry_event", "Sports");
                    i.putExtra("like", "NONE");
                    i.putExtra("listtitle", "Sports");
                    startActivity(i);
                }
                    break;

                case 15:
                {
                    Intent i = new Intent(SearchAndAddTripPlaces.this, PortAndLandListView.class);
                    // Florists is the last case, so the missing break changes nothing, since
                    // control leaves the switch here anyway.
                    i.putExtra("server", "Chennai_Florists");
                    i.putExtra("flurry_event", "FLORIST");
                    i.putExtra("like", "NONE");
                    i.putExtra("listtitle", "Florists");
                    startActivity(i);
                }

			    }
			}

		});

}
	
	
	/**
	 * Reads the private preferences file "twitprefss" and returns the array that
	 * Utils.gPSArrayForCityOnly builds from it.
	 */
	private String[] getGPSForCityOnly()
	{
	   SharedPreferences preference = getSharedPreferences("twitprefss", Context.MODE_PRIVATE);
	   return Utils.gPSArrayForCityOnly(preference);
	}
	
    /**
     * Builds a new list of sixteen category rows on each call. Each row is a map holding a display
     * label under "like" and a two-letter code under "splitnumber". The position of each row in
     * this list is the case number the click handler uses, so inserting, removing or reordering a
     * row here needs the same change in that switch.
     */
    public ArrayList<HashMap<String, String>> getArrayList() {
		ArrayList<HashMap<String, String>> newslist = new ArrayList<HashMap<String, String>>();
		
		{
			// Each row lives in its own block so the local name news can be reused. Each row is a
			// separate HashMap added to the list.
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Dining");
			news.put("splitnumber", "di");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "NightLife");
			news.put("splitnumber", "ni");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Things To Do");
			news.put("splitnumber", "th");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "WiFi");
			news.put("splitnumber", "co");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Coffee");
			news.put("splitnumber", "wi");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Art Galleries");
			news.put("splitnumber", "re");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			// The label is lowercase here, and the adapter shows the value exactly as stored.
			news.put("like", "kids");
			news.put("splitnumber", "ki");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Banks");
			news.put("splitnumber", "ba");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Shipping");
			news.put("splitnumber", "sh");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Shopping");
			news.put("splitnumber", "sg");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Religious Places");
			news.put("splitnumber", "re");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			// This row's click opens a list headed "Quick Bits", since the heading comes from the
			// listtitle extra in the switch and not from this label.
			news.put("like", "Quick Bites");
			news.put("splitnumber", "qb");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Groceries");
			news.put("splitnumber", "gr");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Health Clubs");
			news.put("splitnumber", "hc");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Sports");
			news.put("splitnumber", "sp");
			newslist.add(news);
		}
		
		{
			HashMap<String, String> news = new HashMap<String, String>();
			news.put("like", "Florists");
			news.put("splitnumber", "fl");
			newslist.add(news);
		}
          
		// The caller owns the returned list. onCreate stores it in mynewslist, and the adapter
		// shows it.
		return newslist;
	}

}
