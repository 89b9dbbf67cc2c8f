/*
 * Shows a fixed, hard-coded list of restaurant categories and opens a results screen for the
 * tapped one. onCreate reads the table name from the launching intent, then setArrayList fills the
 * shared list and sets the screen number from the "type" extra. That list is then bound to the
 * ListView through a SimpleAdapter. A tap passes its row index to actionForOnClickListener, which
 * reads the same list and screen number to choose the extras for PortAndLandListView. Rows are
 * built, and extras added, only when the table name is "Chennai_Restaurants".
 */
package com.brivilio;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.brivilio.generaldbcalls.PortAndLandListView;

import java.util.ArrayList;
import java.util.HashMap;

public class ConstantListView extends ListActivity
{
	/**
	 * Adapter over list that shows only each row's "like" text; it holds the list itself, so rows
	 * and click positions line up.
	 */
	private SimpleAdapter mSchedule;

	
	/**
	 * One map per row: "like" holds the text shown and passed on, and "splitnumber" holds a code
	 * read only by the cuisine branch of actionForOnClickListener.
	 */
	private ArrayList<HashMap<String, String>> list=new ArrayList<HashMap<String,String>>();
	 private String tablename;
	 /**
	  * Set by setArrayList: 1 for "By Cuisine", 2 for "By Food", 3 for "By Area". It stays 0 when
	  * the type matches none of these, and then actionForOnClickListener adds only the server and
	  * title extras.
	  */
	 private int screen;
	 
	 
	 @Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		    setContentView(R.layout.newsingle);
		    // Must be read before setArrayList, which compares against it to decide whether to
		    // build any rows.
		    tablename=getIntent().getStringExtra("tablename");
		 // Fills list before the adapter is created, so the first layout already shows every row
		 // without notifying the adapter of a change.
		 setArrayList();
		 TextView listtitle=(TextView)findViewById(R.id.listheader);
		 listtitle.setText(getIntent().getStringExtra("listtitle"));
			// Only the "like" key is mapped, to R.id.tone in each row; "splitnumber" is kept in
			// the map but never displayed.
			mSchedule = new SimpleAdapter(this,
					list, R.layout.single_element_rowfor_list, new String[] {"like"}, new int[] {
							R.id.tone
											});
			getListView().setAdapter(mSchedule);
			// setPadding takes pixels, so this adds 10 px above and below the list regardless of
			// screen density.
			getListView().setPadding(0, 10, 0, 10);
			
