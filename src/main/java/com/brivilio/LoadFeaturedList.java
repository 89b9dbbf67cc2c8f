package com.brivilio;

import com.brivilio.generalParser.CommonParserWithSubNodesToParseForSortEqualsOffers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads featured listings from city_url. startLoading fetches the same URL twice, so both lists
 * come from the same feed.
 */
public class LoadFeaturedList {
	
	/**
	 * Static, so every instance shares it. startLoading sets it back to false before each load.
	 */
	public static boolean isErrorOccuredWhileLoading=false;
	public static boolean isCitySearchLoaded=false;
	private CommonParserWithSubNodesToParseForSortEqualsOffers cps; 
	ArrayList<HashMap<String,String>>citysearchlist=new ArrayList<HashMap<String,String>>();
	public ArrayList<HashMap<String,String>>youMayLikelist=new ArrayList<HashMap<String,String>>();
	private ArrayList<HashMap<String,String>>listforyoumaylike=new ArrayList<HashMap<String,String>>();
	public boolean errorWhileLodingCS=false;
	private String city_url;
	
	
	public LoadFeaturedList(String url){
		
		city_url=url;
	}
	
	public ArrayList<HashMap<String,String>> okClickedForFeaturedTrue(){

		ArrayList<HashMap<String,String>>resultlist=new ArrayList<HashMap<String,String>>();

		String[] parseMain = {"listingId","name","street","city","state","zip","distance","image","phone","latitude","longitude"};
		String [] sub1={"offer"};
		cps= new CommonParserWithSubNodesToParseForSortEqualsOffers(parseMain,"ad",sub1,"offers");

		try {
			cps.createFeed(city_url);

		}
		catch (Exception e) {
			isErrorOccuredWhileLoading=true;

			errorWhileLodingCS=true;

			resultlist= new ArrayList<HashMap<String,String>>();
		}

		// Runs even after createFeed throws, so the list comes from the parser and replaces the
		// empty one set in the catch.
		resultlist = cps.getParseResult();

		// An empty result also counts as an error, even when no exception was thrown.
		if(resultlist.size()==0){

			errorWhileLodingCS=true;

		}

		return resultlist;
	}
	
	public void startLoading(){

		isErrorOccuredWhileLoading=false;

		citysearchlist=okClickedForFeaturedTrue();


		youMayLikelist=okClickedForFeaturedTrue();


		/*
		 * if there was an error while parsing then show error message in the UI
		 * or  if it was null  then mark as there was an error.
		 * if all got parsed then mark as loaded and enter into UI.
		 */
		if(isErrorOccuredWhileLoading || citysearchlist.size()==0 ){

			errorWhileLodingCS=true;

		}
		else{

			isCitySearchLoaded=true;
			errorWhileLodingCS=false;

			// Starts at index 2, so the first two entries are left out. A list of two or fewer
			// entries gives an empty list here.
			for(int i=2;i<citysearchlist.size();i++){

				listforyoumaylike.add(citysearchlist.get(i));

			}

			GetResult gr=new GetResult();
			gr.setCitySearchOnlyTrueList(citysearchlist);
			gr.setForyoumaylikeList(listforyoumaylike);			
		}


	}
}
