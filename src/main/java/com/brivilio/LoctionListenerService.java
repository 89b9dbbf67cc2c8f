/*
 * Runs in the background to get one location fix and save it. On creation it registers two
 * listeners, one on the network provider and one on GPS, both asking for updates with no minimum
 * time or distance. Whichever provider reports first writes latitude and longitude as strings
 * under "lat" and "long" in the "twitprefss" preferences, the same file SplashActivity fills with
 * a last known or default position. It then removes both listeners and stops itself.
 */
package com.brivilio;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class LoctionListenerService extends Service {

	private int SIMPLE_GPS_NOTFICATION_ID;
	private int SIMPLE_NETWORK_NOTFICATION_ID;

	NotificationManager mNotManager; 
	CharSequence contentTitle = "Notification Details..."; 
	CharSequence contentText = "Your Location has been Updated"; 
	/**
	 * Returns null, so clients cannot bind; the service runs only when started, as SplashActivity
	 * does with startService.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		registerToLocationUpdates();
	}
	SharedPreferences myprefs;
	String lat_from_listener;
	String lag_from_listener;
	LocationManager lm;
	/**
	 * This must run before either listener fires, since both listeners use lm to unregister.
	 */
	public void registerToLocationUpdates() {
		mNotManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
				networkLocationListener);
		lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
				gpsLocationListener);

	}

	/**
	 * Its body matches networkLocationListener, so whichever provider answers first decides the
	 * stored value.
	 */
	LocationListener gpsLocationListener = new LocationListener() {
		public void onLocationChanged(Location location) {

			if(location!=null){

				//store the first fix in preferences and stop listening
				lat_from_listener=String.valueOf(location.getLatitude());
				lag_from_listener=String.valueOf(location.getLongitude());
				if(lat_from_listener.length()!=0 && lag_from_listener.length()!=0){

					SharedPreferences settings = getSharedPreferences("twitprefss", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("lat", lat_from_listener);
					editor.putString("long", lag_from_listener);
					editor.commit();

					// Both listeners are removed here, not only this one, so the slower provider
					// cannot overwrite the saved fix or keep receiving updates after the service
					// stops.
					lm.removeUpdates(this);
					lm.removeUpdates(gpsLocationListener);
					lm.removeUpdates(networkLocationListener);

					stopSelf();
				}
			}
		}

		public void onProviderDisabled(String provider) {
		}

		public void onProviderEnabled(String provider) {
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {

		}

	};

	LocationListener networkLocationListener = new LocationListener() {
		public void onLocationChanged(Location location) {

			if(location!=null){

				//store the first fix in preferences and stop listening
				lat_from_listener=String.valueOf(location.getLatitude());
				lag_from_listener=String.valueOf(location.getLongitude());
				if(lat_from_listener.length()!=0 && lag_from_listener.length()!=0){

					SharedPreferences settings = getSharedPreferences("twitprefss", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("lat", lat_from_listener);
					editor.putString("long", lag_from_listener);
					editor.commit();

					lm.removeUpdates(this);
					lm.removeUpdates(gpsLocationListener);
					lm.removeUpdates(networkLocationListener);

					stopSelf();
				}
			}
		}

		public void onProviderDisabled(String provider) {
		}

		public void onProviderEnabled(String provider) {
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

	};

	public void log(String data) {
		if (Utils.DEBUG_MODE)
			Log.v("SplashActivity", data);
	}

	/**
	 * Unregisters both listeners in case the service is stopped before any fix arrived; lm is null
	 * only if registerToLocationUpdates never ran.
	 */
	@Override
	public void onDestroy() {

		if (lm != null) {
			lm.removeUpdates(gpsLocationListener);
			lm.removeUpdates(networkLocationListener);
		}
		stopSelf();
		
	}
}
