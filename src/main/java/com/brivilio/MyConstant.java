/*
 * Keeps app-wide state for the life of the process. As the Application subclass it has one
 * instance, reached by casting getApplicationContext() as SplashActivity does, and its fields
 * carry a session id, navigation flags, a selected position and a trip id between screens.
 */
package com.brivilio;

import android.app.Application;

public class MyConstant extends Application {
	
		private long tracker_session_id;
		public boolean oneTimeFlag=false;
		/**
		 * These static flags can be read and set from anywhere without the instance.
		 */
		public static boolean ishometrack =false;
		public static boolean istrafficTrack =false;
		public static boolean isListTrack =false;
		/**
		 * setFlag and setOneTimeFlag only ever set their flags to true; no method in this class
		 * clears them.
		 */
		private boolean flag =false;
		/**
		 * Starts at -1 and keeps that value until setPostion is called.
		 */
		private int position=-1;
		boolean from_trips =false;
		boolean from_fav =false;
	    String tripPkid;
		private boolean isBackToSearchOrAddPlaces=false;
		public void setSessionId(long res){
			
			tracker_session_id=res;
		}
		
		public long getSessionId(){
			
			return tracker_session_id;
		}
		
		public void setOneTimeFlag(){
			
			oneTimeFlag=true;
		}
		
		public boolean getOneTimeFlag(){
			
			return oneTimeFlag;
		}
		
		public void setFlag(){
			
			flag=true;
		}
		
		public boolean getFlag(){
			
			return flag;
		}
		public int getPosition(){
			
			return position;
		}
		
		public void setPostion(int sel_postion){
			
			position = sel_postion;
		}
		public boolean outTrips(){
			
			return from_trips;
		}
		public boolean outFav(){
			
			return from_fav;
		}
		
		public void inFav(boolean setvalue){
			
			from_fav= setvalue;
		}
		
		public void setBackToSearchOrAddPlaces(boolean res){
			
			isBackToSearchOrAddPlaces = res;
			
		}
		
		public boolean getBackToSearchOrAddPlaces(){
			
			return isBackToSearchOrAddPlaces;
		}
		
		
		public void inTrips (boolean setvalue) {
			from_trips=setvalue;
			
		}
		public String getTripPkid(){
			
			return tripPkid;
		}
		
		
		public void setTripPkid(String id){
			
			tripPkid=id;
		}
}
