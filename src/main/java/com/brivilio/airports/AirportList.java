/*
 * Shows airport-related entries (ground transport, hotels, taxi, locations or a default kind,
 * picked by the "server" intent extra) fetched as JSON one page at a time, with next and previous
 * buttons. The first page is parsed on the checkUpdate thread and handed to the UI thread by
 * posting showUpdate through mHandler. Later pages go through GetMoreListAsyncTask, whose
 * onPostExecute adjusts the buttons and swaps in a new adapter. The field page holds the number of
 * the page after the one on screen, so next requests page and previous first subtracts two. Rows
 * and page cross a configuration change in LoadedList, so the recreated activity skips the
 * network, and each row's buttons dial, add a contact, open the website or show a map.
 */
package com.brivilio.airports;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Contacts;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.DatabaseHelper;
import com.brivilio.GetResult;
import com.brivilio.Index;
import com.brivilio.R;
import com.brivilio.Utils;
import com.brivilio.events.TwoColorMarkerMapForList;
import com.brivilio.generalParser.JsonParserForServiceCalls;
import com.brivilio.generalwebviews.WebViewForAUrl;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the extras listtitle, server, tablename and airport; server forms the tail of every
 * request URL and also selects the parser's tag set.
 */
public class AirportList extends ListActivity{
	
