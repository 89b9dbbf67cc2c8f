/*
 * Home screen of the app: it lays out 39 category tiles plus a search button and a location
 * button, and each tap opens another activity. onCreate does all the setup in a fixed order: load
 * the layout, reach the shared MyConstant application object, read the stored location into
 * gpsargs, pin the orientation on medium-density screens, give each tile its drawable, then attach
 * one click listener per tile. Tiles open one of three things. Most open PortAndLandListView with
 * string extras that name a dataset and a title. Some open Common_landingpage with four Utils
 * values. A few open WebViewForAUrl with a "url"/"heading" Bundle. onResume clears two MyConstant
 * flags and re-reads gpsargs, so the Events tile always builds its link from the latest stored
 * location.
 */
package com.brivilio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import com.brivilio.airports.AirPorts;
import com.brivilio.beauty.Beauty;
import com.brivilio.deals.DealsList;
import com.brivilio.dining.Dining;
import com.brivilio.generaldbcalls.PortAndLandListView;
import com.brivilio.generalwebviews.WebViewForAUrl;
import com.brivilio.map.Map;
import com.brivilio.movies.MovieList;
import com.brivilio.mystuff.MyStuff;
import com.brivilio.news.News;
import com.brivilio.settings.NewLocationSetting;
import com.brivilio.tourism.TourismLandingPage;
import com.brivilio.transit.TransitLandingPage;

/***************************************************************
 *                            
 *       @category  	Nammachennai
 *       @package   	com.brivilio
 *       @description   This  class is the home class of android application which contains various buttons and platform for selecting all the categories of chennai major facilities  
 * 
 ****************************************************************/
public class Index extends Activity {

	TelephonyManager tm;
	/**
	 * Holds the application object, cast in onCreate and used again in onResume. Android always
	 * runs onCreate before onResume, so it is set by the time onResume dereferences it.
	 */
	MyConstant constant;
	/**
	 * Location strings from Utils.gPSArrayForCityOnly, replaced in onCreate and in every onResume.
	 * The Events listener reads this field when it is tapped, not when the listener is created.
	 * Entries 0 and 1 therefore come from the most recent refresh.
	 */
	private String[] gpsargs;

/******************************************************************************************************
 * 
 * Method Name : onCreate.
 * @Parm Bundle savedInstanceState.
 * @return void.
 * Method Description : In this method the location is read from shared preferences, the category buttons are set up
 * 						and constant values are saved to constant class
 *               
 ****************************************************************************************************/

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, and setContentView must come before any findViewById
		// below. Without the layout, each findViewById returns null and the chained
		// setBackgroundResource or setOnClickListener throws NullPointerException.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index);
		tm = (TelephonyManager) getBaseContext().getSystemService(
				Context.TELEPHONY_SERVICE);
		 tm.getDeviceId();
		// The cast only succeeds when the manifest names MyConstant (or a subclass) as the
		// application class; otherwise it throws ClassCastException here, before any tile is
		// wired.
		constant = (MyConstant) getApplicationContext();
		// Written to the shared application object, so other activities see this flag reset each
		// time the home screen is created.
		constant.setBackToSearchOrAddPlaces(false);
		
		// Read here and again in onResume, so a location saved to the "twitprefss" preferences
		// while another screen was open reaches the Events link.
		gpsargs = getGPSForCityOnly();
		