			getListView().setOnItemClickListener(new AdapterView.OnItemClickListener()
			{

				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					
					// position is the row index, which is also the index into list because the
					// adapter is built over that same list.
					actionForOnClickListener(position);
					
				} 
				
			});
			
			// The home button opens Index and finishes this activity, so pressing back from Index
			// does not return to this list.
			findViewById(R.id.home).setOnClickListener(new View.OnClickListener()
			{
				
				@Override
				public void onClick(View v) {
					startActivity(new Intent(ConstantListView.this, Index.class));
					finish();
				}
			});
			
 }
 /**
  * Builds the intent for PortAndLandListView from the tapped row and the screen number. For
  * example, tapping "Chinese" on the cuisine screen sends sub "By Category - Chinese", subCategory
  * "Chinese" and like "cuisine", along with the fixed server and title extras.
  */
 public void actionForOnClickListener(int position){
		
		Intent i = new Intent(ConstantListView.this, PortAndLandListView.class);
		
		// For any other table name the intent is started with no extras at all.
		if(tablename.equals("Chennai_Restaurants")){
			i.putExtra("server", "Extra_Chennai_Zomato_Restaurant");
			i.putExtra("listtitle", "Restaurants");
			
			if(screen==1){
				i.putExtra("sub", "By Category"+" - "+list.get(position).get("like"));
				// Rows whose splitnumber is "2FB" or "2IP" send "Fries" or "Indian" as the
				// subCategory; any other code sends the row's own display text.
				if(list.get(position).get("splitnumber").equals("2FB")){
					
					i.putExtra("subCategory","Fries");
				}
				else if(list.get(position).get("splitnumber").equals("2IP")){
					i.putExtra("subCategory","Indian");
				}
				else{
					i.putExtra("subCategory",list.get(position).get("like") );
				}
				i.putExtra("like","cuisine");
			}
			else if(screen==2){
				// The food-type screen differs from the cuisine screen only in the "By Food Type"
				// prefix and in skipping the splitnumber lookup.
				i.putExtra("sub", "By Food Type"+" - "+list.get(position).get("like"));
				i.putExtra("subCategory",list.get(position).get("like") );
				i.putExtra("like","cuisine");
				
			}
			else if(screen==3){
				// Only the area screen adds this extra, so PortAndLandListView receives it only
				// for area rows. Tapping "Adyar", for example, also sends sub "By Area - Adyar"
				// and subCategory "Adyar".
				i.putExtra("areaconten", "areanew");
				i.putExtra("sub", "By Area"+" - "+list.get(position).get("like"));
				i.putExtra("subCategory",list.get(position).get("like") );
				i.putExtra("like","cuisine");
				
			}
			
		}
         
         startActivity(i);
		
	}
	 /**
	  * Chooses the row set from the "type" extra and records the matching screen number. Rows are
	  * appended to list without clearing it first, so a second call would add duplicate rows.
	  */
	 public void setArrayList(){
		 
		 String listType=getIntent().getStringExtra("type");
		 
		 // For other table names no rows are added and screen stays at its default of 0, leaving
		 // an empty list on screen.
		 if(tablename.equals("Chennai_Restaurants")){
			 // Every map built below carries the display text under "like" and the code "1" under
			 // "splitnumber"; rows appear in the order they are added.
			 if(listType.equals("By Cuisine")){
				 screen=1;
				 
				 HashMap map1=new HashMap<String,String>();
					
					map1.put("like","American") ;
					map1.put("splitnumber","1") ;
					list.add(map1) ;
					
					
					HashMap map=new HashMap<String,String>();
					
					map.put("like","Andhra") ;
					map.put("splitnumber","1") ;
					list.add(map) ;
					
					HashMap map2=new HashMap<String,String>();
					
					map2.put("like","Arabian") ;
					map2.put("splitnumber","1") ;
					list.add(map2) ;
					
					HashMap map3=new HashMap<String,String>();
					
					map3.put("like","Asian") ;
					map3.put("splitnumber","1") ;
					list.add(map3) ;
					
					HashMap map4=new HashMap<String,String>();
					
					map4.put("like","Bengali") ;
					map4.put("splitnumber","1") ;
					list.add(map4) ;
					
					HashMap map5=new HashMap<String,String>();
					
					map5.put("like","Biryani") ;
					map5.put("splitnumber","1") ;
					list.add(map5) ;
					
					HashMap map6=new HashMap<String,String>();
					
					map6.put("like","Chinese") ;
					map6.put("splitnumber","1") ;
					list.add(map6) ;
					
					HashMap map7=new HashMap<String,String>();
					
					map7.put("like","Continental") ;
					map7.put("splitnumber","1") ;
					list.add(map7) ;
					
					HashMap map8=new HashMap<String,String>();
					
					map8.put("like","European") ;
					map8.put("splitnumber","1") ;
					list.add(map8) ;
					
					HashMap map9=new HashMap<String,String>();
					
					map9.put("like","French") ;
					map9.put("splitnumber","1") ;
					list.add(map9) ;
					
					HashMap map10=new HashMap<String,String>();
					
					map10.put("like","Italian") ;
					map10.put("splitnumber","1") ;
					list.add(map10) ;
					
					HashMap map11=new HashMap<String,String>();
					
					map11.put("like","Japanese") ;
					map11.put("splitnumber","1") ;
					list.add(map11) ;
					
					HashMap map12=new HashMap<String,String>();
					
					map12.put("like","Kerala") ;
					map12.put("splitnumber","1") ;
					list.add(map12) ;
					
					HashMap map13=new HashMap<String,String>();
					
					map13.put("like","Malaysian") ;
					map13.put("splitnumber","1") ;
					list.add(map13) ;
					
					HashMap map14=new HashMap<String,String>();
					
					map14.put("like","Mexican") ;
					map14.put("splitnumber","1") ;
					list.add(map14) ;
					
					HashMap map15=new HashMap<String,String>();
					
					map15.put("like","Mughlai") ;
					map15.put("splitnumber","1") ;
					list.add(map15) ;
					
					HashMap map16=new HashMap<String,String>();
					
					map16.put("like","North Indian") ;
					map16.put("splitnumber","1") ;
					list.add(map16) ;
					
					HashMap map17=new HashMap<String,String>();
					
					map17.put("like","South Indian") ; 
					map17.put("splitnumber","1") ; 
					list.add(map17) ; 
					
					HashMap map18=new HashMap<String,String>();
					
					map18.put("like","Thai") ; 
					map18.put("splitnumber","1") ; 
					list.add(map18) ;
			 }
			
			 else if(listType.equals("By Food")){
				 
				 // Food-type rows; the click handler uses each row's text as the subCategory.
				 screen=2;
				 
				 HashMap map1=new HashMap<String,String>();
					
					map1.put("like","Street Food") ;
					map1.put("splitnumber","1") ;
					list.add(map1) ;
					
					
					HashMap map=new HashMap<String,String>();
					
					map.put("like","Fast Food") ;
					map.put("splitnumber","1") ;
					list.add(map) ;
					
					HashMap map2=new HashMap<String,String>();
					
					map2.put("like","Bakery") ;
					map2.put("splitnumber","1") ;
					list.add(map2) ;
					
					HashMap map3=new HashMap<String,String>();
					
					map3.put("like","Pizza") ;
					map3.put("splitnumber","1") ;
					list.add(map3) ;
					
					HashMap map4=new HashMap<String,String>();
					
					map4.put("like","Sea Food") ;
					map4.put("splitnumber","1") ;
					list.add(map4) ;
					
					HashMap map5=new HashMap<String,String>();
					
					map5.put("like","Desserts") ;
					map5.put("splitnumber","1") ;
					list.add(map5) ;
					
					HashMap map6=new HashMap<String,String>();
					
					map6.put("like","Biryani") ;
					map6.put("splitnumber","1") ;
					list.add(map6) ;
					
			 }
			 else if(listType.equals("By Area")){
				 
				 // Area rows; the click handler also adds the "areaconten" extra for these.
				 screen=3;
				 
				 HashMap map1=new HashMap<String,String>();
					
					map1.put("like","Abhiramapuram") ;
					map1.put("splitnumber","1") ;
					list.add(map1) ;
					
					
					HashMap map=new HashMap<String,String>();
					
					map.put("like","Adyar") ;
					map.put("splitnumber","1") ;
					list.add(map) ;
					
					HashMap map2=new HashMap<String,String>();
					
					map2.put("like","Alwarpet") ;
					map2.put("splitnumber","1") ;
					list.add(map2) ;
					
					HashMap map3=new HashMap<String,String>();
					
					map3.put("like","Anna Nagar") ;
					map3.put("splitnumber","1") ;
					list.add(map3) ;
					
					HashMap map4=new HashMap<String,String>();
					
					map4.put("like","Anna salai") ;
					map4.put("splitnumber","1") ;
					list.add(map4) ;
					
					HashMap map5=new HashMap<String,String>();
					
					map5.put("like","Ashok Nagar") ;
					map5.put("splitnumber","1") ;
					list.add(map5) ;
					
					HashMap map6=new HashMap<String,String>();
					
					map6.put("like","Besant Nagar") ;
					map6.put("splitnumber","1") ;
					list.add(map6) ;
					
					HashMap map7=new HashMap<String,String>();
					
					map7.put("like","Chetpet") ;
					map7.put("splitnumber","1") ;
					list.add(map7) ;
					
					HashMap map8=new HashMap<String,String>();
					
					map8.put("like","Chromepet") ;
					map8.put("splitnumber","1") ;
					list.add(map8) ;
					
					HashMap map9=new HashMap<String,String>();
					
					map9.put("like","East Coast Road") ;
					map9.put("splitnumber","1") ;
					list.add(map9) ;
					
					HashMap map10=new HashMap<String,String>();
					
					map10.put("like","Egmore") ;
					map10.put("splitnumber","1") ;
					list.add(map10) ;
					
					HashMap map11=new HashMap<String,String>();
					
					map11.put("like","Gopalapuram") ;
					map11.put("splitnumber","1") ;
					list.add(map11) ;
					
					HashMap map12=new HashMap<String,String>();
					
					map12.put("like","Guindy") ;
					map12.put("splitnumber","1") ;
					list.add(map12) ;
					
					HashMap map13=new HashMap<String,String>();
					
					map13.put("like","Kanchipuram District") ;
					map13.put("splitnumber","1") ;
					list.add(map13) ;
					
					
					HashMap map14=new HashMap<String,String>();
					
					map14.put("like","Kilpauk") ;
					map14.put("splitnumber","1") ;
					list.add(map14) ;
					
					HashMap map15=new HashMap<String,String>();
					
					map15.put("like","Kodambakkam") ;
					map15.put("splitnumber","1") ;
					list.add(map15) ;
					
					
					HashMap map16=new HashMap<String,String>();
					
					map16.put("like","Koyambedu") ;
					map16.put("splitnumber","1") ;
					list.add(map16) ;
					
					HashMap map17=new HashMap<String,String>();
					
					map17.put("like","Mogappair") ; 
					map17.put("splitnumber","1") ; 
					list.add(map17) ; 
					
					HashMap map18=new HashMap<String,String>();
					
					map18.put("like","Mylapore") ; 
					map18.put("splitnumber","1") ; 
					list.add(map18) ;
					
					HashMap map19=new HashMap<String,String>();
					
					map19.put("like","Nungambakkam") ;
					map19.put("splitnumber","1") ;
					list.add(map19) ;
					
					HashMap map20=new HashMap<String,String>();
					
					map20.put("like","Old Mahabalipuram Road") ;
					map20.put("splitnumber","1") ;
					list.add(map20) ;
					
					HashMap map21=new HashMap<String,String>();
					
					map21.put("like","Poonamalle") ;
					map21.put("splitnumber","1") ;
					list.add(map21) ;
					
					HashMap map22=new HashMap<String,String>();
					
					map22.put("like","Purasavakkam") ;
					map22.put("splitnumber","1") ;
					list.add(map22) ;
					
					HashMap map23=new HashMap<String,String>();
					
					map23.put("like","RA Puram") ;
					map23.put("splitnumber","1") ;
					list.add(map23) ;
					
					HashMap map24=new HashMap<String,String>();
					
					map24.put("like","Royapettah") ;
					map24.put("splitnumber","1") ;
					list.add(map24) ;
					
					HashMap map25=new HashMap<String,String>();
					
					map25.put("like","Sholinganallur") ;
					map25.put("splitnumber","1") ;
					list.add(map25) ;
					
					HashMap map26=new HashMap<String,String>();
					
					map26.put("like","T. Nagar") ;
					map26.put("splitnumber","1") ;
					list.add(map26) ;
					
					HashMap map27=new HashMap<String,String>();
					
					map27.put("like","Tambaram") ; 
					map27.put("splitnumber","1") ; 
					list.add(map27) ; 
					
					HashMap map28=new HashMap<String,String>();
					
					map28.put("like","Taramani") ; 
					map28.put("splitnumber","1") ; 
					list.add(map28) ;
					
					HashMap map29=new HashMap<String,String>();
					
					map29.put("like","Teynampet") ; 
					map29.put("splitnumber","1") ; 
					list.add(map29) ;
					
					HashMap map30=new HashMap<String,String>();
					
					map30.put("like","Thiruvanmiyur") ; 
					map30.put("splitnumber","1") ; 
					list.add(map30) ;
					
					HashMap map31=new HashMap<String,String>();
					
					map31.put("like","Vadapalani") ; 
					map31.put("splitnumber","1") ; 
					list.add(map31) ;
					
					HashMap map32=new HashMap<String,String>();
					
					map32.put("like","Velachery") ; 
					map32.put("splitnumber","1") ; 
					list.add(map32) ;
				 
			 }
		 }
		 
	 }
	  
	@Override
	public void onResume() {
		super.onResume();
	}


    @Override
   	protected void onPause()
   	{
   		super.onPause();
   	}

    @Override
	public void onStart()
	{
		
		super.onStart();
		// onStart runs each time the activity becomes visible again, so the bottom list area is
		// hidden on every return, not only on first launch.
		findViewById(R.id.bottomlist).setVisibility(View.GONE);	
	
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Only asks the VM to run a garbage collection; the VM may ignore the request.
		System.gc();
		
	}
}