	/**
	 * Rows on screen, each a map from field names such as Name, Phone and Website to values;
	 * replaced after each load that returns rows, and handed over on a configuration change.
	 */
	ArrayList<HashMap<String, String>> resultlist = new ArrayList<HashMap<String, String>>();
	LayoutInflater mInflater;
	private ProgressDialog dialog;
	/**
	 * Created only when the first load is started, so the null check in onDestroy tells whether a
	 * load thread and its post can exist.
	 */
	private Handler mHandler;
boolean isErrorOcurred = false;
private DatabaseHelper myDbHelper;
private String tablename;
private ImageButton moreButton;
private ImageButton previousmoreButton;
private String airPort;
private MyAdapter adap;
JsonParserForServiceCalls serviceParser_json;
/**
 * Number of the page after the one shown: 1 before the first load, 2 once page 1 is on screen, and
 * so on. Every request URL reads it at the time it is built.
 */
private int page=1;
/**
 * Row counts before and after a load, compared to decide whether page advances and whether the
 * no-more-records toast appears. On the first load start is still 0, the default for an int field.
 */
private int start, end;
/**
 * Result of the latest GetMoreListAsyncTask parse; it becomes resultlist only when it is
 * non-empty.
 */
private ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newsingle);
		TextView heading =(TextView)findViewById(R.id.listheader);
		heading.setText(getIntent().getStringExtra("listtitle"));
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		// Medium-density screens are locked to portrait; other densities still rotate and depend
		// on the retained list for their restore.
		if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		myDbHelper = new DatabaseHelper(this);
		dialog = new ProgressDialog(this);
		dialog.setTitle("Please Wait ...");
		dialog.setMessage("Loading ...");
		// Shown before the retained-list check; it is dismissed in showUpdate, or at once in the
		// restore branch below.
		dialog.show();
    	
		tablename=getIntent().getStringExtra("tablename");
		airPort=getIntent().getStringExtra("airport");
		// Non-null only when the previous instance of this activity handed over a non-empty list
		// during a configuration change.
		LoadedList list = (LoadedList) getLastNonConfigurationInstance();
		
		if(list==null){
    	// Created here on the UI thread, so showUpdate posted from the load thread runs on the UI
    	// thread.
    	mHandler = new Handler();
		
		// Fire off a thread to do some work that we shouldn't do directly in the UI thread
		checkUpdate.start();
		}
		else{
			if (dialog != null) {
				dialog.dismiss();
			}
			// Rows and page counter are restored together so next and previous carry on from the
			// same page.
			resultlist = list.storeList;
			page = list.storepage;
			if (resultlist == null || resultlist.size() == 0) {
				Toast.makeText(this, R.string.toast_msg_for_exception, Toast.LENGTH_SHORT).show();
				finish();
			} else {
				adap = new MyAdapter(this, resultlist);
				getListView().setAdapter(adap);
			}
		}
		View airport = findViewById(R.id.home);
		airport.setOnClickListener(new View.OnClickListener() {

			public void onClick(final View v) {

				Intent i = new Intent(AirportList.this, Index.class);
				// CLEAR_TOP returns to an existing Index instance and closes the activities above
				// it rather than stacking a new one.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				AirportList.this.startActivity(i);
			}
		});
		moreButton = (ImageButton) findViewById(R.id.loadmore);
		previousmoreButton = (ImageButton) findViewById(R.id.previousloadmore);
		previousmoreButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {				
				// Going back one page means subtracting two, because page points past the shown
				// page: with page 3 (page 2 on screen) the request is for page 1. The value before
				// the change is passed to the task so a failed load can restore it.
				AirportList.this.page=AirportList.this.page-2;
				System.out.println("The page value is"+AirportList.this.page);
				String url=Utils.AIRPORTURL+getIntent().getStringExtra("server")+"&page="+AirportList.this.page+"&limit="+Utils.GENERAL_LIMIT;
				// The task only logs this URL and rebuilds the same one from page in
				// doInBackground, so page has to be set before execute.
				new GetMoreListAsyncTask(AirportList.this.page+2).execute(url);
				// Hidden as soon as page 1 is requested, before the load completes; onPostExecute
				// may show it again.
				if(AirportList.this.page==1){
					previousmoreButton.setVisibility(View.INVISIBLE);
				}
			}
		});
		moreButton.setVisibility(View.VISIBLE);
		moreButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				previousmoreButton.setVisibility(View.VISIBLE);
				String url=Utils.AIRPORTURL+getIntent().getStringExtra("server")+"&page="+AirportList.this.page+"&limit="+Utils.GENERAL_LIMIT;
				// Passing the current page as pageBefore lets a failed load leave the counter
				// where it was.
				new GetMoreListAsyncTask(AirportList.this.page).execute(url);
			}
		});
		
		
	}
	
	
	/**
	 * Started at most once per activity instance, from onCreate when nothing was retained; a
	 * Thread object cannot be started a second time.
	 */
	private Thread checkUpdate = new Thread() {
		
		public void run() {
			try {
				
				String url_json = Utils.AIRPORTURL+getIntent().getStringExtra("server")+"&page="+page+"&limit="+Utils.GENERAL_LIMIT;
				Log.v("url",url_json);
				// The server extra picks the parser's tag set: hotels and taxi share one, ground
				// transport and locations each have their own, and any other value gets the
				// general airport list tags. A missing extra makes equals throw, which the catch
				// below absorbs.
				if(getIntent().getStringExtra("server").equals(Utils.AIRPORT_GROUND_TRANSPORT)) {
					serviceParser_json = new JsonParserForServiceCalls(Utils.GENERALTAGJSON_FORAIRHOTELLIST, "item", "content", resultlist);
				}else if(getIntent().getStringExtra("server").equals(Utils.AIRPORT_HOTELS)) {
					serviceParser_json = new JsonParserForServiceCalls(Utils.GENERALTAGJSON_FORAIRHOTEL, "item", "content", resultlist);
				}else if(getIntent().getStringExtra("server").equals(Utils.AIRPORT_TAXI)) {
					serviceParser_json = new JsonParserForServiceCalls(Utils.GENERALTAGJSON_FORAIRHOTEL, "item", "content", resultlist);
				}else if(getIntent().getStringExtra("server").equals(Utils.AIRPORT_LOCATIONS)) {
					serviceParser_json = new JsonParserForServiceCalls(Utils.GENERALTAG_AIRLOCATION, "item", "content", resultlist);
				}
				else{
					serviceParser_json = new JsonParserForServiceCalls(Utils.GENERALTAGJSON_FORAIRLIST, "item", "content", resultlist);
				}
				System.out.println(url_json);
				serviceParser_json.startParsingString(url_json);
				
				// If anything above throws, this assignment is skipped and resultlist keeps
				// whatever it held.
				resultlist = serviceParser_json.getParseResult();
				System.out.println("resultlist"+resultlist.toString());

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Posted after the try so the dialog is dismissed and the screen updated whether or
			// not the load failed.
			mHandler.post(showUpdate);
		}
	};
	/**
	 * GetMoreListAsyncTask class for loading another page of the list
	 * 
	 */
	class GetMoreListAsyncTask extends AsyncTask<String, Void, Boolean> {
		private String TAG;
		/** The page counter before the button changed it, put back when the load fails. */
		private final int pageBefore;

		GetMoreListAsyncTask(int pageBefore) {
			this.pageBefore = pageBefore;
		}

		/**
		 * A new list per task, so start is set to 0 in doInBackground and any rows returned count
		 * as new.
		 */
		ArrayList<HashMap<String, String>> orderByDistaceList_new = new ArrayList<HashMap<String, String>>();
		/**
		 * Each task has its own non-cancelable dialog, and onPostExecute acts only while it is
		 * still showing.
		 */
		private final ProgressDialog dialog = new ProgressDialog(AirportList.this);

		/**
		 * This method will show the dialog progress
		 * 
		 * 
		 */
		protected void onPreExecute() {

			this.dialog.setMessage("Loading...");
			this.dialog.setCancelable(false);
			this.dialog.show();

		}

		/**
		 * This method will load the current page in background
		 * 
		 * @param params
		 * 
		 */
		protected Boolean doInBackground(final String... params) {
			boolean result = true;
			Log.v("url",params[0]);
			if (orderByDistaceList_new != null) {
				start = orderByDistaceList_new.size();

			} else {
				start = 0;

			}
			try {
				
				// Built from page as it stands when the task runs, which the button handlers have
				// already set; params[0] is only logged.
				String url_json = Utils.AIRPORTURL+getIntent().getStringExtra("server")+"&page="+page+"&limit="+Utils.GENERAL_LIMIT;
				Log.v("url in next 15",url_json);
				if(getIntent().getStringExtra("server").equals(Utils.AIRPORT_GROUND_TRANSPORT)) {
					serviceParser_json = new JsonParserForServiceCalls(Utils.GENERALTAGJSON_FORAIRHOTELLIST, "item", "content", orderByDistaceList_new);
				}else if(getIntent().getStringExtra("server").equals(Utils.AIRPORT_HOTELS)) {
					serviceParser_json = new JsonParserForServiceCalls(Utils.GENERALTAGJSON_FORAIRHOTEL, "item", "content", orderByDistaceList_new);
				}else if(getIntent().getStringExtra("server").equals(Utils.AIRPORT_TAXI)) {
					serviceParser_json = new JsonParserForServiceCalls(Utils.GENERALTAGJSON_FORAIRHOTEL, "item", "content", orderByDistaceList_new);
				}else if(getIntent().getStringExtra("server").equals(Utils.AIRPORT_LOCATIONS)) {
					serviceParser_json = new JsonParserForServiceCalls(Utils.GENERALTAG_AIRLOCATION, "item", "content", orderByDistaceList_new);
				}
				else{
					serviceParser_json = new JsonParserForServiceCalls(Utils.GENERALTAGJSON_FORAIRLIST, "item", "content", orderByDistaceList_new);
				}
				System.out.println(url_json);
				serviceParser_json.startParsingString(url_json);
				
				// Replaced even when the page came back empty; onPostExecute decides whether it
				// reaches the screen.
				mylist = serviceParser_json.getParseResult();
				System.out.println("resultlist"+resultlist.toString());
				
			} catch (Exception e) {
				// Any failure, including a missing server extra, returns false so onPostExecute
				// puts the page counter back.
				result = false;
			}

			return result;
		}

		protected void onPostExecute(final Boolean success) {
			// All result handling, including the page rollback on failure, runs only while this
			// task's dialog is still showing.
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
				if (success) {

					end = mylist.size();
					if(end>start){
						// Rows came back, so the counter moves past the page just loaded:
						// requesting page 2 leaves page at 3.
						AirportList.this.page=AirportList.this.page+1;
					}

					RelativeLayout r = (RelativeLayout) findViewById(R.id.b_load);

					// Since start is 0, only an empty page reaches this branch; it hides the whole
					// button bar.
					if (start == end) {

						r.setVisibility(View.GONE);
						Toast.makeText(getApplicationContext(), R.string.newNoMoreRecords, Toast.LENGTH_SHORT).show();
					} else {
						Log.i(TAG, "MYLIST" + resultlist.size());

						// && binds tighter than ||, so this reads (size >= limit && size != 0) ||
						// page != 1. A full page may have more after it.
						// A later page always keeps at least the previous button.
						if (mylist.size() >= Utils.GENERAL_LIMIT && mylist.size() != 0 || page != 1) {
							// Example: a short last page with page now 3 fails the outer test's
							// first part but passes page != 1; in this inner test both parts are
							// false, so next is hidden and only previous is offered.
							if (mylist.size() >= Utils.GENERAL_LIMIT && mylist.size() != 0 || page <= 1) {
								System.out
										.println("coming else  loop-- ---------------- ***********---------");
								r.setVisibility(View.VISIBLE);
								findViewById(R.id.loadmore).setVisibility(View.VISIBLE);
							} else {
								System.out
										.println("coming else if loop---------------- ************** --------------");
								findViewById(R.id.loadmore).setVisibility(View.GONE);
								findViewById(R.id.previousloadmore).setVisibility(View.VISIBLE);
							}
						} else {
							// Reached with a short page while page equals 1; the bar and the next
							// button are hidden.
							System.out.println("coming if loop---------------- ************** --------------");
							r.setVisibility(View.GONE);
							findViewById(R.id.loadmore).setVisibility(View.GONE);
							findViewById(R.id.previousloadmore).setVisibility(View.VISIBLE);
						}
					}
					// An empty page leaves the rows already shown. Otherwise resultlist follows the rows
					// on screen, so a configuration change keeps them.
					if (start != end) {
						resultlist = mylist;
						adap= new MyAdapter(AirportList.this, mylist);
						AirportList.this.getListView().setAdapter(adap);
					}

				} else {
					// The rows on screen stay, and the counter goes back to the page after them.
					AirportList.this.page = pageBefore;
					// Next pressed at page 3 gives pageBefore 3, so after a failure previous stays
					// visible; with pageBefore 2 only the first page is on screen, so previous is
					// hidden.
					previousmoreButton.setVisibility(pageBefore > 2 ? View.VISIBLE : View.INVISIBLE);
					Toast.makeText(getApplicationContext(), R.string.toast_msg_for_exception, Toast.LENGTH_SHORT).show();
				}
			}

		}
	}
	
	@Override
	public Object onRetainNonConfigurationInstance() {
		LoadedList list = null;
		// Only a non-empty list is retained, with the page counter. Returning null makes the
		// recreated activity load from the network again.
		if(resultlist !=null && resultlist.size() > 0){
			list = new LoadedList(resultlist, page);
		}
			return list;
	}

	@Override
	public void onResume() {
	super.onResume();
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Dismisses the first-load dialog so it does not outlive the activity window.
		if (dialog != null) {
			dialog.dismiss();
		}
		if (mHandler != null) {
			mHandler.removeCallbacks(checkUpdate);
			// Drops a showUpdate that the load thread posted but the UI thread has not yet run.
			mHandler.removeCallbacks(showUpdate);
			// ends the thread
			if (checkUpdate != null && checkUpdate.isAlive()) {
				// Interrupting only sets the thread's flag unless it is blocked in an
				// interruptible call, so a network read may still finish, which is why showUpdate
				// checks isFinishing.
				checkUpdate.interrupt();
			}
		}
		if (myDbHelper != null) {
			// Closes the helper opened in onCreate.
			myDbHelper.close();
		}
	}
	
