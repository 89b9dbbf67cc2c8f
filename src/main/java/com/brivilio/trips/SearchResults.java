/*
 * Shows search results from the local database grouped under section headers and, when the app is
 * in trip mode, adds a tapped place to the current trip. onCreate reads the search key from the
 * "from" extra. It then either starts the background thread checkUpdate to query the database or,
 * after a configuration change, reuses the list retained through LoadedList. Either way the result
 * reaches showUpdate on the main thread, which fills the section adapter and the flat getlist that
 * item clicks search by name. The progress dialog stays up from onCreate until showUpdate or a
 * failure path ends it.
 */
package com.brivilio.trips;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.DatabaseHelper;
import com.brivilio.Index;
import com.brivilio.MyConstant;
import com.brivilio.R;
import com.brivilio.SubHeadingAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class SearchResults extends ListActivity {
	private ArrayList<ArrayList<HashMap<String, String>>> mynewlist;
	/**
	 * Flat list of every shown row, keyed tablename, subtitlename, name, pkid and add; item clicks
	 * find the tapped row here by its display name.
	 */
	private ArrayList<HashMap<String, String>> getlist = new ArrayList<HashMap<String, String>>();
	private HashMap<String, String> getmap = new HashMap<String, String>();
	private String getid;
	private String gettablename;
	private boolean isFromTrips = false;
	private DatabaseHelper myDbHelper;
	private String searchkey;
	/**
	 * Size of the per-section arrays; showUpdate indexes them by section number, so a result with
	 * more than 40 outer lists would run past their end.
	 */
	private static final int NUBER_OF_TABLES_IN_DB = 40;
	private String[] tablenameis = new String[NUBER_OF_TABLES_IN_DB];
	private SubHeadingAdapter adapter;
	private String[] subtitlename = new String[NUBER_OF_TABLES_IN_DB];
	private ArrayList<String> list1 = new ArrayList<String>();
	private String sel_addres;
	private MyConstant appConstant;
	private ProgressDialog pd;
	private String sel_name;
	private Handler mHandler;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addplaces_search_results_main);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		// Only medium-density screens are locked to portrait; other densities may still rotate and
		// so go through the retained-list path below.
		if (displaymetrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
			setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
		}
		
		pd = new ProgressDialog(this);
		pd.setTitle("Please Wait ...");
		pd.setMessage("Loading ...");
		pd.setIndeterminate(true);
		pd.setCancelable(true);

		findViewById(R.id.home)
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(SearchResults.this, Index.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				});

		Bundle bundle = getIntent().getExtras();

		// Without extras there is no search key, so the screen reports an error and closes before
		// any database work.
		if (bundle == null) {

			Toast.makeText(
					this,
					R.string.search_error,
					Toast.LENGTH_LONG).show();
			finish();
			return;
		}

		searchkey = bundle.getString("from");

		appConstant = (MyConstant) getApplicationContext();

		isFromTrips = appConstant.outTrips();
		myDbHelper = new DatabaseHelper(this);
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {

		}

		adapter = new SubHeadingAdapter() {
			
			// Builds each section header, reusing the recycled view when one is passed so a header
			// TextView is inflated only when needed.
			protected View myHeadTitle(String subtitle, int position, View cv, ViewGroup parent) {
				
				TextView result = (TextView) cv;
				
				if (result == null) {
					
					result = (TextView) getLayoutInflater().inflate(R.layout.header, null);
				}

				result.setText(subtitle);
				return result;
			}
		};
		
		// Cancel interrupts the query thread started below.
		pd.setButton("Cancel", new DialogInterface.OnClickListener() {
			 @Override
			 public void onClick(DialogInterface dialog, int which) {
				 checkUpdate.interrupt();
			 }
		    });
		
		
		mHandler = new Handler();
		// Non-null data is the LoadedList kept by onRetainNonConfigurationInstance in the previous
		// instance; reusing it skips a second query, and showUpdate is posted rather than called
		// so it runs after onCreate returns.
		Object data = getLastNonConfigurationInstance(); 
		pd.show();
        if(data == null) {
            
            checkUpdate.start();
        }
        else {
            final LoadedList loadDetail = (LoadedList)data;
            mynewlist = loadDetail.nearByList;
            mHandler.post(showUpdate);
        }
        

		ListView lv = getListView();
		lv.setTextFilterEnabled(true);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long idl) {

				// Rows are matched by trimmed text against getlist and the first match wins, so
				// two results with the same name in different sections resolve to the one added
				// first; with no match the sel_ fields keep the previous click's values.
				String name = ((TextView) view).getText().toString().trim();
				for (int i = 0; i < getlist.size(); i++) {
					if (name
							.equals(getlist.get(i).get("name").trim())) {
						sel_name = name;
						gettablename = getlist.get(i).get("tablename");
						getid = getlist.get(i).get("pkid");
						sel_addres= getlist.get(i).get("add");
						
						break;
					}
				}

				// Outside trip mode a click does nothing further.
				if (isFromTrips) {
					myDbHelper.openDataBase();
					// The trip id held by MyConstant must be a numeric string since it goes
					// through Integer.parseInt; a return of -1 from the insert is treated as
					// failure.
					long triprowid = myDbHelper.insertIntoTripPlacesTable(sel_name, sel_addres, null, null, getid, Integer.parseInt(appConstant.getTripPkid()), gettablename, "0", null, null, null, null);
					myDbHelper.close();
					if (triprowid == -1) {
						Toast.makeText(SearchResults.this,
								R.string.toast_msg_for_exception, Toast.LENGTH_SHORT)
								.show();

					} else {
						Toast.makeText(
								SearchResults.this,
								"The place has been successfully added to the trip",
								Toast.LENGTH_SHORT).show();

					}

					// AddTripPlaces opens after either toast, so the user lands on the trip's
					// place list even when the insert failed.
					Intent i = new Intent(SearchResults.this,
							AddTripPlaces.class);

					i.putExtra("tripId", appConstant.getTripPkid());

					startActivity(i);

				} 
			}
		});
                
	}
	
	@Override
	public Object onRetainNonConfigurationInstance() {
		LoadedList loadDetail = null;
		if(mynewlist != null && mynewlist.size()>0)
			loadDetail = new LoadedList(mynewlist);
	    return loadDetail;
	}
	
	
	/**
	 * One Thread object per activity instance; it is started only when no retained list exists, as
	 * a Thread can be started only once.
	 */
	private Thread checkUpdate = new Thread() {

        public void run() {
                try {
                        
                	// Runs off the main thread; the database is opened and closed around the
                	// single query, and the result goes back by posting showUpdate to mHandler,
                	// which was created on the main thread.
                	myDbHelper.openDataBase(); 
            		mynewlist = myDbHelper.getSearchDetail2(searchkey);
            		myDbHelper.close();
            		
                    mHandler.post(showUpdate);
                }
                
                catch (Exception e) {
                    // The failure is shown and the screen closed, which also dismisses the dialog.
                    mHandler.post(new Runnable() {
                        public void run() {
                            Toast.makeText(SearchResults.this, R.string.toast_msg_for_exception,
                                    Toast.LENGTH_LONG).show();
                            SearchResults.this.finish();
                        }
                    });
                }
             }
    };