		// getMetrics fills this object in place; only its densityDpi is read afterwards.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Medium density screens are locked to portrait
		switch(metrics.densityDpi){
		      // Only DENSITY_MEDIUM (160 dpi) matches. With no default branch, a 240 dpi device
		      // skips the switch and keeps whatever orientation the manifest or system gives it.
		      case DisplayMetrics.DENSITY_MEDIUM:
		    	  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		      break;
		}
		
		
		// Tiles index_1 through index_39 each get one drawable here. Every id must exist in
		// R.layout.index, because a missing one makes findViewById return null and this call
		// throw. The listeners below follow the same tile numbering.
		findViewById(R.id.index_1).setBackgroundResource(R.drawable.home_cities);
		findViewById(R.id.index_2).setBackgroundResource(R.drawable.home_mystuff);
		findViewById(R.id.index_3).setBackgroundResource(R.drawable.home_tourism);
		findViewById(R.id.index_4).setBackgroundResource(R.drawable.home_dining);
		findViewById(R.id.index_5).setBackgroundResource(R.drawable.home_nightlife);
		findViewById(R.id.index_6).setBackgroundResource(R.drawable.home_hotels);
		findViewById(R.id.index_7).setBackgroundResource(R.drawable.home_coffee);
		findViewById(R.id.index_8).setBackgroundResource(R.drawable.home_things_to_do);
		findViewById(R.id.index_9).setBackgroundResource(R.drawable.home_transit);
		findViewById(R.id.index_10).setBackgroundResource(R.drawable.home_maps);
		findViewById(R.id.index_11).setBackgroundResource(R.drawable.home_beauty);
		findViewById(R.id.index_12).setBackgroundResource(R.drawable.home_events);
		findViewById(R.id.index_13).setBackgroundResource(R.drawable.home_movies);
		findViewById(R.id.index_14).setBackgroundResource(R.drawable.home_wifi);
		findViewById(R.id.index_15).setBackgroundResource(R.drawable.home_airports);
		findViewById(R.id.index_16).setBackgroundResource(R.drawable.home_shopping);
		findViewById(R.id.index_17).setBackgroundResource(R.drawable.home_services);
		findViewById(R.id.index_18).setBackgroundResource(R.drawable.home_grocery);
		findViewById(R.id.index_19).setBackgroundResource(R.drawable.home_weather);
		findViewById(R.id.index_20).setBackgroundResource(R.drawable.home_banks);
		findViewById(R.id.index_21).setBackgroundResource(R.drawable.home_taxis);
		findViewById(R.id.index_22).setBackgroundResource(R.drawable.home_fuelstation);
		findViewById(R.id.index_23).setBackgroundResource(R.drawable.home_quickbites);
		findViewById(R.id.index_24).setBackgroundResource(R.drawable.home_clubs);
		findViewById(R.id.index_25).setBackgroundResource(R.drawable.home_medicalservices);
		findViewById(R.id.index_26).setBackgroundResource(R.drawable.home_pharmacy);
		findViewById(R.id.index_27).setBackgroundResource(R.drawable.home_religiousplaces);
		findViewById(R.id.index_28).setBackgroundResource(R.drawable.home_kids);
		findViewById(R.id.index_29).setBackgroundResource(R.drawable.home_shipping);
		findViewById(R.id.index_30).setBackgroundResource(R.drawable.home_health);
		findViewById(R.id.index_31).setBackgroundResource(R.drawable.home_art_galleries);
		findViewById(R.id.index_32).setBackgroundResource(R.drawable.home_deals);
		findViewById(R.id.index_33).setBackgroundResource(R.drawable.home_florists);
		findViewById(R.id.index_34).setBackgroundResource(R.drawable.home_sport);
		findViewById(R.id.index_35).setBackgroundResource(R.drawable.home_safety);
		findViewById(R.id.index_36).setBackgroundResource(R.drawable.home_estate);
		findViewById(R.id.index_37).setBackgroundResource(R.drawable.home_jobs);
		findViewById(R.id.index_38).setBackgroundResource(R.drawable.home_classifieds);
		findViewById(R.id.index_39).setBackgroundResource(R.drawable.home_news);
		
		
		
		
		//Cities
		findViewById(R.id.index_1).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							// Cities takes no extras; the target screen gets only the class name.
							Intent intent = new Intent(Index.this, cities.class);
							startActivity(intent);
					}
		});
		
		//Mystuff
		findViewById(R.id.index_2).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(Index.this, MyStuff.class);
						startActivity(intent);
				}
		});
		
		//Tourism
				findViewById(R.id.index_3).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(Index.this, TourismLandingPage.class);
							startActivity(intent);
						}
				});
				
				findViewById(R.id.index_4).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(Index.this, Dining.class);
				        	startActivity(intent);
						}
				});
				
				//NightLife
				findViewById(R.id.index_5).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							// For list tiles, "server" names the dataset and "listtitle" the
							// heading. The event keys carry the names sent with the visit.
							// Nightlife sets "tab_event" but, unlike most list tiles, no "like"
							// extra.
							Intent intent =new Intent(Index.this,PortAndLandListView.class);
				            intent.putExtra("server","Chennai_Nightlife");
				            intent.putExtra("flurry_event","NIGHTLIFE-NEARBY");
				            intent.putExtra("tab_event","NIGHTLIFE-NEARBY");
				            intent.putExtra("listtitle","Nightlife");
				            startActivity(intent);
							
						}
				});
				//HOTEL
				findViewById(R.id.index_6).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							// Hotels passes "icon" as "coffee", the same value the Coffee tile
							// sends.
							Intent intent =new Intent(Index.this,PortAndLandListView.class);
				            intent.putExtra("server","Chennai_Hotels");
				            intent.putExtra("flurry_event","HOTEL");
				            intent.putExtra("like","NONE");
				            intent.putExtra("listtitle","Hotels");
				            intent.putExtra("icon","coffee");
				            startActivity(intent);
						}
				});
				//COFFEE
				findViewById(R.id.index_7).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							Intent intent =new Intent(Index.this,PortAndLandListView.class);
				            // The dataset name comes from the Utils.COFFEE constant rather than a
				            // literal. The rest of the extras follow the Hotels pattern.
				            intent.putExtra("server",Utils.COFFEE);
				            intent.putExtra("flurry_event","COFFEE");
				            intent.putExtra("like","NONE");
				            intent.putExtra("listtitle","Coffee Shops");
				            intent.putExtra("icon","coffee");
				            startActivity(intent);
						}
				});
				
				//THINGS TO DO
				findViewById(R.id.index_8).setOnClickListener(
						
							new View.OnClickListener() {
								public void onClick(View v) {

									// Landing tiles send four Utils values together, under
									// "icons", "icon_url", "title" and "label", plus a "listtitle"
									// heading. Shopping, Services and Shipping repeat this set
									// with their own constants. The view's context is used here
									// where the list tiles use Index.this.
									Intent intent =new Intent(v.getContext(),Common_landingpage.class);
									intent.putExtra("icons", Utils.THINGS_LANDING_ICONS);
									intent.putExtra("icon_url", Utils.THINGS_URL);
									intent.putExtra("title",Utils.THINGS_TITLS);
									intent.putExtra("label", Utils.THINGS_LABELS);
									intent.putExtra("listtitle", "Things To Do");
						            startActivity(intent);
								}
						});
				//TRANSIT
				findViewById(R.id.index_9).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(Index.this,TransitLandingPage.class);
				        	startActivity(intent);
			}
		});  
				
				//MAP ALL.
				findViewById(R.id.index_10).setOnClickListener(
					new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Index.this, Map.class);
	        	startActivity(intent);
			}
		});

				//Beauty
				findViewById(R.id.index_11).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(Index.this, Beauty.class);
	        				startActivity(intent);
				}
		});
				//EVENTS
				findViewById(R.id.index_12).setOnClickListener(
						new View.OnClickListener() {
					public void onClick(View v) {
						
						Intent intent = new Intent(Index.this, WebViewForAUrl.class);
						// The url and heading go in a separate Bundle, and putExtras copies its
						// entries into the intent's extras. WebViewForAUrl therefore reads them as
						// ordinary extras.
						Bundle bd = new Bundle();
						// The link is joined from gpsargs[0] and gpsargs[1] as latitude and
						// longitude, with the city fixed, the date and category fields left empty,
						// and "This Week" URL-encoded. With gpsargs {"13.08", "80.27"} the query
						// starts "lat=13.08&lon=80.27&city=chennai". The values go in without
						// encoding, and an array shorter than two entries makes this tap throw
						// ArrayIndexOutOfBoundsException.
						bd.putString("url", "http://app-backend.example/HTML5/Android_New/Events/index.php?lat="+gpsargs[0]+"&lon="+gpsargs[1]+"&city=chennai&date_from=&date_to=&category=&dateTxt=This%20Week");
						bd.putString("heading", "Events");
						intent.putExtras(bd);
						startActivity(intent);
		}
		});
				//MOVIES
				findViewById(R.id.index_13).setOnClickListener(
						new View.OnClickListener() {
					public void onClick(View v) {
						// Movies, like Tourism, Dining, Transit, Map and Beauty, opens its own
						// activity with no extras.
						Intent intent = new Intent(Index.this, MovieList.class);
			        	startActivity(intent);
		}
		});
						
						
						//WIFI
						findViewById(R.id.index_14).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            // WiFi sends "like" as "NONE" but no "tab_event", so the list
					            // screen gets three of the four list keys.
					            intent.putExtra("server","Chennai_Wifi");
					            intent.putExtra("flurry_event","WIFI");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","WiFi");
					            startActivity(intent);
			}
		});
		//AIRPORT
						findViewById(R.id.index_15).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								// Airports open a dedicated activity instead of the generic list
								// screen.
								Intent intent = new Intent(Index.this,AirPorts.class);
								startActivity(intent);
					}
			});

		//SHOPPING
						findViewById(R.id.index_16).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						 // Shopping reads its four landing values from the SHOPPING_ICON,
						 // SHOPPING_URL, SHOPING_TITLS and SHOPING_LABELS constants, spelled as
						 // they stand in Utils.
						 Intent intent =new Intent(v.getContext(),Common_landingpage.class);
							intent.putExtra("icons", Utils.SHOPPING_ICON);
							intent.putExtra("icon_url", Utils.SHOPPING_URL);
							intent.putExtra("title",Utils.SHOPING_TITLS);
							intent.putExtra("label", Utils.SHOPING_LABELS);
							 intent.putExtra("listtitle","Shopping");
							startActivity(intent);	 
			}
		});
				//SERVICES
						findViewById(R.id.index_17).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						// Services sets "listtitle" before "title" and "label". Extras are keyed,
						// so this order makes no difference to the receiver.
						Intent intent =new Intent(v.getContext(),Common_landingpage.class);
						intent.putExtra("icons", Utils.SERVICE_LANDING_ICON);
						intent.putExtra("icon_url", Utils.SERVICE_URL);
						intent.putExtra("listtitle","Services");
						
						intent.putExtra("title",Utils.SERVICE_TITLS);
						intent.putExtra("label", Utils.SERVICE_LABELS);
						startActivity(intent);
			}
		});
				//GROCERY
						findViewById(R.id.index_18).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent =new Intent(Index.this,PortAndLandListView.class);
			            // Groceries take their dataset name from Utils.GROCERY; only
			            // "flurry_event", "like" and "listtitle" go with it.
			            intent.putExtra("server",Utils.GROCERY);
			            intent.putExtra("flurry_event","GROCERY");
			            intent.putExtra("like","NONE");
			            intent.putExtra("listtitle","Groceries");
			            startActivity(intent);
			}
		});
				//WEATHER
						findViewById(R.id.index_19).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(Index.this, WebViewForAUrl.class);
						Bundle bd = new Bundle();
						// Weather reads a fixed URL from Utils.WEATHERURL. Unlike Events, it
						// appends no location, so gpsargs plays no part here.
						bd.putString("url", Utils.WEATHERURL);
						bd.putString("heading", "Weather");
						intent.putExtras(bd);
						startActivity(intent);
			}
		});
				//Banks
						findViewById(R.id.index_20).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent =new Intent(Index.this,PortAndLandListView.class);
			            // Banks set "tab_event" and "flurry_event" to the same value, "BANK", and
			            // title the list "Banks & ATMs".
			            intent.putExtra("server",Utils.BANK);
			            intent.putExtra("tab_event","BANK");
			            intent.putExtra("flurry_event","BANK");
			            intent.putExtra("like","NONE");
			            intent.putExtra("listtitle","Banks & ATMs");
			            startActivity(intent);
			}
		});
						
						// Taxis tile (index_21), opening the generic list with a literal dataset
						// name and no "tab_event".
						findViewById(R.id.index_21).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            intent.putExtra("server","Chennai_Taxi");
					            intent.putExtra("flurry_event","TAXI");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Taxis");
					            startActivity(intent);
					}
				});
						// Fuel Stations tile (index_22); its dataset name, event name and title
						// are three different strings.
						findViewById(R.id.index_22).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            intent.putExtra("server","Chennai_Petrol_Pumps");
					            intent.putExtra("flurry_event","FUEL_STATIONS");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Fuel Stations");
					            startActivity(intent);
					}
						});
						
						// The Quick Bites tile (index_23) uses the Utils.ICE dataset and
						// "ICECREAM" event names, so its title and event name differ.
						findViewById(R.id.index_23).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            intent.putExtra("server",Utils.ICE);
					            intent.putExtra("tab_event","ICECREAM");
					            intent.putExtra("flurry_event","ICECREAM");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Quick Bites");
					            startActivity(intent);
					}
						});
						
						findViewById(R.id.index_24).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            intent.putExtra("server","Chennai_Clubs");
					            intent.putExtra("flurry_event","CLUBS");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Clubs");
					            startActivity(intent);
					}
						});
						
						
						// Medical Services tile (index_25). Its "flurry_event" value contains a
						// space and mixed case, unlike the upper-case underscore names the other
						// tiles send.
						findViewById(R.id.index_25).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            intent.putExtra("server","Chennai_Physicians");
					            intent.putExtra("tab_event","PHYSICIANS");
					            intent.putExtra("flurry_event","Medical Services");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Medical Services");
					            startActivity(intent);

					}
						});
						
						findViewById(R.id.index_26).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            intent.putExtra("server","Chennai_Pharmacy");
					            intent.putExtra("flurry_event","PHARMACY");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Pharmacies");
					            startActivity(intent);

					}
						});
						
						// Religious Places tile (index_27). It points at the churches dataset, and
						// the event names differ between "tab_event" and "flurry_event".
						findViewById(R.id.index_27).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            intent.putExtra("server","Chennai_Sacred_Places_Churches");
					            intent.putExtra("tab_event","RELIGIOUS_CHURCHES");
					            intent.putExtra("flurry_event","SACREED_CHURUCH");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Religious Places");
					            startActivity(intent);

					}
						});
						
						
						// Kids tile (index_28), with both event keys set to "KIDS_STORE".
						findViewById(R.id.index_28).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            intent.putExtra("server","Chennai_Kids_Stores");
					            intent.putExtra("flurry_event","KIDS_STORE");
					            intent.putExtra("tab_event","KIDS_STORE");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Kids");
					            startActivity(intent);
					}
						});
						
						//Shipping
						findViewById(R.id.index_29).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
	
								// Shipping follows the landing pattern with the SHIPING_*
								// constants from Utils, adding "listtitle" between "title" and
								// "label".
								Intent intent =new Intent(v.getContext(),Common_landingpage.class);
								intent.putExtra("icons", Utils.SHIPING_ICON);
								intent.putExtra("icon_url", Utils.SHIPING_URL);
								intent.putExtra("title",Utils.SHIPING_TITLS);
								intent.putExtra("listtitle","Shipping");
								intent.putExtra("label", Utils.SHIPING_LABELS);
					            startActivity(intent);
							}
					});
								//				Health Clubs
						findViewById(R.id.index_30).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            // Health Clubs take their dataset name from Utils.HEALTH_CLUB and
					            // repeat it as both event names.
					            intent.putExtra("server",Utils.HEALTH_CLUB);
					            intent.putExtra("tab_event","HEALTH_CLUB");
					            intent.putExtra("flurry_event","HEALTH_CLUB");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Health Clubs");
					            startActivity(intent);		
					}
						});	
						
						findViewById(R.id.index_31).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								// Art Galleries tile (index_31), with the dataset from Utils.ART
								// and no "tab_event".
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            intent.putExtra("server",Utils.ART);
					            intent.putExtra("flurry_event","ART_GALLERIES");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Art Galleries");
					            startActivity(intent);

					}
						});	
						
						