private Runnable showUpdate = new Runnable() {
	
	public void run() {
		
		// The load thread cannot be stopped, so it may post this after the user left the screen.
		if (isFinishing()) {
			return;
		}
		if (dialog != null) {
			dialog.dismiss();
		}
		
			// An empty first page is treated as a failed load: the user is told and the screen
			// closes, since there is nothing to page through.
			if (resultlist != null && resultlist.size() == 0) {
				Toast.makeText(AirportList.this, R.string.toast_msg_for_exception, Toast.LENGTH_SHORT).show();
				AirportList.this.finish();
			}  else {
				
					
					// start is still 0 here, so any rows move page from 1 to 2.
					end = resultlist.size();
					if(end>start){
						AirportList.this.page=AirportList.this.page+1;
					}

					RelativeLayout r = (RelativeLayout) findViewById(R.id.b_load);

					if (start == end) {

						r.setVisibility(View.GONE);
						Toast.makeText(getApplicationContext(), R.string.newNoMoreRecords, Toast.LENGTH_SHORT).show();
					} else {
						Log.i("MYLIST", "" + resultlist.size());

						// Fewer rows than the limit in the request URL means this was the last
						// page, so "more" is hidden.
						if (resultlist.size() >= Utils.GENERAL_LIMIT && resultlist.size() != 0) {
							
									System.out
											.println("coming else  loop-- ---------------- ***********---------");
									r.setVisibility(View.VISIBLE);
									findViewById(R.id.loadmore).setVisibility(View.VISIBLE);
								
						} else {
							System.out.println("coming if loop---------------- ************** --------------");
							r.setVisibility(View.GONE);
							findViewById(R.id.loadmore).setVisibility(View.GONE);
						}
					}
				// A fresh adapter is set after the buttons are adjusted, over the rows just
				// loaded.
				adap= new MyAdapter(AirportList.this, resultlist);
				AirportList.this.getListView().setAdapter(adap);
				
			}
		    
		
		}
};

	 
	/**
	 * Holds the rows and the next page number handed across a configuration change through
	 * onRetainNonConfigurationInstance.
	 */
	private static class LoadedList {
		
		/**
		 * Refers to the same list object the activity passed in, not a copy.
		 */
		private ArrayList<HashMap<String, String>> storeList = new ArrayList<HashMap<String, String>>();
		private int storepage;
		
		LoadedList(ArrayList<HashMap<String, String>> cityList, int page) {
			this.storeList = cityList;
			this.storepage = page;
		}
		
	}
	
	/**
	 * Binds each row map to the airport_detail_row layout, hiding optional fields that are absent
	 * and wiring the action buttons to listeners that keep the row's position and list.
	 */
	private class MyAdapter extends BaseAdapter {

		Context ctx;
		ArrayList<HashMap<String, String>> elements = new ArrayList<HashMap<String, String>>();
		public MyAdapter(Context context, ArrayList<HashMap<String, String>> resultlist) {
			elements = resultlist;
			ctx = context;
			// Sets the activity's shared inflater used by getView; a new adapter is built after
			// each load, so it is set before rows are drawn.
			mInflater = LayoutInflater.from(ctx);
		}

		public boolean isEnabled(int position) {
			return true;
		}

		public int getCount() {
			return elements.size();
		}

		public Object getItem(int position) {
			return elements.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		
		public View getView(int position, View convertView, ViewGroup parent) {

			
			ViewHolder holder;
			// A newly inflated row keeps its looked-up views in a ViewHolder tag, so a recycled
			// row skips findViewById.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.airport_detail_row,null);
				holder = new ViewHolder();
				holder.name=(TextView)convertView.findViewById(R.id.name);
				holder.phonetxt=(TextView)convertView.findViewById(R.id.phone);
				holder.terminal=(TextView)convertView.findViewById(R.id.terminal);
				holder.category=(TextView)convertView.findViewById(R.id.category);
				holder.hours=(TextView)convertView.findViewById(R.id.hours);
				holder.location=(TextView)convertView.findViewById(R.id.location);
				holder.map=(ImageButton)convertView.findViewById(R.id.map);
				holder.phone=(ImageButton)convertView.findViewById(R.id.callphone);
				holder.website=(ImageButton)convertView.findViewById(R.id.website);
				holder.contacts=(ImageButton)convertView.findViewById(R.id.contact);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();

			}
			
			
			holder.name.setText(elements.get(position).get("Name"));
			
				// Optional fields are made visible only when the value is non-null and non-empty,
				// and hidden otherwise, since a recycled row may still show another row's values.
				if(elements.get(position).get("Terminal")!=null && elements.get(position).get("Terminal").length()!=0){
					holder.terminal.setVisibility(View.VISIBLE);
					holder.terminal.setText(elements.get(position).get("Terminal"));
				} else
					holder.terminal.setVisibility(View.GONE);
			
				if(elements.get(position).get("Category")!=null && elements.get(position).get("Category").length()!=0){
					holder.category.setVisibility(View.VISIBLE);
					holder.category.setText(elements.get(position).get("Category"));
				} else
					holder.category.setVisibility(View.GONE);
				if(elements.get(position).get("Hour")!=null && elements.get(position).get("Hour").length()!=0){
					holder.hours.setVisibility(View.VISIBLE);
					holder.hours.setText(elements.get(position).get("Hour"));
				} else
					holder.hours.setVisibility(View.GONE);
				
				if(elements.get(position).get("Location")!=null && elements.get(position).get("Location").length()!=0){
					holder.location.setVisibility(View.VISIBLE);
					holder.location.setText(elements.get(position).get("Location"));
				} else
					holder.location.setVisibility(View.GONE);
				
				// A phone number turns on three controls together: tapping the number or the call
				// button dials it, and the contact button stores it.
				if(elements.get(position).get("Phone")!=null && elements.get(position).get("Phone").length()!=0){
					holder.phonetxt.setVisibility(View.VISIBLE);
					holder.phonetxt.setText(elements.get(position).get("Phone"));
					holder.phone.setVisibility(View.VISIBLE);
					holder.contacts.setVisibility(View.VISIBLE);
					holder.phonetxt.setOnClickListener(new OnItemClickListener(position,elements));
					holder.phone.setOnClickListener(new OnPhoneClickListener(position,elements));
					
					holder.contacts.setOnClickListener(new OnContactClickListener(position,elements));
				} else {
					holder.phonetxt.setVisibility(View.GONE);
					holder.phone.setVisibility(View.GONE);
					holder.contacts.setVisibility(View.GONE);
				}
				
				if(elements.get(position).get("Website")!=null && elements.get(position).get("Website").length()!=0){
					holder.website.setVisibility(View.VISIBLE);
					holder.website.setOnClickListener(new OnWebsiteClickListener(position,elements));
				} else
					holder.website.setVisibility(View.GONE);
				
				// The map button is only touched on a list titled Locations; on any other list its
				// visibility is whatever the row layout sets.
				if(getIntent().getStringExtra("listtitle").equals("Locations")){
					holder.map.setVisibility(View.VISIBLE);
					holder.map.setOnClickListener(new OnMapClickListener(position,elements));
					
				}
			
			return convertView;
		}
		
		
		class ViewHolder {
			TextView phonetxt;
			TextView name;
			TextView terminal;
			TextView category;
			TextView hours;
			TextView location;
			ImageButton map;
			ImageButton phone;
			ImageButton website;
			ImageButton contacts;
			
		}
	
		private class OnMapClickListener implements View.OnClickListener {

			private int mPosition;
			private ArrayList<HashMap<String, String>> resultlist;

			OnMapClickListener(final int position, final ArrayList<HashMap<String, String>> el) {
				mPosition = position;
				resultlist = el;
			}

			/**
			 * Sends the row's name, location, coordinates and id to the map screen, reading from
			 * the adapter's elements rather than this listener's own list.
			 */
			public void onClick(final View arg0) {
				Intent i = new Intent(AirportList.this, TwoColorMarkerMapForList.class);
				GetResult gr = new GetResult();
				ArrayList<HashMap<String, String>> listarry=new ArrayList<HashMap<String, String>>();
				gr.setList(listarry);
				i.putExtra("title",elements.get(mPosition).get("Name"));
				i.putExtra("address", elements.get(mPosition).get("Location"));
				i.putExtra("lat", elements.get(mPosition).get("Latitude"));
				i.putExtra("lag", elements.get(mPosition).get("Longitude"));
				i.putExtra("n_id",elements.get(mPosition).get("Id"));
				AirportList.this.startActivity(i);
			}
		}
		
		
		private class OnContactClickListener implements View.OnClickListener {

			private int mPosition;
			private ArrayList<HashMap<String, String>> resultlist;
			
			OnContactClickListener(final int position, final ArrayList<HashMap<String, String>> el) {
				mPosition = position;
				resultlist = el;
			}

			/**
			 * Writes through the older Contacts provider in three inserts: the person row first,
			 * whose returned URI is the parent for the phone and postal rows, so those two must
			 * follow it. The postal entry takes the row's City value.
			 */
			public void onClick(final View arg0) {
				ContentValues values = new ContentValues();
				values.put(Contacts.People.NAME, resultlist.get(mPosition).get("Name"));

				values.put(Contacts.People.STARRED, 0);
				Uri people = getContentResolver().insert(Contacts.People.CONTENT_URI, values);

				Uri phoneUri = Uri.withAppendedPath(people, Contacts.People.Phones.CONTENT_DIRECTORY);
				values.clear();
				values.put(Contacts.Phones.TYPE, Contacts.Phones.TYPE_MOBILE);
				values.put(Contacts.Phones.NUMBER, resultlist.get(mPosition).get("Phone"));
				getContentResolver().insert(phoneUri, values);
				Uri contactMethodUri = Uri.withAppendedPath(people, Contacts.People.ContactMethods.CONTENT_DIRECTORY);
				values.clear();
				values.put(Contacts.ContactMethods.KIND, Contacts.KIND_POSTAL);
				values.put(Contacts.ContactMethods.DATA, resultlist.get(mPosition).get("City"));
				values.put(Contacts.ContactMethods.TYPE, Contacts.ContactMethods.TYPE_HOME);
				getContentResolver().insert(contactMethodUri, values);
				Toast.makeText(AirportList.this, R.string.contact_added, Toast.LENGTH_SHORT).show();
			}
		}
		
		private class OnPhoneClickListener implements View.OnClickListener{
			
			private int mPosition;
			private ArrayList<HashMap<String, String>> resultlist;
			
			OnPhoneClickListener(final int position, final ArrayList<HashMap<String, String>> el) {
				mPosition = position;
				resultlist = el;
			}
			
			public void onClick(View arg0) {
				String call = "tel:" + resultlist.get(mPosition).get("Phone");
				// ACTION_CALL places the call at once rather than opening the dialer, and needs
				// the call-phone permission.
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse(call));
				AirportList.this.startActivity(intent);
				
			}
			
		}

