/*
 * Shows a paged list of places for one category and lets the user page through it, open a place's
 * detail screen, or add a place to the current trip in the local database. When a server category
 * is given, the rows are fetched as JSON from a remote service. onCreate reads the launching
 * Intent's extras and picks one of three layouts. On tab screens it also wires tabs that change
 * the shared server and subCat fields and reload through Task_xmlparser. The first page is loaded
 * by loadListView on a background Thread, which posts showUpdate to the main-thread Handler; later
 * pages come from Task_Next15xmlparser, which replaces the rows on screen with the parsed page.
 * All loaders share page, start and end: page is the next page number to request, and start and
 * end are row counts before and after a load, whose equality means nothing new arrived.
 */
package com.brivilio.generaldbcalls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.DatabaseHelper;
import com.brivilio.Index;
import com.brivilio.MyConstant;
import com.brivilio.R;
import com.brivilio.Utils;
import com.brivilio.generalParser.CommonParserforjson;
import com.brivilio.generalParser.JsonParserForServiceCalls;
import com.brivilio.newdetail.Info;
import com.brivilio.newdetail.Info_cusine1;
import com.flurry.android.FlurryAgent;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * onCreate wires the views and calls loadListView once; on a configuration change the loaded rows
 * and the page counter reach the new instance through onRetainNonConfigurationInstance instead of
 * being fetched again.
 */
public class PortAndLandListView extends ListActivity {

	/**
	 * Carries the loaded rows and the page counter from the old activity instance to the new one
	 * across a configuration change.
	 */
	private static class LoadedList {

		private ArrayList<HashMap<String, String>> newlist = new ArrayList<HashMap<String, String>>();
		/**
		 * The value of page at the moment of the change, which is the next page number to request.
		 */
		private int storepage;

		LoadedList(ArrayList<HashMap<String, String>> mylist, int page) {
			this.newlist = mylist;
			this.storepage = page;
		}

	}

	/**
	 * Binds each row map to the row_for_listwithmore layout, reading the keys Name, Address, Area,
	 * Hint_Address, PriceRange and distance. The list it holds is the same object that upDateList
	 * stores in listforTab, so a position passed to the click listeners indexes both lists alike.
	 */
	private class MyAdapter extends BaseAdapter {
		ArrayList<HashMap<String, String>> elements;

		Context ctx;

		public MyAdapter(Context context,
				ArrayList<HashMap<String, String>> mylist) {
			elements = mylist;
			ctx = context;

			/**
			 * Layout inflator to call external xml layout ()
			 * */
			mInflater = LayoutInflater.from(ctx);
		}

		/**
		 * Every row reports itself enabled; taps are handled by the listener that getView sets on
		 * the row view itself, not by the ListView's item click callback.
		 */
		@Override
		public boolean isEnabled(int position) {
			return true;
		}

		public int getCount() {
			return elements.size();
		}

		public Object getItem(int position) {
			return elements.get(position);
		}

		/**
		 * The position serves as the id, so ids change whenever upDateList installs a new list.
		 */
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Recycles convertView through the ViewHolder stored as its tag, then rebinds every part
		 * that varies by row. Each branch that hides a view has a matching branch that shows it
		 * again, because a recycled row keeps the visibility left by the previous row it
		 * displayed.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.row_for_listwithmore,
						null);

				holder = new ViewHolder();

				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.add = (TextView) convertView.findViewById(R.id.address);
				holder.price = (TextView) convertView.findViewById(R.id.price);
				holder.dist = (TextView) convertView.findViewById(R.id.dis);
				holder.addtrip = (ImageButton) convertView
						.findViewById(R.id.addtrip);
				holder.deletetrip = (ImageButton) convertView
						.findViewById(R.id.deletetrip);