//									Deals
						findViewById(R.id.index_32).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								// Deals opens DealsList directly with no extras.
								Intent intent =new Intent(Index.this,DealsList.class);
					            startActivity(intent);

					}
						});	
								//Florists	
						findViewById(R.id.index_33).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            // Florists use a literal dataset name and the "FLORIST" event
					            // name, with no "tab_event".
					            intent.putExtra("server","Chennai_Florists");
					            intent.putExtra("flurry_event","FLORIST");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Florists");
					            startActivity(intent);

					}
						});	
						
						
						//Sports	
						findViewById(R.id.index_34).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            // Sports opens the cricket-coaching dataset, with "tab_event" set
					            // to "CRICKET" and "flurry_event" to "Sports".
					            intent.putExtra("server","Chennai_Recreation_Cricket_Coaching");
					            intent.putExtra("tab_event","CRICKET");
					            intent.putExtra("flurry_event","Sports");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Sports");
					            startActivity(intent);
					}
						});
						
						
						//Safety	
						findViewById(R.id.index_35).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            // Safety lists police stations, sending the same event name under
					            // both event keys.
					            intent.putExtra("server","Chennai_Police_Stations");
					            intent.putExtra("tab_event","POLICE_STATIONS");
					            intent.putExtra("flurry_event","POLICE_STATIONS");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Safety");
					            startActivity(intent);
					}
						});
						
						
						//Estate	
						findViewById(R.id.index_36).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent =new Intent(Index.this,PortAndLandListView.class);
					            // Real Estate tile (index_36), which sends a services dataset name
					            // and a matching event name.
					            intent.putExtra("server","Chennai_Services_Real_Estate");
					            intent.putExtra("flurry_event","SERVICE_REALESTATE");
					            intent.putExtra("like","NONE");
					            intent.putExtra("listtitle","Real Estate");
					            startActivity(intent);
                					}
						});
						
						//JOBS
						findViewById(R.id.index_37).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								// Jobs and Classifieds load fixed external sites in the in-app web
								// view, with the same "url"/"heading" Bundle as Events but no
								// location.
								Intent intent = new Intent(Index.this, WebViewForAUrl.class);
								Bundle bd = new Bundle();
								bd.putString("url", "http://m.naukri.com/");
								bd.putString("heading", "Jobs");
								intent.putExtras(bd);
								startActivity(intent);
					}
						});
						
						
						
						findViewById(R.id.index_38).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								Intent intent = new Intent(Index.this, WebViewForAUrl.class);
								Bundle bd = new Bundle();
								bd.putString("url", "http://chennai.quikr.com");
								bd.putString("heading", "Classifieds");
								intent.putExtras(bd);
								startActivity(intent);
					}
						});
						
						
						findViewById(R.id.index_39).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								// News opens its own activity with no extras.
								Intent intent = new Intent(Index.this,News.class);
					            startActivity(intent);
					            }
						});
						
						
						
						
						findViewById(R.id.sc_button).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								// "next" is passed as the string "1", not an int, so the receiver
								// must read it with a string getter.
								Intent intent = new Intent(Index.this,SearchByName.class);
								intent.putExtra("next", "1");
					            startActivity(intent);
							}
						});
						findViewById(R.id.loc_button).setOnClickListener(
								new View.OnClickListener() {
							public void onClick(View v) {
								// On return from the location screen, onResume runs and re-reads
								// gpsargs. That is how a location chosen there reaches the Events
								// link.
								Intent intent = new Intent(Index.this,NewLocationSetting.class);
					            startActivity(intent);
							}
						});

	}