@Override
public void onStart() {
    
    super.onStart();
}

    
    private Runnable showUpdate = new Runnable(){
        public void run(){
        	
        	// A null result closes the screen at once; an empty one also finishes, but the loop
        	// below then adds nothing, so an empty adapter is set and the dialog dismissed.
        	if (mynewlist == null ) {

    			// no record found then show toast message
    			Toast.makeText(SearchResults.this, R.string.search_result_empty,
    					Toast.LENGTH_LONG).show();
    			SearchResults.this.finish();
    			return;

    		}else if(mynewlist.size()==0) {

    			// no record found then show toast message
    			Toast.makeText(SearchResults.this, R.string.search_result_empty,
    					Toast.LENGTH_LONG).show();
    			SearchResults.this.finish();

    		}
        	
                
 			
        	// Each outer list is one section. For each row the table and subtitle are stored at
        	// the section index, so the last row's values stand for the section, and a fresh
        	// getmap per row keeps getlist entries unshared. Example: [[A, B with subtitle
        	// Hotels], [], [C with subtitle Parks]] gives sections Hotels (A, B) and Parks (C), no
        	// header for the empty list, and three getlist entries.
        	for (int j1 = 0; j1< mynewlist.size(); j1++) {
				
        		if(!mynewlist.get(j1).isEmpty()) {
        			
        			for(int k=0;k<mynewlist.get(j1).size();k++) {
        				tablenameis[j1]=	mynewlist.get(j1).get(k).get("table");
        				subtitlename[j1]=mynewlist.get(j1).get(k).get("subtitle");
        				list1.add(mynewlist.get(j1).get(k).get("name"));
        				
        				getmap.put("tablename", tablenameis[j1]);
        				getmap.put("subtitlename", subtitlename[j1])   ;   
        				getmap.put("name", mynewlist.get(j1).get(k).get("name"));
        				getmap.put("pkid", mynewlist.get(j1).get(k).get("pkid"));
        				getmap.put("add", mynewlist.get(j1).get(k).get("add"));
        				
        				getlist.add( getmap);
        				
        				
        				
        				getmap = new HashMap<String, String>();
        				
        			}
        			 adapter.addSection(subtitlename[j1], new ArrayAdapter<String>(
     							SearchResults.this,R.layout.addplaces_search_results,
     							list1));
        			 // The ArrayAdapter keeps the list it was given, so the next section starts a
        			 // new list1 rather than clearing this one.
        			 list1 = new ArrayList<String>();
        		}
        		
        	

		}// for loop
        	
        	setListAdapter(adapter);
    		
    		if(pd != null)
    			pd.dismiss();

 		

          
        }
    };
    
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Closes the database, dismisses the dialog and interrupts the loader so none outlive the
        // activity; checkUpdate is null afterwards.
        if(myDbHelper!= null)
        	myDbHelper.close();
        if(pd != null) {
        	pd.dismiss();
        	pd=null;
        }
        if(checkUpdate != null) {
        	checkUpdate.interrupt();
        	checkUpdate = null;
        }
        System.gc();
    }
	
	@SuppressWarnings("unchecked")
    private static class LoadedList {
        private ArrayList<ArrayList<HashMap<String, String>>> nearByList = new ArrayList<ArrayList<HashMap<String,String>>>();
        LoadedList(ArrayList<ArrayList<HashMap<String, String>>> cityList) {
                
        	nearByList = cityList;
        }
    }

}