				convertView.setTag(holder);

			} else {
				// Get the ViewHolder back to get fast access to the TextViews.
				holder = (ViewHolder) convertView.getTag();
			}
			// In trip mode each bind gives the add button a new listener holding this position and
			// list, replacing the listener from the row's previous use.
			if (isFromTrips) {
				
				holder.addtrip.setVisibility(View.VISIBLE);
				holder.addtrip.setOnClickListener(new OnAddTripClickListener(position, elements, holder.deletetrip));
				
			} else {
				holder.addtrip.setVisibility(View.GONE);

			}

			holder.name.setText(elements.get(position).get("Name"));
			
			holder.add.setText("");

			// Address and Area are joined only when both are non-null, non-empty and not the
			// literal "NULL"; for example Address "12 Main Rd" and Area "Adyar" show as "12 Main
			// Rd,Adyar", with no space. Otherwise a non-null Address is shown alone, even when it
			// is empty or "NULL".
			if (elements.get(position).get("Address") != null
					&& !elements.get(position).get("Address")
							.equals("NULL")
					&& !elements.get(position).get("Address").equals("")
					&& elements.get(position).get("Area") != null
					&& !elements.get(position).get("Area").equals("NULL")
					&& !elements.get(position).get("Area").equals("")) {

				holder.add.setText(elements.get(position).get("Address") + ","
						+ elements.get(position).get("Area"));
			} else if (elements.get(position).get("Address") != null) {
				holder.add.setText(elements.get(position).get("Address"));

			} else {

				// Reached only when Address is null.
				System.out.println("address==" + elements.get(position).get("Area") + "-"
						+ elements.get(position).get("Address"));

				System.out.println("address==" + elements.get(position).get("Hint_Address"));
				// Either part may be missing; a missing one adds nothing, not the text "null".
				String area = elements.get(position).get("Area");
				String hint = elements.get(position).get("Hint_Address");
				holder.add.setText((area == null ? "" : area) + (hint == null ? "" : hint));
			}
			// A missing price or the literal "NULL" hides the price view; a price shows it again,
			// since the row may be a recycled one that hid it.
			if (elements.get(position).get("PriceRange") != null) {
				if (!elements.get(position).get("PriceRange")
						.equals("NULL")) {
					holder.price.setVisibility(View.VISIBLE);
					holder.price.setText(elements.get(position).get(
							"PriceRange"));
				} else
					holder.price.setVisibility(View.GONE);
			} else {
				holder.price.setVisibility(View.GONE);
			}

			// The distance text is shown exactly as it appears in the row map, with no formatting.
			holder.dist.setText(elements.get(position).get("distance"));

			// A new listener per bind holds the current position, so a recycled view opens the row
			// it now shows rather than the one it showed before.
			convertView.setOnClickListener(new OnItemClickListener(position));

			return convertView;
		}

		/**
		 * Opens the detail screen for one row, choosing Info or Info_cusine1 from server, sub and
		 * sub_nearby, and reading the row from listforTab at the held position.
		 */
		private class OnItemClickListener implements OnClickListener {

			private int mPosition;

			OnItemClickListener(int position) {
				mPosition = position;
			}

			@Override
			public void onClick(View view) {
				// onCreate sets topAdd to false, so with that value every position, including 0,
				// opens a detail screen; when topAdd is true, the first row is skipped.
				if (!topAdd || mPosition != 0) {
					if (server != null) {
						System.out.println("server entring");

						// A server list without a sub or sub_nearby extra opens Info with the full
						// row plus the icon extra; the else branch sends the same row fields to
						// Info_cusine1 but no icon.
						if (sub == null && sub_nearby == null) {
							System.out.println("sub else entring");
							Intent i_new = new Intent(PortAndLandListView.this,
									Info.class);
							i_new.putExtra("server", server);
							i_new.putExtra("Area", listforTab.get(mPosition)
									.get("Area"));
							i_new.putExtra("Name", listforTab.get(mPosition)
									.get("Name"));
							// Category takes the server extra from this activity's own Intent,
							// which can differ from the server field once a tab has replaced it.
							i_new.putExtra("Category", getIntent()
									.getStringExtra("server"));
							i_new.putExtra("Address", listforTab.get(mPosition)
									.get("Address"));
							i_new.putExtra("City",
									listforTab.get(mPosition).get("City"));
							i_new.putExtra("State",
									listforTab.get(mPosition).get("State"));
							i_new.putExtra("ZipCode",
									listforTab.get(mPosition).get("ZipCode"));
							i_new.putExtra("Phone",
									listforTab.get(mPosition).get("Phone"));
							i_new.putExtra("Latitude",
									listforTab.get(mPosition).get("Latitude"));
							i_new.putExtra("Longitude",
									listforTab.get(mPosition).get("Longitude"));
							i_new.putExtra("id_of_selected_record",
									listforTab.get(mPosition).get("Id"));
							i_new.putExtra("icon",
									getIntent().getStringExtra("icon"));
							startActivity(i_new);

						} else {
							System.out.println("sub entring");
							Intent i = new Intent(PortAndLandListView.this,
									Info_cusine1.class);

							i.putExtra("server", server);
							i.putExtra("Area", listforTab.get(mPosition)
									.get("Area"));
							i.putExtra("Name", listforTab.get(mPosition).get(
									"Name"));
							i.putExtra("Category", getIntent()
									.getStringExtra("server"));
							i.putExtra("Address", listforTab.get(mPosition)
									.get("Address"));
							i.putExtra("City",
									listforTab.get(mPosition).get("City"));
							i.putExtra("State",
									listforTab.get(mPosition).get("State"));
							i.putExtra("ZipCode",
									listforTab.get(mPosition).get("ZipCode"));
							i.putExtra("Phone",
									listforTab.get(mPosition).get("Phone"));
							i.putExtra("Latitude",
									listforTab.get(mPosition).get("Latitude"));
							i.putExtra("Longitude",
									listforTab.get(mPosition).get("Longitude"));
							i.putExtra("id_of_selected_record", listforTab
									.get(mPosition).get("Id"));
							startActivity(i);
						}
					} else {
						// Without a server the rows come from local tables, and Info receives only
						// the record Id, the icon and a table name to read from.
						System.out.println("direcr else entring");
						Intent i_new = new Intent(PortAndLandListView.this,
								Info.class);
						// Table names starting with "d-" are mapped to the names passed on to
						// Info, for example "d-Hotels" becomes "Chennai_Hotels"; any other name is
						// passed through unchanged.
						if (tablename.equals("d-Nightlife"))
							i_new.putExtra("tablename", "Chennai_Nightlife");
						else if (tablename.equals("d-NYC_Restaurant"))
							i_new.putExtra("tablename", "Chennai_Restaurants");
						else if (tablename.equals("d-Wifi_Locations"))
							i_new.putExtra("tablename", "Chennai_Wifi");
						else if (tablename.equals("d-Coffee_Shops"))
							i_new.putExtra("tablename", Utils.COFFEE);
						else if (tablename.equals("d-Things"))
							i_new.putExtra("tablename", "NYC_Things_to_do");
						else if (tablename.equals("d-Hotels"))
							i_new.putExtra("tablename", "Chennai_Hotels");
						else
							i_new.putExtra("tablename", tablename);

						i_new.putExtra("id_of_selected_record", listforTab.get(
								mPosition).get("Id"));
						i_new.putExtra("icon", getIntent().getStringExtra(
								"icon"));
						startActivity(i_new);
					}

				}

			}
		}

		/**
		 * Adds one row to the trip whose key appConstant.getTripPkid returns, after asking
		 * checkTrip whether that record is already in that trip for the current server.
		 */
		private class OnAddTripClickListener implements OnClickListener {

			private int mPosition;
			private ArrayList<HashMap<String, String>> mylist;
			ImageButton deleteTrip;

			OnAddTripClickListener(int position,
					ArrayList<HashMap<String, String>> newlist,
					ImageButton deletetrip) {
				mPosition = position;
				mylist = newlist;
				deleteTrip = deletetrip;
			}

			@Override
			public void onClick(View view) {
				
				// serviceCallFlag records where the place came from: "11" for a server list
				// without sub or sub_nearby, "1" for a server list with either one, and "0" for a
				// local table, where tablename is stored in place of server.
				String serviceCallFlag;
				// Stays -1 unless an insert returns a row id; a value of -1 after the insert is
				// reported as a failure.
				long triprowid = -1;

					// The database is opened and closed around each call, so no connection stays
					// open between clicks.
					myDbHelper.openDataBase();
					boolean flag = myDbHelper.checkTrip(mylist.get(mPosition)
							.get("Id"), appConstant.getTripPkid(), server);
					myDbHelper.close();
					if (flag) {
						Toast
								.makeText(getApplicationContext(),
										"This is already found in your Trips",
										Toast.LENGTH_SHORT).show();
					}

					else {
						myDbHelper.openDataBase();
						// getTripPkid must return a decimal integer string here, or
						// Integer.parseInt throws NumberFormatException before the insert runs.
						if (server != null) {
							if (sub == null && sub_nearby == null) {
								serviceCallFlag = "11";
								triprowid = myDbHelper
										.insertIntoTripPlacesTable(
												mylist.get(mPosition)
														.get("Name"),
												mylist.get(mPosition)
														.get("Address"),
												mylist.get(mPosition)
														.get("Latitude"),
												mylist.get(mPosition)
														.get("Longitude"),
												mylist.get(mPosition)
														.get("Id"),
												Integer
														.parseInt(appConstant
																.getTripPkid()),
												server, serviceCallFlag,
												mylist.get(mPosition)
														.get("City"),
												mylist.get(mPosition)
														.get("State"),
												mylist.get(mPosition)
														.get("ZipCode"),
												mylist.get(mPosition)
														.get("Phone"));
							} else {
								serviceCallFlag = "1";

								triprowid = myDbHelper
										.insertIntoTripPlacesTable(
												mylist.get(mPosition)
														.get("Name"),
												mylist.get(mPosition)
														.get("Address"),
												mylist.get(mPosition)
														.get("Latitude"),
												mylist.get(mPosition)
														.get("Longitude"),
												mylist.get(mPosition)
														.get("Id"),
												Integer
														.parseInt(appConstant
																.getTripPkid()),
												server, serviceCallFlag,
												mylist.get(mPosition)
														.get("City"),
												mylist.get(mPosition)
														.get("State"),
												mylist.get(mPosition)
														.get("ZipCode"),
												mylist.get(mPosition)
														.get("Phone"));
							}
						} else {
							serviceCallFlag = "0";
							triprowid = myDbHelper.insertIntoTripPlacesTable(
									mylist.get(mPosition).get("Name"),
									mylist.get(mPosition).get(
											"Address"),
									mylist.get(mPosition).get(
											"Latitude"),
									mylist.get(mPosition).get(
											"Longitude"),
									mylist.get(mPosition).get("Id"),
									Integer.parseInt(appConstant
											.getTripPkid()), tablename,
									serviceCallFlag, mylist.get(
											mPosition).get("City"),
									mylist.get(mPosition).get("State"),
									mylist.get(mPosition).get(
											"ZipCode"), mylist.get(
											mPosition).get("Phone"));
						}
						myDbHelper.close();
						// insertIntoTripPlacesTable signals failure with -1, which shows the
						// generic error toast.
						if (triprowid == -1) {
							Toast.makeText(PortAndLandListView.this,
									R.string.toast_msg_for_exception,
									Toast.LENGTH_SHORT).show();
						} else {
							Toast
									.makeText(
											PortAndLandListView.this,
											"The place has been successfully added to the trip",
											Toast.LENGTH_SHORT).show();
							// pkid keeps the row id of the place most recently added to a trip.
							pkid = triprowid;
						}
					}
				}
		}

		/**
		 * Holds the row's views, found once at inflation and stored as the row's tag; deletetrip
		 * is only handed on to the add-trip listener.
		 */
		class ViewHolder {
			TextView name;
			TextView add;
			TextView dist;
			TextView price;
			ImageButton addtrip;
			ImageButton deletetrip;

		}
	}
	
	/**
	 * sub and sub_nearby come from the Intent; either one being non-null sends row clicks to
	 * Info_cusine1 and sets the trip flag to "1", and sub also selects the night_list_sub layout
	 * and the subheader text.
	 */
	String sub;
	String sub_nearby;

	/**
	 * When non-null, request URLs other than the fromNearby one carry the sub-category in an nh
	 * parameter instead of sub_category.
	 */
	private String areaconten;
	boolean cs;

	TextView subheader;
	private JsonParserForServiceCalls jsonParser;
	private CommonParserforjson jsonparserbeach;

	/**
	 * Set by Task_Next15xmlparser and passed to upDateList as the row to select after a page load.
	 */
	int index;
	/**
	 * Local table name from the Intent, used when server is null: it is mapped for Info and stored
	 * with trip rows.
	 */
	private String tablename;

	/**
	 * Remote category name, and null means the list comes from the local database; tab clicks
	 * overwrite it, and the loaders and click handlers read whatever value it holds at that
	 * moment.
	 */
	private String server;
	/**
	 * Set by checkUpdate when preparing or reading the local database throws; showUpdate and
	 * Task_xmlparser then show a toast and finish the activity.
	 */
	private boolean isDBError;

	private boolean topAdd;
	/**
	 * Row counts before and after the latest load; equal values mean the load added nothing, which
	 * hides the load-more button.
	 */
	private int start;
	private int end;
	/**
	 * Next page number to request: a first load asks for page 1 and sets this to 2, and each later
	 * load that adds rows raises it by one.
	 */
	private int page;
	private String liketype;
	private boolean isFromTrips = false;
	/**
	 * Sub-category shared by the tab listeners and both tasks; Task_Next15xmlparser overwrites it
	 * from the subCategory extra when the Intent has one, and null becomes "" before it goes into
	 * a URL.
	 */
	public String subCat;
	public long pkid;

	/**
	 * Supplies the device id appended to every request URL; TelephonyManager.getDeviceId needs the
	 * READ_PHONE_STATE permission.
	 */
	TelephonyManager tm;
	private MyAdapter adapter;
	private LayoutInflater mInflater;
	/**
	 * Created in onCreate on the main thread, so a showUpdate posted from a loader thread runs on
	 * the main thread, where it may touch views.
	 */
	private Handler mHandler;
	/**
	 * Progress dialog for the first load; showUpdate, the restore path of loadListView and
	 * onDestroy dismiss it.
	 */
	private ProgressDialog pd;
	private ImageButton moreButton;
	private ImageButton previousmoreButton;
	private DatabaseHelper myDbHelper;

	/**
	 * Request URL shared by getMoreDetailsFromDB and Task_xmlparser; the other loaders build their
	 * URL in a local variable.
	 */
	String url = "";
	/**
	 * onDestroy cancels this task if it is still running.
	 */
	private AsyncTask<String, Void, ArrayList<HashMap<String, String>>> mTask;
	private MyConstant appConstant;

	/**
	 * Rows currently loaded; checkUpdateForServer and getMoreDetailsFromDB hand it to the parser
	 * as the list to fill, while both tasks parse into a fresh list and then point this field at
	 * the result.
	 */
	private ArrayList<HashMap<String, String>> orderByDistaceList = new ArrayList<HashMap<String, String>>();
	/**
	 * The list last passed to upDateList; row clicks read the tapped row from it.
	 */
	private ArrayList<HashMap<String, String>> listforTab = new ArrayList<HashMap<String, String>>();
	/**
	 * Non-null selects the tab_list layout and decides which tab set is wired and which category
	 * each tab loads.
	 */
	private String tab_event = "";

	/**
	 * The order of steps matters: the extras that choose the layout are read before
	 * setContentView, every findViewById below depends on that layout, and loadListView runs last,
	 * after pd, myDbHelper, mHandler and the buttons exist, because its thread and showUpdate use
	 * them.
	 */
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		sub = getIntent().getStringExtra("sub");

		sub_nearby = getIntent().getStringExtra("sub_nearby");
		this.areaconten =  getIntent().getStringExtra("areaconten");
		this.tab_event = getIntent().getStringExtra("tab_event");
		
				
		tm = (TelephonyManager) getBaseContext().getSystemService(
				Context.TELEPHONY_SERVICE);
		tm.getDeviceId();

		// setting the content view
		if(sub==null && tab_event ==null)
			setContentView(R.layout.night_list);
		else if(tab_event != null){
			// tab_list is used whenever tab_event is set; with neither sub nor tab_event
			// night_list is used, and with only sub night_list_sub; each must contain the home,
			// loadmore, previousloadmore and listheader views, which are looked up below without
			// null checks.
			setContentView(R.layout.tab_list);
			TextView listHeader = (TextView)findViewById(R.id.listheader);
			System.out.println("flurry and sub===" + sub +tab_event);
			// First tab set: tab20 to tab22 are used and tab31 to tab33 hidden. The backgrounds
			// mark which tab starts active, and POLICE_STATIONS alone shows tab20 and hides tab22.
			if(tab_event.equals("BANK") || tab_event.equals("HEALTH_CLUB") || tab_event.equals("AUTOMOBILES_PARTS") || tab_event.equals("POLICE_STATIONS") || tab_event.equals("PHYSICIANS")){
				findViewById(R.id.tab31).setVisibility(View.GONE);
				findViewById(R.id.tab32).setVisibility(View.GONE);
				findViewById(R.id.tab33).setVisibility(View.GONE);
				
				
				if(tab_event.equals("BANK")){	
					findViewById(R.id.tab21).setBackgroundResource(R.drawable.banks_ative);
					findViewById(R.id.tab22).setBackgroundResource(R.drawable.atms_normal);
					
				}
				else if(tab_event.equals("HEALTH_CLUB")){
					
					findViewById(R.id.tab21).setBackgroundResource(R.drawable.health_clubs_active);
					findViewById(R.id.tab22).setBackgroundResource(R.drawable.yoga_normal);
					
				}
				else if(tab_event.equals("AUTOMOBILES_PARTS")){
				
					findViewById(R.id.tab21).setBackgroundResource(R.drawable.parts_active);
					findViewById(R.id.tab22).setBackgroundResource(R.drawable.repairs_normal);
					
				}else if(tab_event.equals("POLICE_STATIONS")){
					
					findViewById(R.id.tab20).setVisibility(View.VISIBLE);
					findViewById(R.id.tab22).setVisibility(View.GONE);
					
					findViewById(R.id.tab20).setBackgroundResource(R.drawable.police_stations_active);
					findViewById(R.id.tab21).setBackgroundResource(R.drawable.help_lines_normal);
					
				}else if(tab_event.equals("PHYSICIANS")){
					
					
					findViewById(R.id.tab21).setBackgroundResource(R.drawable.physicians_active);				
					
					findViewById(R.id.tab22).setBackgroundResource(R.drawable.hospitals_normal);
					
				}
				
				// Handler for the first button click in the tab list layout.
				
				findViewById(R.id.tab20).setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						if (tab_event.equals("POLICE_STATIONS")) {

							findViewById(R.id.tab20)
									.setBackgroundResource(
											R.drawable.police_stations_active);
							findViewById(R.id.tab21)
									.setBackgroundResource(
											R.drawable.help_lines_normal);
							server = "Chennai_Police_Stations";
							new Task_xmlparser().execute();
						}
					}
				});
				
				// Maps tab21 to each event's first category in server and restyles the pair; the
				// reload runs after the if chain, so an event matching no branch reloads the
				// current server.
				findViewById(R.id.tab21).setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {

						if (tab_event.equals("BANK")) {

							findViewById(R.id.tab21).setBackgroundResource(R.drawable.banks_ative);
							findViewById(R.id.tab22).setBackgroundResource(R.drawable.atms_normal);
							server = Utils.BANK;
						} else if (tab_event.equals("HEALTH_CLUB")) {
							
							findViewById(R.id.tab21).setBackgroundResource(R.drawable.health_clubs_active);
							findViewById(R.id.tab22).setBackgroundResource(R.drawable.yoga_normal);							
							server = Utils.HEALTH_CLUB;
						}   else if (tab_event.equals("AUTOMOBILES_PARTS")) {
							findViewById(R.id.tab21).setBackgroundResource(R.drawable.parts_active);
							findViewById(R.id.tab22).setBackgroundResource(R.drawable.repairs_normal);
							
							server = "Chennai_Services_Automobile_Dealers";
						}  else if(tab_event.equals("POLICE_STATIONS")){
							
							findViewById(R.id.tab20).setBackgroundResource(R.drawable.police_stations_normal);
							findViewById(R.id.tab21).setBackgroundResource(R.drawable.help_lines_active);														
							server = "Chennai_helplines";
						}else if(tab_event.equals("PHYSICIANS")){
							
							findViewById(R.id.tab21).setBackgroundResource(R.drawable.physicians_active);						
							
							findViewById(R.id.tab22).setBackgroundResource(R.drawable.hospitals_normal);
							
							server = "Chennai_Physicians";							
						}
						
						
						new Task_xmlparser().execute();

					}
				});
				// tab22 selects each event's second category in the same way as tab21 and also
				// reloads unconditionally.
				findViewById(R.id.tab22).setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {

						if (tab_event.equals("BANK")) {

							findViewById(R.id.tab21).setBackgroundResource(R.drawable.banks_normal);
							findViewById(R.id.tab22).setBackgroundResource(R.drawable.atms_ative);
							server = Utils.ATM;
						} else if (tab_event.equals("HEALTH_CLUB")) {

							findViewById(R.id.tab21).setBackgroundResource(R.drawable.health_clubs_normal);
							findViewById(R.id.tab22).setBackgroundResource(R.drawable.yoga_active);
							server = "Chennai_Fitness_Yoga";
						} else if (tab_event.equals("AUTOMOBILES_PARTS")) {

							findViewById(R.id.tab21).setBackgroundResource(R.drawable.parts_normal);
							findViewById(R.id.tab22).setBackgroundResource(R.drawable.repairs_active);
							
							server = "Chennai_Services_Automobile_Repair_Service";
						}else if(tab_event.equals("POLICE_STATIONS")){
						
						findViewById(R.id.tab21).setBackgroundResource(R.drawable.police_stations_normal);
						findViewById(R.id.tab22).setBackgroundResource(R.drawable.help_lines_active);
											
							server = "Chennai_helplines";
							
						}else if(tab_event.equals("PHYSICIANS")){
						findViewById(R.id.tab21).setBackgroundResource(R.drawable.physicians_normal);
						findViewById(R.id.tab22).setBackgroundResource(R.drawable.hospitals_active);
						
						server = "Chennai_Hospitals";
					}

					new Task_xmlparser().execute();

				}
			});
				
			}
			else if(tab_event.equals("ICECREAM") || tab_event.equals("RELIGIOUS_CHURCHES") || tab_event.equals("KIDS_STORE") || tab_event.equals("NIGHTLIFE-NEARBY") || tab_event.equals("REC_CRICKET_COACHING") || tab_event.equals("CRICKET")){
				
				
				// Second tab set: tab31 to tab33 replace the first set, and tab31 starts active
				// and clickable. Each listener below disables its own tab and enables the other
				// two, so once a tab has been tapped, tapping it again does nothing until another
				// tab is chosen.
				findViewById(R.id.tab20).setVisibility(View.GONE);
				findViewById(R.id.tab21).setVisibility(View.GONE);
				findViewById(R.id.tab22).setVisibility(View.GONE);
				
				findViewById(R.id.tab31).setVisibility(View.VISIBLE);
				findViewById(R.id.tab32).setVisibility(View.VISIBLE);
				findViewById(R.id.tab33).setVisibility(View.VISIBLE);
				
				findViewById(R.id.tab31).setClickable(true);
				
				if(tab_event.equals("ICECREAM"))
				{				
					findViewById(R.id.tab31).setBackgroundResource(R.drawable.ice_creams_active);
					findViewById(R.id.tab32).setBackgroundResource(R.drawable.juice_bars_normal);					
					findViewById(R.id.tab33).setBackgroundResource(R.drawable.bakeries_normal);
					
				}else if(tab_event.equals("BLOODBANK"))
				{				
					findViewById(R.id.tab31).setBackgroundResource(R.drawable.blood_banks_active);
					findViewById(R.id.tab32).setBackgroundResource(R.drawable.police_stations_normal);					
					findViewById(R.id.tab33).setBackgroundResource(R.drawable.helplines_normal);
					
				}else if(tab_event.equals("HOSPITAL"))
				{				
					findViewById(R.id.tab31).setBackgroundResource(R.drawable.hospitals_active);
					findViewById(R.id.tab32).setBackgroundResource(R.drawable.physicians_normal);					
					findViewById(R.id.tab33).setBackgroundResource(R.drawable.pathology_labs_normal);
					
				}else if(tab_event.equals("RELIGIOUS_CHURCHES"))
				{				
					findViewById(R.id.tab31).setBackgroundResource(R.drawable.churches_active);
					findViewById(R.id.tab32).setBackgroundResource(R.drawable.mosques_normal);					
					findViewById(R.id.tab33).setBackgroundResource(R.drawable.temples_normal);
					
				}else if(tab_event.equals("KIDS_STORE"))
				{				
					findViewById(R.id.tab31).setBackgroundResource(R.drawable.stores_active);
					findViewById(R.id.tab32).setBackgroundResource(R.drawable.summer_camps_normal);					
					findViewById(R.id.tab33).setBackgroundResource(R.drawable.kinder_gartens_normal);
					
				}else if(tab_event.equals("NIGHTLIFE-NEARBY"))
				{				
					findViewById(R.id.tab31).setBackgroundResource(R.drawable.nearby_active);
					findViewById(R.id.tab32).setBackgroundResource(R.drawable.bars_pubs_normal);					
					findViewById(R.id.tab33).setBackgroundResource(R.drawable.others_normal);
				}else if(tab_event.equals("CRICKET"))
				{				
					findViewById(R.id.tab31).setBackgroundResource(R.drawable.cricket_active);
					findViewById(R.id.tab32).setBackgroundResource(R.drawable.tennis_clubs_normal);					
					findViewById(R.id.tab33).setBackgroundResource(R.drawable.golf_courses_normal);
					
				}
				
				// tab31 restores each event's first category and styling and reloads from page 1.
				findViewById(R.id.tab31).setOnClickListener(new OnClickListener() {					
					@Override
					public void onClick(View view) {
						
						if (tab_event.equals("ICECREAM")) {
							findViewById(R.id.tab31).setBackgroundResource(
									R.drawable.ice_creams_active);
							findViewById(R.id.tab32).setBackgroundResource(
									R.drawable.juice_bars_normal);
							findViewById(R.id.tab33).setBackgroundResource(
									R.drawable.bakeries_normal);

							server = Utils.ICE;
						}
					    else if (tab_event.equals("RELIGIOUS_CHURCHES")) {
							findViewById(R.id.tab31).setBackgroundResource(R.drawable.churches_active);
							findViewById(R.id.tab32).setBackgroundResource(R.drawable.mosques_normal);
							findViewById(R.id.tab33).setBackgroundResource(R.drawable.temples_normal);
							server = "Chennai_Sacred_Places_Churches";
						} else if (tab_event.equals("KIDS_STORE")) {
							
							findViewById(R.id.tab31).setBackgroundResource(R.drawable.stores_active);
							findViewById(R.id.tab32).setBackgroundResource(R.drawable.summer_camps_normal);
							findViewById(R.id.tab33).setBackgroundResource(R.drawable.kinder_gartens_normal);
							server = "Chennai_Kids_Stores";
						} else if (tab_event.equals("NIGHTLIFE-NEARBY")) {
							findViewById(R.id.tab31).setBackgroundResource(
									R.drawable.nearby_active);
							findViewById(R.id.tab32).setBackgroundResource(
									R.drawable.bars_pubs_normal);
							findViewById(R.id.tab33).setBackgroundResource(
									R.drawable.others_normal);

							server = "Chennai_Nightlife";
							// subCat is read by Task_xmlparser and Task_Next15xmlparser to build the request.
							subCat = "";
						} else if (tab_event.equals("CRICKET")) {

							findViewById(R.id.tab31).setBackgroundResource(
									R.drawable.cricket_active);
							findViewById(R.id.tab32).setBackgroundResource(
									R.drawable.tennis_clubs_normal);
							findViewById(R.id.tab33).setBackgroundResource(
									R.drawable.golf_courses_normal);

							server = "Chennai_Recreation_Cricket_Coaching";
						}
						// execute only queues the task and returns at once, so the other tabs
						// become clickable again while this load is still running.
						findViewById(R.id.tab31).setClickable(false);
						new Task_xmlparser().execute();
					findViewById(R.id.tab32).setClickable(true);
						findViewById(R.id.tab33).setClickable(true);
						
					}
				});

				// tab32 selects each event's second category; like tab31 and tab33, it disables
				// itself and enables the other two around the reload.
				findViewById(R.id.tab32).setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {

						if (tab_event.equals("ICECREAM")) {
							findViewById(R.id.tab31).setBackgroundResource(
									R.drawable.ice_creams_normal);
							findViewById(R.id.tab32).setBackgroundResource(
									R.drawable.juice_bars_active);
							findViewById(R.id.tab33).setBackgroundResource(
									R.drawable.bakeries_normal);

							server = Utils.JUICE;
						} else if (tab_event.equals("RELIGIOUS_CHURCHES")) {
							findViewById(R.id.tab31).setBackgroundResource(R.drawable.churches_normal);
							findViewById(R.id.tab32).setBackgroundResource(R.drawable.mosques_active);
							findViewById(R.id.tab33).setBackgroundResource(R.drawable.temples_normal);
							server = "Chennai_Sacred_Places_Mosque";
						} else if (tab_event.equals("KIDS_STORE")) {

							findViewById(R.id.tab31).setBackgroundResource(R.drawable.stores_normal);
							findViewById(R.id.tab32).setBackgroundResource(R.drawable.summer_camps_active);
							findViewById(R.id.tab33).setBackgroundResource(R.drawable.kinder_gartens_normal);
							server = "Chennai_Kids_Summer_Camps";
						} else if (tab_event.equals("NIGHTLIFE-NEARBY")) {
							findViewById(R.id.tab31).setBackgroundResource(
									R.drawable.nearby_normal);
							findViewById(R.id.tab32).setBackgroundResource(
									R.drawable.bars_pubs_active);
							findViewById(R.id.tab33).setBackgroundResource(
									R.drawable.others_normal);

							// For NIGHTLIFE-NEARBY all three tabs share Chennai_Nightlife as
							// server and differ only in subCat: "" for nearby, "bars" here and
							// "others" on tab33.
							server = "Chennai_Nightlife";
							subCat = "bars";
						} else if (tab_event.equals("CRICKET")) {

							findViewById(R.id.tab31).setBackgroundResource(
									R.drawable.cricket_normal);
							findViewById(R.id.tab32).setBackgroundResource(
									R.drawable.tennis_clubs_active);
							findViewById(R.id.tab33).setBackgroundResource(
									R.drawable.golf_courses_normal);

							server = "Chennai_Recreation_Tennis";
						}

						findViewById(R.id.tab32).setClickable(false);
						new Task_xmlparser().execute();
						findViewById(R.id.tab31).setClickable(true);
						findViewById(R.id.tab33).setClickable(true);
						
					}
				});

				findViewById(R.id.tab33).setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {

						if (tab_event.equals("ICECREAM")) {
							findViewById(R.id.tab31).setBackgroundResource(
									R.drawable.ice_creams_normal);
							findViewById(R.id.tab32).setBackgroundResource(
									R.drawable.juice_bars_normal);
							findViewById(R.id.tab33).setBackgroundResource(
									R.drawable.bakeries_active);

							server = Utils.BAKERIES;
						} else if (tab_event.equals("BLOODBANK")) {
							findViewById(R.id.tab31).setBackgroundResource(R.drawable.blood_banks_normal);
							findViewById(R.id.tab32).setBackgroundResource(R.drawable.police_stations_normal);
							findViewById(R.id.tab33).setBackgroundResource(R.drawable.helplines_active);
							server = "Chennai_Helplines";
						} else if (tab_event.equals("HOSPITAL")) {
							findViewById(R.id.tab31).setBackgroundResource(R.drawable.hospitals_normal);
							findViewById(R.id.tab32).setBackgroundResource(R.drawable.physicians_normal);
							findViewById(R.id.tab33).setBackgroundResource(R.drawable.pathology_labs_active);
							server = "Chennai_Pathology_Labs";
						} else if (tab_event.equals("RELIGIOUS_CHURCHES")) {
							findViewById(R.id.tab31).setBackgroundResource(R.drawable.churches_normal);
							findViewById(R.id.tab32).setBackgroundResource(R.drawable.mosques_normal);
							findViewById(R.id.tab33).setBackgroundResource(R.drawable.temples_active);
							server = "Chennai_Sacred_Places_Temples";
						}  else if (tab_event.equals("KIDS_STORE")) {

							findViewById(R.id.tab31).setBackgroundResource(R.drawable.stores_normal);
							findViewById(R.id.tab32).setBackgroundResource(R.drawable.summer_camps_normal);
							findViewById(R.id.tab33).setBackgroundResource(R.drawable.kinder_gartens_active);
							server = "Chennai_Kids_PlaySchool";
						} else if (tab_event.equals("NIGHTLIFE-NEARBY")) {

							findViewById(R.id.tab31).setBackgroundResource(R.drawable.nearby_normal);
							findViewById(R.id.tab32).setBackgroundResource(R.drawable.bars_pubs_normal);
							findViewById(R.id.tab33).setBackgroundResource(R.drawable.others_active);

							server = "Chennai_Nightlife";
							subCat = "others";
						} else if (tab_event.equals("CRICKET")) {

							findViewById(R.id.tab31).setBackgroundResource(R.drawable.cricket_normal);
							findViewById(R.id.tab32).setBackgroundResource(R.drawable.tennis_clubs_normal);
							findViewById(R.id.tab33).setBackgroundResource(R.drawable.golf_courses_active);

							server = "Chennai_Recreation_Golf_Courses";
						}
						findViewById(R.id.tab33).setClickable(false);
						new Task_xmlparser().execute();
						findViewById(R.id.tab31).setClickable(true);
						findViewById(R.id.tab32).setClickable(true);

					}
				});

			}
			
		}else
			setContentView(R.layout.night_list_sub);
		// Medium-density screens are locked to portrait; other densities keep the default
		// orientation behaviour.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		if (dm.densityDpi == DisplayMetrics.DENSITY_MEDIUM)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The tab listeners read server only when clicked, so until a tab replaces it they see the
		// value read here.
		this.tablename = getIntent().getStringExtra("tablename");

		getIntent().getStringExtra("icon");
		this.server = getIntent().getStringExtra("server");


		topAdd = false;

		// The Application object is cast to MyConstant, so the app must run with MyConstant as its
		// application class or this line throws ClassCastException; outTrips sets trip mode before
		// any row is bound.
		appConstant = (MyConstant) getApplicationContext();
		isFromTrips = appConstant.outTrips();

		// The dialog is cancelable, so Back hides it, but the load thread keeps running and its
		// showUpdate still arrives.
		pd = new ProgressDialog(PortAndLandListView.this);
		pd.setTitle("Please Wait ...");
		pd.setMessage("Loading ...");
		pd.setIndeterminate(true);
		pd.setCancelable(true);

		// With a sub extra, the subheader shows that text and closes this screen when tapped.
		if (sub != null) {
			subheader = (TextView)findViewById(R.id.subheader);
			subheader.setTextSize(13);
			subheader.setText(sub);
			subheader.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					PortAndLandListView.this.finish();

				}
			});

		}
		
		findViewById(R.id.home).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// FLAG_ACTIVITY_CLEAR_TOP returns to an Index instance already in the task and
				// finishes the activities above it, this one included.
				Intent i = new Intent(PortAndLandListView.this, Index.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		moreButton = (ImageButton) findViewById(R.id.loadmore);
		
		previousmoreButton = (ImageButton) findViewById(R.id.previousloadmore);
		// page holds the next page to request, so the page on screen is page-1 and the one before
		// it is page-2. For example, with page 2 shown, page is 3: this sets it to 1, fetches page
		// 1, and a successful load raises it back to 2. The old value, page+2, goes to the task so
		// that a failed load can restore it.
		previousmoreButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				page = page-2;
				System.out.println("The page value is" + page);
				new Task_Next15xmlparser(page + 2).execute();
				// A value of 1 means the first page is being fetched, which has no page before it.
				if(page== 1)
				{
					previousmoreButton.setVisibility(View.INVISIBLE);
				}
			}
		});
		
		moreButton.setVisibility(View.VISIBLE);

		
		
		// Shows the previous button before the load, because any later page has one before it; the
		// current page is passed as the value to restore on failure.
		moreButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				previousmoreButton.setVisibility(View.VISIBLE);
				new Task_Next15xmlparser(page).execute();
			}
		});

		
		previousmoreButton = (ImageButton)findViewById(R.id.previousloadmore);
		myDbHelper = new DatabaseHelper(this);

		// A non-blank flurry_event extra is logged each time the activity is created, including
		// after a rotation.
		String flurry_event = getIntent().getStringExtra("flurry_event");
		if (!Utils.isBlank(flurry_event))
			FlurryAgent.onEvent(flurry_event);

		TextView listtitle = (TextView) findViewById(R.id.listheader);
		liketype = getIntent().getStringExtra("like");
		listtitle.setText(getIntent().getStringExtra("listtitle"));

		mHandler = new Handler();
		loadListView();

	}

	/**
	 * Restores rows retained across a configuration change, or else starts the first load on a
	 * background thread. The thread objects are fields, and a Java Thread can be started only
	 * once, so this method must run at most once per activity instance.
	 */
	void loadListView() {

		Object data = getLastNonConfigurationInstance();
		if (data == null) {

			// A server list needs a data connection; without one, dialog 1 is shown, and its OK
			// button finishes the activity.
			if (server != null) {
				if (Utils.isDataConnected(this)) {
					pd.show();
					checkUpdateForServer.start();
				} else {
					pd.cancel();
					this.showDialog(1);

				}
			} else {

				// Without a server, checkUpdate reads the local database instead of calling the
				// service.
				pd.show();
				checkUpdate.start();

			}
			cs = false;

		} else {
			if (pd != null) {
				pd.dismiss();
			}
			// The restored rows and page are reused without a request, so the next load-more asks
			// for the same page the old instance would have asked for.
			LoadedList list = (LoadedList) data;
			if (list != null) {
				orderByDistaceList = list.newlist;
				page = list.storepage;
				if(orderByDistaceList!=null)
					start = orderByDistaceList.size();
				else
					start = 0;
				// Fewer than Utils.GENERAL_LIMIT restored rows means there is no further page to ask
				// for, so the load-more bar is removed.
				if (orderByDistaceList.size() >= Utils.GENERAL_LIMIT
						&& orderByDistaceList.size() != 0)
					moreButton.setVisibility(View.VISIBLE);
				else {
					RelativeLayout r = (RelativeLayout) findViewById(R.id.b_load);
					System.out.println("inside the if loop:");
					
					r.setVisibility(View.GONE);
					moreButton.setVisibility(View.GONE);
				}
				upDateList(orderByDistaceList,start);
			}
		}

	}

	/**
	 * Returns null when no rows have loaded, which makes the new instance fetch again instead of
	 * restoring an empty list.
	 */
	@Override
	public Object onRetainNonConfigurationInstance() {

		LoadedList list = null;
		if (orderByDistaceList != null && orderByDistaceList.size() > 0) {

			list = new LoadedList(orderByDistaceList, page);
		}
		return list;

	}

	/**
	 * Loads the next page into orderByDistaceList and refreshes the list, scrolled to the last row
	 * that was already there. With a server it builds the URL from page and the stored GPS fix,
	 * parses into the existing list, and raises page only if the row count grew; without a server
	 * it opens the database and takes end from the current row count.
	 */
	public void getMoreDetailsFromDB() {

		try {

			String[] loc_array;
			System.out.println("Entering while clicking");
			// index is the last old row, for example 19 after a first page of 20 rows, so the
			// refreshed list opens where the user left off.
			int index = (orderByDistaceList.size()) - 1;

			if (server != null) {

				loc_array = getGPSForDB();
				String subCat = getIntent().getStringExtra("subCategory");
				if (orderByDistaceList != null)
				start = orderByDistaceList.size();
				else
					start = 0;
				
				if (subCat == null)
					subCat = "";

				// fromNearby takes the category and coordinates from the tabname, lat and log
				// extras; the other branches use the stored GPS fix, with areaconten switching the
				// sub-category parameter to nh.
				if (server.equals("fromNearby"))
				{
					url = Utils.JSONURL
							+ getIntent().getStringExtra("tabname")
							+ "&page=" + page + "&limit="
							+ Utils.GENERAL_LIMIT + "&lat="
							+ getIntent().getStringExtra("lat") + "&lon="
							+ getIntent().getStringExtra("log")
							+ "&sub_category=" + subCat
							+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();
				}
				else if (areaconten != null) {
					url = Utils.JSONURL + getIntent().getStringExtra("server")
					+ "&page=" + page + "&limit="
					+ Utils.GENERAL_LIMIT + "&lat="
					+ loc_array[0] + "&lon="
					+ loc_array[1] + "&nh="
					+ subCat
					+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();
		
					System.out
							.println("This is coming from NH server" + url);
				}else {
					url = Utils.JSONURL + getIntent().getStringExtra("server")
							+ "&page=" + page + "&limit="
							+ Utils.GENERAL_LIMIT + "&lat="
							+ loc_array[0] + "&lon="
							+ loc_array[1] + "&sub_category="
							+ subCat
							+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();

				}
				System.out.println("720" + url);
				
				// The parser is given orderByDistaceList and its result replaces that list; the
				// comparison of end with start below counts new rows only if the result still
				// holds the rows already loaded.
				jsonParser = new JsonParserForServiceCalls(Utils.GENERALTAG,"item", "content", orderByDistaceList);
				
				try {
					
					// Errors from the request or the parse are caught here, and page is then left
					// unchanged.
					jsonParser.startParsingString(url);
					orderByDistaceList = jsonParser.getParseResult();
					end = orderByDistaceList.size();
					if (end > start) {
						page++;
					}

				} catch (Exception e) {

				}
			} else {
				myDbHelper.createDataBase();
				myDbHelper.openDataBase();
				loc_array = getGPSForDB();
				end = orderByDistaceList.size();
				myDbHelper.close();

			}

			// Equal counts mean the request added no rows, so the load-more bar is hidden and a
			// no-more-records toast is shown.
			if (start == end) {
				RelativeLayout r = (RelativeLayout) findViewById(R.id.b_load);
				
				r.setVisibility(View.GONE);
				
					moreButton.setVisibility(View.INVISIBLE);

				Toast.makeText(getApplicationContext(),
						R.string.newNoMoreRecords, Toast.LENGTH_SHORT).show();
			} else {

				// A list of at least Utils.GENERAL_LIMIT rows keeps the load-more button; a
				// shorter one hides the whole bar, because no further page is expected.
				if (orderByDistaceList.size() >= Utils.GENERAL_LIMIT
						&& orderByDistaceList.size() != 0)
					moreButton.setVisibility(View.VISIBLE);
				else {
					RelativeLayout r = (RelativeLayout) findViewById(R.id.b_load);
					
					
						
						r.setVisibility(View.GONE);
						moreButton.setVisibility(View.INVISIBLE);

				}

			}
			upDateList(orderByDistaceList, index);

		} catch (Exception e) {
			// Any other failure closes the database, which the local branch may have left open.
			myDbHelper.close();

		}

	}

	/**
	 * Reads the saved location from the twitprefss preferences through Utils.gPSArray; callers use
	 * element 0 as latitude and element 1 as longitude.
	 */
	private String[] getGPSForDB() {
		SharedPreferences twitSharedPreferencess = this
				.getSharedPreferences("twitprefss", MODE_PRIVATE);
		return Utils.gPSArray(twitSharedPreferencess);
	}

	/**
	 * Installs a new adapter instead of notifying the old one, so the list view is rebuilt from
	 * newlist and scrolled to index. listforTab is pointed at the same list, so row clicks and
	 * adapter positions agree. It touches views, so it must run on the main thread, as all its
	 * callers here do.
	 */
	public void upDateList(ArrayList<HashMap<String, String>> newlist, int index) {

		Log.v("adapter", "yes");
		adapter = new MyAdapter(PortAndLandListView.this, newlist);
		getListView().setAdapter(adapter);
		getListView().setSelection(index);

		getListView().setPadding(0, 10, 0, 10);
		listforTab = newlist;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	protected void onPause() {
		super.onPause();
	}

	/**
	 * Same preferences as getGPSForDB, but passed to Utils.gPSArrayForCityOnly.
	 */
	private String[] getGPSForCityOnly() {
		SharedPreferences twitSharedPreferencess = this
				.getSharedPreferences("twitprefss", MODE_PRIVATE);
		return Utils.gPSArrayForCityOnly(twitSharedPreferencess);
	}

	/**
	 * Performs the same lookup as getGPSForDB.
	 */
	private String[] getGPS() {
		SharedPreferences twitSharedPreferencess = this
				.getSharedPreferences("twitprefss", MODE_PRIVATE);
		return Utils.gPSArray(twitSharedPreferencess);
	}

	/**
	 * Dialog id 1 is the no-connection alert shown by loadListView; its OK button dismisses it and
	 * finishes the activity, and any other id gives null.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		switch (id) {
		case 1:
			dialog = new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert).setTitle(
							"No Connection").setMessage(
							R.string.toast_msg_for_no_net_connection)
					.setNeutralButton("OK",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									dialog.dismiss();
									PortAndLandListView.this.finish();

								}
							}).create();

			return dialog;
		default:
			return null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return (super.onKeyDown(keyCode, event));

	}

	/**
	 * Cancels a running mTask with interruption, dismisses pd so no dialog outlives the activity
	 * window, and closes the database. Setting pd to null lets a showUpdate that arrives after
	 * this skip the dismiss.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (mTask != null && mTask.getStatus() == AsyncTask.Status.RUNNING) {
			mTask.cancel(true);
		}
		if (pd != null) {
			pd.dismiss();
			pd = null;
		}
		if (myDbHelper != null) {
			myDbHelper.close();
		}
		System.gc();
	}

	/**
	 * First load of a server list, started once by loadListView on its own thread. It requests
	 * page 1 with Utils.GENERAL_LIMIT rows, sets page to 2 for the next request, parses into
	 * orderByDistaceList with the parser the category needs, and posts showUpdate so the result is
	 * applied on the main thread.
	 */
	private Thread checkUpdateForServer = new Thread() {
		public void run() {

			String[] loc_array;
			String url;

			loc_array = getGPSForDB();
			String subCat = getIntent().getStringExtra("subCategory");
			if (orderByDistaceList != null)
			start = orderByDistaceList.size();
			else
				start = 0;
			
			if (subCat == null)
				subCat = "";

			// Set before the request, so page is 2 whether or not this load succeeds.
			page = 2;


			if (server.equals("fromNearby")){
				url = Utils.JSONURL
						+ getIntent().getStringExtra("tabname")
						+ "&page=1&limit="
						+ Utils.GENERAL_LIMIT + "&lat="
						+ getIntent().getStringExtra("lat") + "&lon="
						+ getIntent().getStringExtra("log") + "&sub_category="
						+ subCat
						+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();
			}
			else if (areaconten != null ) {
				url = Utils.JSONURL + server
						+ "&page=1&limit="
						+ Utils.GENERAL_LIMIT + "&lat=" + loc_array[0] + "&lon="
						+ loc_array[1] + "&nh=" + subCat
						+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();

				System.out.println("This is coming from NH server" + url);
				Log.v("sub", subCat);
			}
			else {
				url = Utils.JSONURL
						+ getIntent().getStringExtra("server")
						+ "&page=1&limit="
						+ Utils.GENERAL_LIMIT + "&lat="
						+ loc_array[0] + "&lon="
						+ loc_array[1] + "&sub_category="
						+ subCat
						+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();
				System.out.println("This is coming from other server" + url);
			}
			System.out.println("Next : " + url);
			
			// The T. Nagar sub-category and the Utils.BEACHES and W_Chennai_Entertainment_Venues
			// categories go through CommonParserforjson with tag Utils.GENERALBEACH, and all
			// others through JsonParserForServiceCalls with Utils.GENERALTAG. The server extra is
			// non-null here, because this thread starts only when server, read from that extra, is
			// set.
			if (subCat.equals("T. Nagar")) {
				jsonparserbeach = new CommonParserforjson(Utils.GENERALBEACH,"item",
						"content", orderByDistaceList);
				try {
					jsonparserbeach.json_Parserlistview(
							PortAndLandListView.this, new URL(url));
					orderByDistaceList = jsonparserbeach.getParseResult();
					end =orderByDistaceList.size();
				} catch (Exception e) {
					mHandler.post(showUpdate);

				}
			} else
				if (getIntent().getStringExtra("server").equals(Utils.BEACHES)){

					System.out.println("beach entring ");
					jsonparserbeach = new CommonParserforjson(Utils.GENERALBEACH,"item",
							"content", orderByDistaceList);
					try {
						jsonparserbeach.json_Parserlistview(
								PortAndLandListView.this, new URL(url));
						orderByDistaceList = jsonparserbeach.getParseResult();
						end =orderByDistaceList.size();
					} catch (Exception e) {
						mHandler.post(showUpdate);

					}
				} else if(getIntent().getStringExtra("server")
				.equals("W_Chennai_Entertainment_Venues")){

			System.out.println("beach entring ");
			jsonparserbeach = new CommonParserforjson(Utils.GENERALBEACH,"item",
					"content", orderByDistaceList);
			try {
				jsonparserbeach.json_Parserlistview(
						PortAndLandListView.this, new URL(url));
				orderByDistaceList = jsonparserbeach.getParseResult();
				end =orderByDistaceList.size();
			} catch (Exception e) {
				mHandler.post(showUpdate);

			}
		}
				else {
					System.out.println("beach not entring ");
					jsonParser = new JsonParserForServiceCalls(Utils.GENERALTAG,"item",
							"content", orderByDistaceList);

					try {
						jsonParser.startParsingString(url);
						orderByDistaceList =jsonParser.getParseResult();
						end =orderByDistaceList.size();
					} catch (Exception e) {
						mHandler.post(showUpdate);

					}
				}
				mHandler.post(showUpdate);

		}

	};

	/**
	 * First load when there is no server: it prepares and opens the local database, reads the GPS
	 * fix, records the same row count in start and end, and posts showUpdate. Any exception sets
	 * isDBError, so showUpdate reports it and finishes.
	 */
	private Thread checkUpdate = new Thread() {
		public void run() {
			try {
				myDbHelper.createDataBase();
				myDbHelper.openDataBase();
				getGPSForDB();
				if (orderByDistaceList != null)
					start = orderByDistaceList.size();
				else
					start = 0;

				end = orderByDistaceList.size();
				myDbHelper.close();
				mHandler.post(showUpdate);
			}

			catch (IOException e) {
				isDBError = true;
				myDbHelper.close();
				mHandler.post(showUpdate);

			} catch (Exception e) {

				isDBError = true;
				myDbHelper.close();
				mHandler.post(showUpdate);
			}
		}

	};

	/**
	 * Applies a first load on the main thread. It dismisses pd and sets the load-more controls
	 * from start, end and the row count; it then either finishes with a toast, on a database error
	 * or an empty list, or shows the rows from the top.
	 */
	private Runnable showUpdate = new Runnable() {

		public void run() {
			if (pd != null)
				pd.dismiss();
			// No new rows hides only the button, while a non-empty list shorter than
			// Utils.GENERAL_LIMIT hides the whole b_load bar.
			if (start == end){
				moreButton.setVisibility(View.INVISIBLE);}
			else if (orderByDistaceList.size() >= Utils.GENERAL_LIMIT
					&& orderByDistaceList.size() != 0){
					moreButton.setVisibility(View.VISIBLE);}
			else {
				RelativeLayout r = (RelativeLayout) findViewById(R.id.b_load);
				r.setVisibility(View.GONE);
				
					moreButton.setVisibility(View.INVISIBLE);

			}
			if (isDBError) {
				Toast.makeText(PortAndLandListView.this,
						R.string.newNoResults, Toast.LENGTH_LONG).show();
				finish();
			}
			else if (orderByDistaceList.size() == 0) {
				// Nightlife and restaurant lists get their own empty-result wording, and every
				// empty result closes the screen.
				if (server.equals("Chennai_Nightlife"))
					Toast.makeText(PortAndLandListView.this, "No records found matching your search keyword", Toast.LENGTH_LONG).show();
				else if(server.equals("Chennai_Restaurants"))
					Toast.makeText(PortAndLandListView.this, "No Restaurants found matching your search keyword", Toast.LENGTH_LONG).show();
				else
					Toast.makeText(PortAndLandListView.this, R.string.newNoResults, Toast.LENGTH_LONG).show();
				finish();
			} else {
				upDateList(orderByDistaceList,0);

			}
		}
	};

	/**
	 * Loads the page named by page into a fresh list, which then replaces the rows on screen; both
	 * paging buttons use it. pageBefore is the page value to restore if the load fails, so a
	 * failed press leaves the counter pointing just past the page still shown.
	 */
	private class Task_Next15xmlparser extends
	AsyncTask<Void, Void, Void> {

private final ProgressDialog dialog = new ProgressDialog(
		PortAndLandListView.this);
/**
 * Starts empty for every task, so doInBackground sets start to 0 and index to -1.
 */
ArrayList<HashMap<String, String>> orderByDistaceList_new = new ArrayList<HashMap<String, String>>();
/** Set when the page could not be fetched or read. */
private boolean failed;
/** The page counter before the button changed it, put back when the load fails. */
private final int pageBefore;

/**
 * The next button passes the current page and the previous button passes the page value from
 * before its decrement.
 */
Task_Next15xmlparser(int pageBefore) {
	this.pageBefore = pageBefore;
}


@Override
protected void onPreExecute() {
dialog.setMessage("Loading...");
dialog.setCancelable(false);
dialog.show();

	
}


@Override
protected Void doInBackground(Void... params) {


	
	
	
	String[] loc_array;
	String url;
	try {
		
		// The fresh list is still empty, so index becomes -1 and start below becomes 0.
		index = (orderByDistaceList_new.size()) - 1;

		// Without a server the task makes no request and returns at once.
		if (server != null) {

			loc_array = getGPSForDB();
			// When present, the subCategory extra replaces whatever a tab stored in subCat.
			if (getIntent().hasExtra("subCategory"))
				subCat = getIntent().getStringExtra("subCategory");
			if (orderByDistaceList_new != null)
			start = orderByDistaceList_new.size();
			else
				start = 0;
			
			if (subCat == null) {
				subCat = "";

			}
			if (server.equals("fromNearby")){
				url = Utils.JSONURL
						+ getIntent().getStringExtra("tabname")
						+ "&page=" + page + "&limit="
						+ Utils.GENERAL_LIMIT + "&lat="
						+ getIntent().getStringExtra("lat") + "&lon="
						+ getIntent().getStringExtra("log")
						+ "&sub_category=" + subCat
						+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();
				
				System.out.println("from near by");
			}else if(areaconten != null){
				Log.v("areaconten",areaconten);
				
				
				url = Utils.JSONURL + server
						+ "&page=" + page + "&limit="
						+ Utils.GENERAL_LIMIT + "&lat="
						+ loc_array[0] + "&lon="
						+ loc_array[1] + "&nh="
						+ subCat
						+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();
	
				System.out
						.println("This is coming from NH server" + url);
				
				
			} else {
				url = Utils.JSONURL + server
						+ "&page=" + page + "&limit="
						+ Utils.GENERAL_LIMIT + "&lat="
						+ loc_array[0] + "&lon="
						+ loc_array[1] + "&sub_category="
						+ subCat
						+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();

			}
			System.out.println("720" + url);
			
			// T. Nagar and Utils.BEACHES use tag Utils.GENERALBEACH and the rest use
			// Utils.GENERALTAG; unlike the first load, all of them go through
			// JsonParserForServiceCalls.
			if (subCat.equals("T. Nagar")) {
				jsonParser =  new JsonParserForServiceCalls(Utils.GENERALBEACH,"item",
						"content", orderByDistaceList_new);
			}
			else
				if (getIntent().getStringExtra("server").equals(Utils.BEACHES)){

					System.out.println("beach entring ");
					jsonParser =  new JsonParserForServiceCalls(Utils.GENERALBEACH,"item",
							"content", orderByDistaceList_new);
				}
				else if(getIntent().getStringExtra("server")
						.equals("W_Chennai_Entertainment_Venues")){

					System.out.println("entertiment entring ");
					jsonParser =  new JsonParserForServiceCalls(Utils.GENERALTAG,"item",
							"content", orderByDistaceList_new);
				}
					else {
					System.out.println("beach not entring ");
					jsonParser = new JsonParserForServiceCalls(Utils.GENERALTAG,"item",
							"content", orderByDistaceList_new);
				}
			

		} else {
			return null;

		}
	} catch (Exception e) {
		Log.v("DO_TAG", "error " + e);
		failed = true;
		return null;
	}

	try {
		jsonParser.startParsingString(url);
		orderByDistaceList_new = jsonParser.getParseResult();
		// On success the parsed page becomes the shown list; since start is 0, any non-empty page
		// raises page by one.
		orderByDistaceList = orderByDistaceList_new;
		end = orderByDistaceList.size();
		System.out.println("end value =="+end + "  start value=="+start);
		if (end > start) {
			page++;
			System.out.println("page value== "+page);
		}
		
	}
	catch (Exception e) {
		failed = true;
	}

	return null;
}


/**
 * Runs on the main thread after the load. A failure restores page and the previous button and
 * keeps the old rows. An empty page hides the bar, a full page keeps load-more, and a short page
 * is taken as the last one.
 */
protected void onPostExecute(Void result) {

	if (failed) {
		// The rows on screen stay, and the counter goes back to the page after them.
		page = pageBefore;
		// A pageBefore above 2 means a page exists before the one on screen; for example
		// pageBefore 3 means page 2 is shown and page 1 can still be reached.
		previousmoreButton.setVisibility(pageBefore > 2 ? View.VISIBLE : View.INVISIBLE);
		Toast.makeText(getApplicationContext(),
				R.string.toast_msg_for_exception, Toast.LENGTH_SHORT).show();
	} else if (start == end) {
		// start is 0, so equal counts mean the page came back empty.
		RelativeLayout r = (RelativeLayout) findViewById(R.id.b_load);
		
		
			
			r.setVisibility(View.GONE);
			moreButton.setVisibility(View.INVISIBLE);

		Toast.makeText(getApplicationContext(),
				R.string.newNoMoreRecords, Toast.LENGTH_SHORT).show();
	} else {
		
		if (orderByDistaceList.size() >= Utils.GENERAL_LIMIT
				&& orderByDistaceList.size() != 0)
			moreButton.setVisibility(View.VISIBLE);
		else {
			RelativeLayout r = (RelativeLayout) findViewById(R.id.b_load);
			
			// On the last page load-more is hidden, but previous is shown so the user can still go
			// back.
			previousmoreButton.setVisibility(View.VISIBLE);
			
				
				moreButton.setVisibility(View.INVISIBLE);

		}
		

	}

	// An empty or failed page leaves the current rows on screen, and only its toast is shown.
	if (!failed && orderByDistaceList.size() != 0)
		upDateList(orderByDistaceList,index);

	// The dialog is not cancelable, so it stays up until this point.
	if (dialog.isShowing()) {
		dialog.dismiss();
	}
	
}
	}
		


	/**
	 * Reloads the list from page 1 after a tab has changed server or subCat, replacing the rows on
	 * screen; it resets page to 2, and an empty result or a database error closes the screen, as
	 * in showUpdate.
	 */
	private class Task_xmlparser extends
	AsyncTask<Void, Void, Void> {

private final ProgressDialog dialog = new ProgressDialog(
		PortAndLandListView.this);
ArrayList<HashMap<String, String>> orderByDistaceList_new = new ArrayList<HashMap<String, String>>();

@Override
protected void onPreExecute() {
dialog.setMessage("Loading...");
dialog.setCancelable(false);
dialog.show();

// Shown before the load, so a new category starts with load-more available; onPostExecute hides it
// again if the first page is empty or short.
moreButton.setVisibility(View.VISIBLE);
previousmoreButton.setVisibility(View.INVISIBLE);
}


@Override
protected Void doInBackground(Void... params) {
    
	try {
		
		String[] loc_array;

		// The URL uses the server field that the tab just set, not the Intent extra, while the
		// parser choice below still reads the Intent's server extra.
		loc_array = getGPSForDB();
		
		System.out.println("size of the list===" + orderByDistaceList_new.size());

		
		if (orderByDistaceList_new != null)
		start = orderByDistaceList_new.size();
		else
			start = 0;

		if (subCat == null)
			subCat = "";

		page = 2;

    
		if (server.equals("fromNearby")){
			url = Utils.JSONURL
					+ getIntent().getStringExtra("tabname")
					+ "&page=1&limit="
					+ Utils.GENERAL_LIMIT + "&lat="
					+ getIntent().getStringExtra("lat") + "&lon="
					+ getIntent().getStringExtra("log") + "&sub_category="
					+ subCat
					+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();
		}
		else if (areaconten != null ) {
			url = Utils.JSONURL + server
					+ "&page=1&limit="
					+ Utils.GENERAL_LIMIT + "&lat=" + loc_array[0] + "&lon="
					+ loc_array[1] + "&nh=" + subCat
					+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();

			System.out.println("This is coming from NH server" + url);

			Log.v("subcatgory",subCat);
		}
		else {
			url = Utils.JSONURL
					+ server
					+ "&page=1&limit="
					+ Utils.GENERAL_LIMIT + "&lat="
					+ loc_array[0] + "&lon="
					+ loc_array[1] + "&sub_category="
					+ subCat
					+ "&app_name=MCWINDIA_ANDROID&app_version=1.0&device_id=" + tm.getDeviceId();

		}
		System.out.println("task Next : " + url);
		
		
		// Only the Utils.BEACHES category from the Intent uses CommonParserforjson here; the T.
		// Nagar and entertainment cases of the first load are not treated separately.
		if (getIntent().getStringExtra("server").equals(Utils.BEACHES)){

			System.out.println("beach entring ");
			
			jsonparserbeach = new CommonParserforjson(Utils.GENERALBEACH,"item",
			   		"content", orderByDistaceList_new);
			
			try {
				jsonparserbeach.json_Parserlistview(
						PortAndLandListView.this, new URL(url));
				orderByDistaceList_new = jsonparserbeach.getParseResult();
				orderByDistaceList = orderByDistaceList_new;
				end =orderByDistaceList.size();
			} catch (Exception e) {
				mHandler.post(showUpdate);

			}
		}
		else {
			System.out.println("beach not entring ");
			
			jsonParser =  new JsonParserForServiceCalls(Utils.GENERALTAG,"item",
					"content", orderByDistaceList_new);
			
			try {
				jsonParser.startParsingString(url);
				orderByDistaceList_new =jsonParser.getParseResult();
				orderByDistaceList = orderByDistaceList_new;
				end =orderByDistaceList.size();
			} catch (Exception e) {
				mHandler.post(showUpdate);

			}
		}
		
		
	} catch (Exception e) {
		Log.v("DO_TAG", "error " + e);
		
	}

	return null;

}


protected void onPostExecute(Void result) {

	// start is 0 from the fresh list, so start equal to end means end is 0 as well.
	if (start == end) {
		System.out.println("invisible if" + start +end);
		
			moreButton.setVisibility(View.INVISIBLE);

		

	} else {
		// The decision uses the task's own list, which is the same object as orderByDistaceList
		// after a successful parse.
		if (orderByDistaceList_new.size() >= Utils.GENERAL_LIMIT
				&& orderByDistaceList_new.size() != 0) {
			System.out.println("visible els " + start +end);
			RelativeLayout r = (RelativeLayout) findViewById(R.id.b_load);
			
				r.setVisibility(View.VISIBLE);
				moreButton.setVisibility(View.VISIBLE);

		} else {
			RelativeLayout r = (RelativeLayout) findViewById(R.id.b_load);
			
			
				
				r.setVisibility(View.GONE);
				System.out.println("invisible els if" + start +end);
				moreButton.setVisibility(View.INVISIBLE);

		}

	}

	

	if (isDBError) {
		Toast.makeText(PortAndLandListView.this,
				R.string.newNoResults, Toast.LENGTH_LONG).show();
		finish();
	}
	 else if (orderByDistaceList_new.size() == 0) {
		 // An empty category closes the screen instead of showing an empty list, with the wording
		 // chosen by server as in showUpdate.
		 if (server.equals("Chennai_Nightlife"))
				Toast.makeText(PortAndLandListView.this, "No records found matching your search keyword", Toast.LENGTH_LONG).show();
			else if(server.equals("Chennai_Restaurants"))
				Toast.makeText(PortAndLandListView.this, "No Restaurants found matching your search keyword", Toast.LENGTH_LONG).show();
			else
				Toast.makeText(PortAndLandListView.this, R.string.newNoResults, Toast.LENGTH_LONG).show();
		finish();
	} else {

		upDateList(orderByDistaceList_new,0);

		 

	}

	
// Dismissed last, after the list and controls are updated, so the user never sees a half-updated
// screen without the dialog.
if (dialog.isShowing()) {	
	dialog.dismiss();

	}
}
	}
}