private class OnItemClickListener implements View.OnClickListener {

	private int mPosition;
	private ArrayList<HashMap<String, String>> resultlist;

	OnItemClickListener(final int position, final ArrayList<HashMap<String, String>> el) {
		mPosition = position;
		resultlist = el;
	}

	public void onClick(final View arg0) {
		// Same call as the phone button, attached to the number text so tapping it also dials.
		String call = "tel:" + resultlist.get(mPosition).get("Phone");
		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse(call));
		AirportList.this.startActivity(intent);

	}

}


private class OnWebsiteClickListener implements View.OnClickListener {

	private int mPosition;
	private ArrayList<HashMap<String, String>> resultlist;
	
	OnWebsiteClickListener(final int position, final ArrayList<HashMap<String, String>> el) {
		mPosition = position;
		resultlist = el;
	}

	public void onClick(final View arg0) {
		Intent i = new Intent(AirportList.this,WebViewForAUrl.class);
		Bundle bd = new Bundle();
		// The website is trimmed before it is passed, and the row's name becomes the web view
		// heading.
		bd.putString("url",resultlist.get(mPosition).get("Website").trim());
		System.out.println("web=="+resultlist.get(mPosition).get("Website"));
		bd.putString("heading",resultlist.get(mPosition).get("Name"));		
		i.putExtras(bd);
		AirportList.this.startActivity(i);

	}
}

}
	
}