/**************************************************************************************************************
 * 
 * Method Name : onStart.
 * @Parm void.
 * @return void.
 * Method Description : this method only calls the superclass
 * 				
 **************************************************************************************************************/

	public void onStart() {
		super.onStart();
	}

/**************************************************************************************************************
 * 
 * * Method Name : onDestroy.
 * @Parm void.
 * @return void.
 * Method Description : this method requests a garbage collection when the activity is destroyed
 * 				
 ***************************************************************************************************************/

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// System.gc() is only a hint to the runtime; it does not force a collection or free this
		// activity's views itself.
		System.gc();
	}

		//Back key closes the home screen.
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Stays false for every key except Back, and super.onKeyDown is never called. Other keys
		// therefore get no default Activity handling from this method.
		boolean keyHandled = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {
			// finish() ends this activity. Returning true below marks the Back event as consumed,
			// so the default Back behaviour does not also run.
			finish();
			keyHandled = true;
			break;
		}
		}
		return keyHandled;
	}

	

		/**
		 * Reads the private "twitprefss" preferences and leaves the array layout to
		 * Utils.gPSArrayForCityOnly. The Events link reads the first two entries as latitude and
		 * longitude.
		 */
		private String[] getGPSForCityOnly() {
			// getSharedPreferences returns an empty store when the file has never been written, so
			// the Utils call must handle a store with no location keys. The name must match the
			// writer's exactly.
			SharedPreferences prefs =  getSharedPreferences("twitprefss", MODE_PRIVATE);
			
			return Utils.gPSArrayForCityOnly(prefs);
		}
		
		@Override
		public void onResume() {
			// super.onResume must be called first, as Android requires.
			super.onResume();
			// Both flags are cleared with false on every resume, so no category screen leaves them
			// set once the user is back on the home screen.
			constant.inFav(false);
			constant.inTrips(false);
			// Reassigning the field, rather than capturing a local, lets the Events listener see
			// the refreshed array without being rebuilt.
			gpsargs = getGPSForCityOnly();
		}

	/**
	 * Same preferences file and same Utils call as getGPSForCityOnly, so both return equal arrays
	 * for the same stored values.
	 */
	private String[] getGPSForSFOnly() {
		SharedPreferences prefs =  getSharedPreferences("twitprefss", MODE_PRIVATE);
		
		return Utils.gPSArrayForCityOnly(prefs);
	
	}
}
