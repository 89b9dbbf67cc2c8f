/*
 * Holds the shared constants of a Chennai city guide: service addresses, category table names,
 * JSON field-name lists and index-aligned icon, table, title and label arrays for its landing
 * screens, plus a few static helpers. getColName and getTitleName each build a fresh map with the
 * same key set, from table name to a column-name array and a same-length title array that line up
 * index by index. gPSArray and gPSArrayForCityOnly both read the saved "lat" and "long" preference
 * strings, and the second swaps in the default city point whenever the saved point lies outside
 * the l_/u_ bounds. isDataConnected, isBlank and convertStreamToString keep no state and need no
 * call order. Apart from the per-instance device field, the shared state is the public static
 * fields, many of which are not final and can be reassigned by any caller.
 */
package com.brivilio;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * The constructor is public and does nothing, but every helper is static, so callers never need an
 * instance; creating one only builds the device field declared further down.
 */
public class Utils {
	
	public static final String SHORT_APP_NAME = "BriviLio";
		
	public Utils() {

	}

	public static final String SHORT_CITY_NAME = "Chennai";
	/**
	 * Kept as strings because both GPS helpers pass them straight to SharedPreferences.getString
	 * as defaults and return them unchanged. The point lies inside the bounds below (13.076335 is
	 * between 12.070984 and 14.070984, and 80.248833 is between 79.253639 and 81.253639), so the
	 * fallback in gPSArrayForCityOnly always yields a pair that would pass its own range test.
	 */
	public static final String default_lat = "13.076335";
	public static final String default_lag = "80.248833";
	
	//lat long range
	public static double l_lat = 12.070984;
	/**
	 * gPSArrayForCityOnly reads these bounds at call time, so changing them moves its fallback
	 * window. lat runs from 12.070984 to 14.070984 and long from 79.253639 to 81.253639, each a
	 * 2-degree span.
	 */
	public static double u_lat = 14.070984;
	/**
	 * gPSArrayForCityOnly uses strict < and > against these bounds, so a longitude exactly equal
	 * to 79.253639 or 81.253639 counts as inside and is kept.
	 */
	public static double l_lag = 79.253639;
	public static double u_lag = 81.253639;
		
	// package names of the city apps
	public static String Mumbai_App = "com.mumbaiway";
	/**
	 * Equals the package declared at the top of this file, while the other four name sibling
	 * packages. None of these fields is final, so an assignment anywhere changes what every later
	 * reader sees.
	 */
	public static String Chennai_App = "com.brivilio";
	public static String Delhi_App = "com.delhiway";
	public static String Bangalore_App = "com.bangaloreway";
	public static String hyd_App = "com.hyderabadway";
	
	/**
	 * Holds the same text as SHORT_CITY_NAME, and default_state holds the state abbreviation
	 * beside it.
	 */
	public static final String default_city = "Chennai";
	public static final String default_state = "TN";

	/**
	 * Index 0 is "Jan", matching java.util.Calendar.MONTH, which counts January as 0, so MONTH 11
	 * gives "Dec". final fixes only the array reference, so the elements can still be reassigned.
	 */
	public static final String[] strMonths = { "Jan", "Feb", "Mar", "Apr",
			"May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
	/*---------------- Tourism Section Information -----------*/
	
	public static String HELLO_CHENNAI = "http://cityinfo.example/HTML5/Android_New/BriviLio/HelloChennai/index.html";
	public static String ITENERY = "http://cityinfo.example/HTML5/Android_New/BriviLio/Itenary/index.html";
	
	/**
	 * Has the same length, four, as TOURISM_URL, so one index can address both arrays. Adding an
	 * entry to only one of them leaves the other short at that index.
	 */
	public static int[] TOURISM_ICONS = { R.drawable.tourism_hellochennai,
			R.drawable.tourism_attraction,
			R.drawable.itineraries,
			R.drawable.tourism_tours };

	public static String[] TOURISM_URL = { "",
			"Utils.ATTRACTION ",
			"",
			"" };
												
	/*---------------- Tourism Section Information -----------*/

	public static int[] THINGS_LANDING_ICONS = {
			R.drawable.thingstodo_museums, R.drawable.thingstodo_parks,
			R.drawable.thingstodo_bowling,
			R.drawable.thingstodo_attractions, R.drawable.thingstodo_zoos,
			R.drawable.thingstodo_amusement,
			R.drawable.thingstodo_swimmingpools,
			R.drawable.thingstodo_libraries,
			R.drawable.thingstodo_petshops,
			R.drawable.thingstodo_entertainment,
			R.drawable.thingstodo_outdoor,
			R.drawable.thingstodo_beaches }; 

	/**
	 * Entries are category table names in the same order as THINGS_LANDING_ICONS, THINGS_TITLS and
	 * THINGS_LABELS, twelve each. Index 0 pairs the museums icon with "Chennai_Museums" and
	 * "Museums", and index 11 pairs beaches with "Extra_Chennai_Beaches", the same value as
	 * BEACHES. The first eleven entries have keys in getColName and getTitleName, but the last
	 * does not, so a lookup with it returns null.
	 */
	public static String[] THINGS_URL = { "Chennai_Museums", "Chennai_Parks",
			"Chennai_Recreation_Bowling", "Chennai_Attractions",
			"Chennai_Zoos_N_Aquariums", "Chennai_Amusement_Parks",
			"Chennai_Recreation_Swimming_Pools", "Chennai_Libraries",
			"Chennai_Pets", "W_Chennai_Entertainment_Venues",
			"W_Chennai_Outdoor_Activities", "Extra_Chennai_Beaches" }; 

	/**
	 * THINGS_TITLS and THINGS_LABELS are separate arrays, each with twelve entries in THINGS_URL
	 * order. Editing one leaves the other as it was.
	 */
	public static String[] THINGS_TITLS = { "Museums", "Parks", "Bowling",
			"Attractions", "Zoos", "Amusement Parks", "Swimming Pools",
			"Libraries", "Pet Shops & Aquariums", "Entertainment Venues",
			"Outdoor Activities", "Beaches" };

	public static String[] THINGS_LABELS = { "Museums", "Parks", "Bowling",
			"Attractions", "Zoos", "Amusement Parks", "Swimmming Pools",
			"Libraries", "Pet Shops & Aquariums", "Entertainment Venues",
			"Outdoor Activites", "Beaches" };

	/**
	 * Three drawables that line up by index with BEAUTY_TITLS and BEAUTY_LABELS, so index 1 is the
	 * salons icon with "Salons".
	 */
	public static int[] BEAUTY_ICONS = { R.drawable.spas, R.drawable.salons,
			R.drawable.parlours };

	public static String[] BEAUTY_TITLS = { "Spas", "Salons", "Parlours" };

	public static String[] BEAUTY_LABELS = { "Spas", "Salons", "Parlours" };

	/**
	 * Fifteen entries aligned with SHOPPING_URL, SHOPING_TITLS and SHOPING_LABELS. Index 12 pairs
	 * the sarees drawable with "Extra_Chennai_Shopping_Sarees" (the value of SHOP_SAREE) and
	 * "Sarees", and index 13 pairs the shoe drawable with "Chennai_Clothing" and "Clothing".
	 */
	public static int[] SHOPPING_ICON = { R.drawable.shopping_shopping,
			R.drawable.shopping_toystores, R.drawable.shopping_jewelleries,
			R.drawable.shopping_supermarkets, R.drawable.shopping_electronics,
			R.drawable.shopping_computerstores, R.drawable.shopping_dvdstores,
			R.drawable.shopping_bookstores, R.drawable.shopping_homeappliances,
			R.drawable.shopping_gifs, R.drawable.shopping_fashionstores,
			R.drawable.shopping_cosmetics, R.drawable.shopping_sarees,
			R.drawable.shopping_shoe, R.drawable.shopping_departmentalstores };

	/**
	 * Index 0 equals SHOP_SHOP. Each of the fifteen tables here is a key in getColName and
	 * getTitleName, so any table picked from this array finds both a column list and a title list.
	 */
	public static String[] SHOPPING_URL = { "Chennai_Shopping_Shopping_Centers",
			"Chennai_Shopping_Toy_Shops", "Chennai_Shopping_Jewellery",
			"Chennai_Shopping_Super_Markets", "Chennai_Shopping_Electronics",
			"Chennai_Shopping_Computer_Stores", "Chennai_Shopping_DVD_Stores",
			"Chennai_Shopping_Books", "Chennai_Shopping_Home_Appliance",
			"Chennai_Shopping_Gift_Shops", "Chennai_Shopping_Fashion",
			"Chennai_Shopping_Perfumes_N_Cosmetics",
			"Extra_Chennai_Shopping_Sarees", "Chennai_Clothing",
			"Chennai_Shopping_Departmental_Stores" };

	public static String[] SHOPING_TITLS = { "Shopping Centers", "Toy Stores",
			"Jewellery Shops", "Super Markets", "Electronics",
			"Computer Stores", "DVD Stores", "Book Stores", "Home Appliances",
			"Gift Shops", "Fashion Stores", "Cosmetics", "Sarees", "Clothing",
			"Departmental Stores" };

	public static String[] SHOPING_LABELS = { "Shopping Centers", "Toy Stores",
			"Jewellery Shops", "Super Markets", "Electronics",
			"Computer Stores", "DVD Stores", "Book Stores", "Home Appliances",
			"Gift Shops", "Fashion Stores", "Cosmetics", "Sarees", "Clothing",
			"Departmental Stores" };

	/**
	 * Eight drawables aligned with SERVICE_URL, SERVICE_TITLS and SERVICE_LABELS. Index 2, for
	 * example, gives the laundries icon, table "Chennai_Laundry" and title "Dry Cleaners".
	 */
	public static int[] SERVICE_LANDING_ICON = { R.drawable.automobiles,
			R.drawable.traveling_agents, R.drawable.laundries,
			R.drawable.banquet_halls, R.drawable.interior_decorators,
			R.drawable.realtors, R.drawable.pets, R.drawable.foriegn_exchange };

	/**
	 * Each of the eight tables has an entry in both getColName and getTitleName. Index 6,
	 * "Chennai_Pets", is also THINGS_URL[8], so both sections reach the same table and the same
	 * map entries.
	 */
	public static final String[] SERVICE_URL = {
			"Chennai_Services_Automobile_Dealers", "Chennai_Travel_agent",
			"Chennai_Laundry", "Chennai_Banquet_Halls",
			"Chennai_Services_Interior_Decoration",
			"Chennai_Services_Real_Estate", "Chennai_Pets",
			"Chennai_Foreign_Exchange" };

	public static String[] SERVICE_TITLS = { "Automobiles", "Travel Agents",
			"Dry Cleaners", "Banquet Halls", "Interior Decorators", "Realtors",
			"Pets", "Foreign Exchange" };

	public static String[] SERVICE_LABELS = { "Automobiles", "Travel Agents",
			"Dry Cleaners", "Banquet Halls", "Interior Decorators", "Realtors",
			"Pets", "Foreign Exchange" };

	/**
	 * Five drawables aligned with SHIPING_URL, SHIPING_TITLS and SHIPING_LABELS. Each SHIPING_URL
	 * table is a key in getColName and getTitleName.
	 */
	public static int[] SHIPING_ICON = { R.drawable.shipping_postoffices,
			R.drawable.shipping_fedex, R.drawable.shipping_courier,
			R.drawable.shipping_dhl, R.drawable.shipping_packersmovers };

	public static String[] SHIPING_URL = { "Chennai_Post_Office",
			"Chennai_Fedex", "Chennai_Services_Courier", "Chennai_Dhl",
			"Chennai_Packers_N_Movers" };

	public static String[] SHIPING_TITLS = { "Post Offices", "FedEX",
			"Courier Services", "DHL", "Packer & Movers" };

	public static String[] SHIPING_LABELS = { "Post Offices", "FedEX",
			"Courier Services", "DHL", "Packer & Movers" };

	/**
	 * Index 0 is Sunday, so a java.util.Calendar DAY_OF_WEEK value (SUNDAY is 1) minus one selects
	 * the name. DAY_OF_WEEK 4 gives index 3, "Wednesday".
	 */
	public static final String[] strDays = { "Sunday", "Monday", "Tuesday",
			"Wednesday", "Thursday", "Friday", "Saturday" };

	public static String AMUSEMENT_PARKS = "Chennai_Amusement_Parks";
	public static String Apartment_Hotels = "Chennai_Apartment_Hotels";
	public static String AIRPORT_LOCATIONS = "Chennai_Airport";
	public static String AIRPORT_AIRLINES = "Chennai_Airport_Airlines";
	public static String AIRPORT_FOOD_SHOPPING = "Chennai_Airport_Food_N_Shopping";
	public static String AIRPORT_GROUND_TRANSPORT = "Chennai_Airport_Ground_Transportation";
	public static String AIRPORT_HOTELS = "Chennai_Airport_Hotels";
	public static String AIRPORT_PARKING = "Chennai_Airport_Parking";
	public static String AIRPORT_TAXI = "Chennai_Airport_Taxi";
	public static String AIR_TICKET = "Chennai_Air_Ticketing_Agents";
	public static String ART = "Chennai_Art_Gallery";
	public static String ATM = "Chennai_Atm";
	/**
	 * getTitleName stores its four-title attraction list under this field's value, and getColName
	 * uses the literal "Chennai_Attractions". Changing this value would split the two maps' keys
	 * for attractions.
	 */
	public static String ATTRACTION = "Chennai_Attractions";
	public static String BANK = "Chennai_Banks";
	/**
	 * Same value as THINGS_URL[11]. The table has no key in getColName or getTitleName, so lookups
	 * there give null for it.
	 */
	public static String BEACHES = "Extra_Chennai_Beaches";
	public static String BAKERIES = "Chennai_Quick_Bites_Cake_Shops";
	public static String BADMINTON = "Extra_Chennai_Recreation_Badminton";
	public static String COFFEE = "Chennai_Coffee_Shop";
	
	public static String GROCERY = "Chennai_Grocery";
	public static String HEALTH_CLUB = "Chennai_Health_Clubs";
	public static String ICE = "Chennai_Ice_Cream";
	public static String JUICE = "Chennai_Juice_Bar";
	public static String KARATE = "Chennai_Karate_Classes";
	
	/**
	 * Equals SHOPPING_URL[0], so code using either one names the same table.
	 */
	public static String SHOP_SHOP = "Chennai_Shopping_Shopping_Centers";
	public static String SHOP_SAREE = "Extra_Chennai_Shopping_Sarees";

	/**
	 * direction_tile has one entry and directions has two, so index 1 ("walking") exists only in
	 * directions and would be out of bounds in direction_tile.
	 */
	public final static String[] direction_tile = { "Driving" };
	public final static String[] directions = { "driving", "walking" };

	/* For Flurry */
	public static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";

	/* DEV MODE ENABLE/DISABLE */
	public static boolean DEBUG_MODE = true;
	public static boolean DEBUG_ERRORS = false;
	/**
	 * Ends with "category_name=", so a category table name is appended directly after it. Nothing
	 * here encodes that name, so the appended text must already be valid in a query string.
	 */
	public static String JSONURL = "http://cityinfo.example/brivilio_svc/get_all_item_by_category.php?category_name=";
	/**
	 * JSONIDURL and JSONIDURL1 hold the same text but are separate non-final fields, so
	 * reassigning one leaves the other unchanged.
	 */
	public static String JSONIDURL = "http://cityinfo.example/brivilio_svc/get_item_by_category_id.php?category_name=";
	public static String JSONIDURL1 = "http://cityinfo.example/brivilio_svc/get_item_by_category_id.php?category_name=";
	public static String JSONSEARCHURL = "http://cityinfo.example/brivilio_svc/overall_search_service.php?key_word=";
	/**
	 * Fixes code=BOM in the query and ends with "category=". AIRPORTURL fixes format=json instead
	 * and carries no code parameter.
	 */
	public static String AIRPORTURLJSON = "http://cityinfo.example/brivilio_svc/get_item_by_code.php?code=BOM&category=";
	public static String AIRPORTURL = "http://cityinfo.example/brivilio_svc/get_item_by_code.php?format=json&category=";

	/**
	 * Opens the PDF through the Google Docs viewer: embedded=true requests the embeddable view,
	 * and the PDF's own address is passed, unencoded, as the url parameter. CITY_MAP, ROAD_MAP and
	 * MAJOR_AIRPORT follow the same pattern.
	 */
	public static String RAIL_MAP = "http://docs.google.com/gview?embedded=true&url=http://cityinfo.example/transit_maps/chennai/Chennai_rail_map.pdf";
	public static String CITY_MAP = "http://docs.google.com/gview?embedded=true&url=http://cityinfo.example/transit_maps/chennai/chennai-city-map.pdf";
	public static String ROAD_MAP = "http://docs.google.com/gview?embedded=true&url=http://cityinfo.example/transit_maps/chennai/Chennai_road_map.pdf";
	public static String MAJOR_AIRPORT = "http://docs.google.com/gview?embedded=true&url=http://cityinfo.example/transit_maps/india-map-major-airports.pdf";

	/**
	 * Also ends with "category_name=" for a directly appended table name, but on a different host
	 * from JSONURL.
	 */
	public static String SERVICEURL = "http://regionsvc.example/chicago_localize/localize_service.php?category_name=";

	/* ----------- Public Transit Information Related ----------- */
	public static final String TRANSIT_ALL_URL = "http://cityinfo.example/india_transit/chennai/getallroutes_services.php";
	/**
	 * Ends with '?', so the whole query string is appended after it, as with TRANSIT_STOP_URL,
	 * TRANSIT_STOP_DETAIL, TRAFFIC_GEN_URL and JSONSHOWTIME_URL. TRANSIT_ALL_URL has no trailing
	 * '?'.
	 */
	public static String TRANSIT_NEARBY_URL = "http://cityinfo.example/india_transit/chennai/getstopsnearbylatlon.php?";
	public static String TRANSIT_STOP_URL = "http://cityinfo.example/india_transit/chennai/getnextstopsinsequenceforroute.php?";
	public static String TRANSIT_STOP_DETAIL = "http://cityinfo.example/india_transit/chennai/getstopdetails_service_direction.php?";

	/* Traffic Information */
	public static final String TRAFFIC_GEN_URL = "http://www.camerafeed.example/los_vegas/camera/camerarss_updated_nearby.php?";

	public static String JSONSHOWTIME_URL = "http://cityinfo.example/BookMyShow/getTheatersShowtime_movie_android.php?";

	public static String GENERALURL = "http://regionsvc.example/Android/lv/service/update_all_by_category.php?category_name=";
	public static String GENERALIDURL = "http://regionsvc.example/Android/lv/service/update_all_by_category_id.php?category_name=";
	public static String WEATHERURL = "http://cityinfo.example/HTML5/Android_New/BriviLio/Weather/index.php";

	/**
	 * Seventeen field names that include both "distance" and "Distance". JSON and HashMap keys are
	 * case-sensitive, so these are two distinct names.
	 */
	public static String[] GENERALTAG = { "category",
			"table_name", "Area", "Id", "Name", "Address", "Hint_Address", "City",
			"State", "ZipCode", "Phone", "Latitude", "Longitude",
			"Neighbourhood", "distance", "Distance", "PriceRange" };

	/**
	 * Ten field names. GENERALBEACH_DETAIL drops "Phone" and "distance" from this list and adds
	 * "Description", so list and detail rows carry different fields.
	 */
	public static String[] GENERALBEACH = { "category", "Id", "Name",
			"Hint_Address", "Area", "City", "Latitude", "Longitude", "Phone",
			"distance" };

	public static String[] GENERALBEACH_DETAIL = { "category",
			"Id", "Name",
			"Hint_Address", "Area", "City", "Latitude", "Longitude",
			"Description" };

	public static String[] EXTRATAG = { "Id", "Name", "Address", "Website" };

	/**
	 * Twenty field names. EXTRATAG1 below repeats most of them, and it has 34 entries including
	 * both "category" and "Category", which are different keys.
	 */
	public static String[] ZOMTO_EXTRATAG = { "Name", "Address", "Id", "City",
			"Phone", "Latitude", "Longitude", "Timings", "Cost_for_Two", "Bar",
			"Pure_Vegetarian", "Buffet", "Delivery", "Dine_In",
			"Credit_Cards_Accepted", "rating_editor_food",
			"rating_editor_service", "rating_editor_ambience",
			"rating_editor_overall", "WAP_Menu_Link" };

	public static String[] EXTRATAG1 = { "category", "table_name", "Id",
			"Name", "Hint_Address", "Address", "Timings", "Category", "Bar",
			"Pure_Vegetarian", "Delivery", "Dine_In", "Credit_Cards_Accepted",
			"Buffet", "Cost_for_Two", "rating_editor_food",
			"rating_editor_service", "rating_editor_ambience",
			"rating_editor_overall", "Neighborhood", "City", "Phone", "Phone2",
			"Latitude", "Longitude", "menu_flag", "review_editor",
			"review_1", "review_2", "WAP_Menu_Link", "Neighbourhood_Map",
			"Area", "total_likes", "isLike" };

	/**
	 * Holds the names of GENERALTAG minus Area, Hint_Address, State, distance and Distance, twelve
	 * in all, with "Address" moved ahead of "Id".
	 */
	public static String[] GENERALTAG_DETAILS = { "category",
			"table_name", "Address",
			"Id", "Name", "City", "ZipCode", "Phone",
			"Latitude", "Longitude", "Neighbourhood", "PriceRange" };

	public static String[] GENERALTAGJSON_FORAIRLIST = { "Id", "Name", "Location",
			"Terminal", "Phone", "Website", "Airport",
			"Airport_Code" };

	public static String[] GENERALTAG_AIRLOCATION = { "Id", "Name", "Location",
			"City", "State", "ZipCode", "Phone", "Latitude", "Longitude",
			"Airport_Code", "Website", "Inetrnational_Terminal",
			"Domestic_Terminal", "Airport" };

	/**
	 * The list version has eight names, adding "Location" and "category" to the six in
	 * GENERALTAGJSON_FORAIRHOTEL.
	 */
	public static String[] GENERALTAGJSON_FORAIRHOTELLIST = { "Id", "Name",
			"Location", "Phone", "Website", "Airport",
			"Airport_Code", "category" };

	public static String[] GENERALTAGJSON_FORAIRHOTEL = { "Id", "Name",
			"Phone", "Website", "Airport",
			"Airport_Code" };

	public static int GENERAL_LIMIT = 15;

	/* News sites */

	public static String NDTVURL = "http://m.ndtv.com";
	public static String IBNLIVEURL = "http://m.ibnlive.com";
	public static String TOIURL = "http://m.timesofindia.com";
	public static String ONEINDIAURL = "http://news.oneindia.mobi";
	public static String HINDUURL ="http://m.thehindu.com";

	
	/**
	 * Builds a new map on each call, from category table name to the extra column names kept for
	 * that table. getTitleName returns display titles under the same keys, and the two arrays for
	 * a key line up index by index, so column "Neighbourhood_Map" at index 2 pairs with title
	 * "Neighbourhood". Every array is allocated per call, so a caller that edits one changes only
	 * its own copy. A table with no put below, such as RESTAURANT or ZOMOTO_RESTAURANT, gives null
	 * from get.
	 */
	public static HashMap<String, String[]> getColName() {
		HashMap<String, String[]> colName = new HashMap<String, String[]>();
		String strNole[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String hotel[] = { "Hours", "Description", "Neighbourhood_Map", "Landmark",
				"Email" };
		String strCoffee[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strMus[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strPark[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strBow[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strAtr[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strAmuser[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strSum_pool[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strLibyrary[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strEnt_venu[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strOut[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strPets[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strAqua[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		/* --------------------------- array for beauty service ---------- */
		String strBeauty[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strWifi[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strShop[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strToy[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strJwe[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strSupMar[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strElect[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strComp[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strDvd[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strBook[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strApp[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strShgift[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strShfasion[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strShperf[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strShesaree[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strShclot[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strShstore[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strService_laundry[] = { "Hours", "Description",
				"Neighbourhood_Map", "Landmark", "Email" };
		String strAutoservice[] = { "Hours", "Description",
				"Neighbourhood_Map", "Landmark", "Email" };
		String strRealservice[] = { "Hours", "Description",
				"Neighbourhood_Map", "Landmark", "Email" };
		String strPetsserv[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strForserv[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strTrserv[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strBanerv[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strItrdersrv[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strGrocery[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strBank[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strAtm[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strTaxi[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strPetrol[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strIce[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strJuice[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strBakeries[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strClub[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strPhyisican[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strHospital[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strPhrmacy[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strRelegio[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strRelegMos[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strRelegTe[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strExt_Shops[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strExt_KidsCamps[] = { "Hours", "Description",
				"Neighbourhood_Map", "Landmark", "Email" };
		String strExt_Kinder[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strExt_Postoffce[] = { "Hours", "Description",
				"Neighbourhood_Map", "Landmark", "Email" };
		String strExt_Fedex[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strExt_Courier[] = { "Hours", "Description",
				"Neighbourhood_Map", "Landmark", "Email" };
		String strExt_DHL[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strExt_Packmove[] = { "Hours", "Description",
				"Neighbourhood_Map", "Landmark", "Email" };
		String strHealth_club[] = { "Hours", "Description",
				"Neighbourhood_Map", "Landmark", "Email" };
		String strFitness[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strartgallery[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strFloristo[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strRecCrick[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strGolf[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strtennis[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strpolice[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strhelpline[] = { "Hours", "Description", "Neighbourhood_Map",
				"Landmark", "Email" };
		String strpeopleserv[] = { "Hours", "Description",
				"Neighbourhood_Map", "Landmark", "Email" };
		// The only list with four names instead of five. It ends up stored under
		// "Chennai_Attractions" by the last put, where getTitleName's strMoreInfo pairs with it
		// position by position.
		String strtablename_ttd[] = { "Hours", "Description", "nearest_train",
				"neighbourhood" };

		colName.put("Chennai_Nightlife", strNole);
		colName.put("Chennai_Hotels", hotel);
		colName.put("Chennai_Coffee_Shop", strCoffee);
		colName.put("Chennai_Museums", strMus);
		colName.put("Chennai_Parks", strPark);
		colName.put("Chennai_Recreation_Bowling", strBow);
		// HashMap keeps only the last value put for a key, so this five-name entry is replaced
		// further down by strtablename_ttd.
		colName.put("Chennai_Attractions", strAtr);
		colName.put("Chennai_Amusement_Parks", strAmuser);
		colName.put("Chennai_Recreation_Swimming_Pools", strSum_pool);
		colName.put("Chennai_Libraries", strLibyrary);
		colName.put("W_Chennai_Entertainment_Venues", strEnt_venu);
		colName.put("W_Chennai_Outdoor_Activities", strOut);
		// "Chennai_Pets" is put again with strPetsserv, and the later array is what get returns.
		// Both hold the same five names.
		colName.put("Chennai_Pets", strPets);
		colName.put("Chennai_Zoos_N_Aquariums", strAqua);

		/* ------------------------- beauty services ------------ */
		colName.put("Chennai_Beauty_N_Spa", strBeauty);
		colName.put("Chennai_Wifi", strWifi);

		colName.put("Chennai_Shopping_Shopping_Centers", strShop);
		colName.put("Chennai_Shopping_Toy_Shops", strToy);
		colName.put("Chennai_Shopping_Jewellery", strJwe);
		colName.put("Chennai_Shopping_Super_Markets", strSupMar);
		colName.put("Chennai_Shopping_Electronics", strElect);
		colName.put("Chennai_Shopping_Computer_Stores", strComp);
		colName.put("Chennai_Shopping_DVD_Stores", strDvd);
		colName.put("Chennai_Shopping_Books", strBook);
		colName.put("Chennai_Shopping_Home_Appliance", strApp);
		colName.put("Chennai_Shopping_Gift_Shops", strShgift);
		colName.put("Chennai_Shopping_Fashion", strShfasion);
		colName.put("Chennai_Shopping_Perfumes_N_Cosmetics", strShperf);
		colName.put("Extra_Chennai_Shopping_Sarees", strShesaree);
		colName.put("Chennai_Clothing", strShclot);
		colName.put("Chennai_Shopping_Departmental_Stores", strShstore);

		colName.put("Chennai_Laundry", strService_laundry);
		colName.put("Chennai_Services_Automobile_Dealers", strAutoservice);
		colName.put("Chennai_Services_Real_Estate", strRealservice);
		// Second put for "Chennai_Pets", so it replaces strPets. Likewise strRealservice is
		// replaced by strpeopleserv at the end.
		colName.put("Chennai_Pets", strPetsserv);
		colName.put("Chennai_Foreign_Exchange", strForserv);
		colName.put("Chennai_Travel_agent", strTrserv);
		colName.put("Chennai_Banquet_Halls", strBanerv);
		colName.put("Chennai_Services_Interior_Decoration", strItrdersrv);

		colName.put("Chennai_Grocery", strGrocery);
		colName.put("Chennai_Banks", strBank);
		colName.put("Chennai_Atm", strAtm);
		colName.put("Chennai_Taxi", strTaxi);
		colName.put("Chennai_Petrol_Pumps", strPetrol);

		colName.put("Chennai_Ice_Cream", strIce);
		colName.put("Chennai_Juice_Bar", strJuice);
		colName.put("Chennai_Quick_Bites_Cake_Shops", strBakeries);
		colName.put("Chennai_Clubs", strClub);
		colName.put("Chennai_Physicians", strPhyisican);
		colName.put("Chennai_Hospitals", strHospital);
		colName.put("Chennai_Pharmacy", strPhrmacy);
		colName.put("Chennai_Sacred_Places_Churches", strRelegio);
		colName.put("Chennai_Sacred_Places_Mosque", strRelegMos);
		colName.put("Chennai_Sacred_Places_Temples", strRelegTe);
		colName.put("Chennai_Kids_Stores", strExt_Shops);
		colName.put("Chennai_Kids_Summer_Camps", strExt_KidsCamps);
		colName.put("Chennai_Kids_PlaySchool", strExt_Kinder);
		colName.put("Chennai_Post_Office", strExt_Postoffce);
		colName.put("Chennai_Fedex", strExt_Fedex);
		colName.put("Chennai_Services_Courier", strExt_Courier);
		colName.put("Chennai_Dhl", strExt_DHL);
		colName.put("Chennai_Packers_N_Movers", strExt_Packmove);
		colName.put("Chennai_Health_Clubs", strHealth_club);
		colName.put("Chennai_Fitness_Yoga", strFitness);
		colName.put("Chennai_Art_Gallery", strartgallery);
		colName.put("Chennai_Florists", strFloristo);
		colName.put("Chennai_Recreation_Cricket_Coaching", strRecCrick);
		colName.put("Chennai_Recreation_Golf_Courses", strGolf);
		colName.put("Chennai_Recreation_Tennis", strtennis);
		colName.put("Chennai_Police_Stations", strpolice);
		colName.put("Chennai_helplines", strhelpline);
		// Repeats the "Chennai_Services_Real_Estate" key, so this array replaces strRealservice;
		// the contents are identical.
		colName.put("Chennai_Services_Real_Estate", strpeopleserv);
		// The final put for attractions, so get("Chennai_Attractions") returns these four names,
		// not the five in strAtr.
		colName.put("Chennai_Attractions", strtablename_ttd);

		return colName;
	}

	/**
	 * Built the same way as getColName, a new map with new arrays on every call, and it ends with
	 * exactly the same key set. Titles differ from column names only where a column is renamed for
	 * display.
	 */
	public static HashMap<String, String[]> getTitleName() {
		HashMap<String, String[]> colTitleName = new HashMap<String, String[]>();

		// Pairs by index with getColName's four attraction columns: "nearest_train" is shown as
		// "Nearest Train" and "neighbourhood" as "Neighbourhood".
		String strMoreInfo[] = new String[] { "Hours", "Description",
				"Nearest Train", "Neighbourhood" };
		// In each five-title list only index 2 differs from the column list: column
		// "Neighbourhood_Map" is titled "Neighbourhood", and the other four reuse the column name.
		String strNole[] = new String[] {	"Hours", "Description", "Neighbourhood",
				"Landmark", "Email" };
		String hotel[] = new String[] { "Hours", "Description", "Neighbourhood",
				"Landmark", "Email" };
		String strCoffee[] = new String[] { "Hours", "Description","Neighbourhood",
				"Landmark", "Email" };
		String strMus[] = new String[] { "Hours", "Description", 
				"Neighbourhood", "Landmark", "Email" };
		String strPark[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strBow[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strAtr[] = new String[] {"Hours", "Description", 
				"Neighbourhood", "Landmark", "Email" };
		String strAmuser[] = new String[] {"Hours", "Description", 
				"Neighbourhood", "Landmark", "Email" };
		String strSum_pool[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strLibyrary[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strEnt_venu[] = new String[] {"Hours", "Description",
				"Neighbourhood","Landmark", "Email" };
		String strOut[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strPets[] = new String[] {"Hours", "Description", 
				"Neighbourhood", "Landmark", "Email" };
	    String strAqua[] = new String[] {"Hours", "Description", 
	    		"Neighbourhood","Landmark", "Email" };
		String strBeauty[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strWifi[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strShop[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strToy[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strJwe[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strSupMar[] = new String[] {"Hours", "Description",
				"Neighbourhood","Landmark", "Email" };
		String strElect[] = new String[] {"Hours", "Description",
				"Neighbourhood","Landmark", "Email" };
		String strComp[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strDvd[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strBook[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strApp[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strShgift[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strShfasion[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strShperf[] = new String[] {"Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strShesaree[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strShclot[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strShstore[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		
		String strService_laundry[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strAutoservice[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strRealservice[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strPetsserv[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strForserv[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strTrserv[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strBanerv[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strItrdersrv[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		
		String strGrocery[] = new  String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strBank[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strAtm[] = new  String[] { "Hours", "Description",
				"Neighbourhood",   "Landmark", "Email" }; 
		String strTaxi[] = new String[] { "Hours", "Description",
				"Neighbourhood", "Landmark", "Email" };
		String strPetrol[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		
		String strIce[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strJuice[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strBakeries[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		
		String strClub[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strPhyisican[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strHospital[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strPhrmacy[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strRelegio[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strRelegMos[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strRelegTe[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		
		String strExt_Shops[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strExt_KidsCamps[] = new String[] { "Hours", "Description",
				"Neighbourhood","Landmark", "Email" };
		String strExt_Kinder[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strExt_Postoffce[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		
		String strExt_Fedex[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strExt_Courier[] = new String[] { "Hours", "Description",
				"Neighbourhood","Landmark", "Email" };
		String strExt_DHL[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strExt_Packmove[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strHealth_club[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		
		String strFitness[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strartgallery[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strFloristo[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strRecCrick[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strGolf[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strtennis[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		
		String strpolice[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strhelpline[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };
		String strpeopleserv[] = new String[] { "Hours", "Description", 
				"Neighbourhood","Landmark", "Email" };

		colTitleName.put("Chennai_Nightlife", strNole);
		colTitleName.put("Chennai_Hotels", hotel);
		colTitleName.put("Chennai_Coffee_Shop", strCoffee);
		colTitleName.put("Chennai_Museums", strMus);
		colTitleName.put("Chennai_Parks", strPark);
		colTitleName.put("Chennai_Recreation_Bowling", strBow);
		colTitleName.put("Chennai_Attractions", strAtr);
		// ATTRACTION is "Chennai_Attractions", so this later put replaces strAtr: attractions get
		// these four titles, which pair with the four columns getColName keeps for them.
		colTitleName.put(Utils.ATTRACTION, strMoreInfo);
		colTitleName.put("Chennai_Amusement_Parks", strAmuser);
		colTitleName.put("Chennai_Recreation_Swimming_Pools", strSum_pool);
		colTitleName.put("Chennai_Libraries", strLibyrary);
		colTitleName.put("W_Chennai_Entertainment_Venues", strEnt_venu);
		colTitleName.put("W_Chennai_Outdoor_Activities", strOut);
		colTitleName.put("Chennai_Pets", strPets);
		colTitleName.put("Chennai_Zoos_N_Aquariums", strAqua);
		
		/* ----------- title names for beauty services ----- */
		colTitleName.put("Chennai_Beauty_N_Spa", strBeauty);
		colTitleName.put("Chennai_Wifi", strWifi);
		
		colTitleName.put("Chennai_Shopping_Shopping_Centers", strShop);
		colTitleName.put("Chennai_Shopping_Toy_Shops", strToy);
		colTitleName.put("Chennai_Shopping_Jewellery", strJwe);
		colTitleName.put("Chennai_Shopping_Super_Markets", strSupMar);
		colTitleName.put("Chennai_Shopping_Electronics", strElect);
		colTitleName.put("Chennai_Shopping_Computer_Stores", strComp);
		colTitleName.put("Chennai_Shopping_DVD_Stores", strDvd);
		colTitleName.put("Chennai_Shopping_Books", strBook);
		colTitleName.put("Chennai_Shopping_Home_Appliance", strApp);
		colTitleName.put("Chennai_Shopping_Gift_Shops", strShgift);
		colTitleName.put("Chennai_Shopping_Fashion", strShfasion);
		colTitleName.put("Chennai_Shopping_Perfumes_N_Cosmetics", strShperf);
		colTitleName.put("Extra_Chennai_Shopping_Sarees", strShesaree);
		colTitleName.put("Chennai_Clothing", strShclot);
		colTitleName.put("Chennai_Shopping_Departmental_Stores", strShstore);
		
		colTitleName.put("Chennai_Laundry", strService_laundry);
		colTitleName.put("Chennai_Services_Automobile_Dealers", strAutoservice);
		colTitleName.put("Chennai_Services_Real_Estate", strRealservice);
		// Replaces strPets under "Chennai_Pets". Both arrays have the same five titles, so only
		// the array instance changes.
		colTitleName.put("Chennai_Pets", strPetsserv);
		colTitleName.put("Chennai_Foreign_Exchange", strForserv);
		colTitleName.put("Chennai_Travel_agent", strTrserv);
		colTitleName.put("Chennai_Banquet_Halls", strBanerv);
		colTitleName.put("Chennai_Services_Interior_Decoration", strItrdersrv);

		colTitleName.put("Chennai_Grocery", strGrocery);
		colTitleName.put("Chennai_Banks", strBank);
		colTitleName.put("Chennai_Atm", strAtm);
		colTitleName.put("Chennai_Taxi", strTaxi);
		colTitleName.put("Chennai_Petrol_Pumps", strPetrol);
		
		colTitleName.put("Chennai_Ice_Cream", strIce);
		colTitleName.put("Chennai_Juice_Bar", strJuice);
		colTitleName.put("Chennai_Quick_Bites_Cake_Shops", strBakeries);
		
		colTitleName.put("Chennai_Clubs", strClub);
		colTitleName.put("Chennai_Physicians", strPhyisican);
		colTitleName.put("Chennai_Hospitals", strHospital);
		colTitleName.put("Chennai_Pharmacy", strPhrmacy);
		colTitleName.put("Chennai_Sacred_Places_Churches", strRelegio);
		colTitleName.put("Chennai_Sacred_Places_Mosque", strRelegMos);
		colTitleName.put("Chennai_Sacred_Places_Temples", strRelegTe);
		colTitleName.put("Chennai_Kids_Stores", strExt_Shops);
		colTitleName.put("Chennai_Kids_Summer_Camps", strExt_KidsCamps);
		colTitleName.put("Chennai_Kids_PlaySchool", strExt_Kinder);
		colTitleName.put("Chennai_Post_Office", strExt_Postoffce);
		
		colTitleName.put("Chennai_Fedex", strExt_Fedex);
		colTitleName.put("Chennai_Services_Courier", strExt_Courier);
		colTitleName.put("Chennai_Dhl", strExt_DHL);
		colTitleName.put("Chennai_Packers_N_Movers", strExt_Packmove);
		colTitleName.put("Chennai_Health_Clubs", strHealth_club);
		
		colTitleName.put("Chennai_Fitness_Yoga", strFitness);
		colTitleName.put("Chennai_Art_Gallery", strartgallery);
		colTitleName.put("Chennai_Florists", strFloristo);
		colTitleName.put("Chennai_Recreation_Cricket_Coaching", strRecCrick);
		colTitleName.put("Chennai_Recreation_Golf_Courses", strGolf);
		colTitleName.put("Chennai_Recreation_Tennis", strtennis);
		
		colTitleName.put("Chennai_Police_Stations", strpolice);
		colTitleName.put("Chennai_helplines", strhelpline);
		// Second put for this key, so strpeopleserv replaces strRealservice, matching the override
		// in getColName.
		colTitleName.put("Chennai_Services_Real_Estate", strpeopleserv);	
		return colTitleName;
	}

	/**
	 * Returns a newly created, empty map on each call; nothing is put into it here.
	 */
	public static HashMap<String, Integer> getCrime() {

		HashMap<String, Integer> icons = new HashMap<String, Integer>();

		return icons;
	}

	/**
	 * Returns the saved position as {lat, long} strings, using the default city position for a
	 * missing key. Unlike gPSArrayForCityOnly, the values come back exactly as read from
	 * preferences.
	 */
	public static String[] gPSArray(SharedPreferences shp) {

		// Reads the same "lat" and "long" keys as gPSArrayForCityOnly, so both see one saved
		// position. SharedPreferences.getString throws ClassCastException if a non-String value is
		// stored under either key.
		String gpsResult[] = new String[2];
		gpsResult[0] = shp.getString("lat", default_lat);
		gpsResult[1] = shp.getString("long", default_lag);
		if (gpsResult[0] != null && gpsResult[1] != null) {
			if ((Double.valueOf(gpsResult[0]) < Utils.l_lat)
					|| (Double.valueOf(gpsResult[0]) > Utils.u_lat)
					|| (Double.valueOf(gpsResult[1]) > Utils.l_lag)
					|| (Double.valueOf(gpsResult[1]) > Utils.u_lag)) {
			}
		}
		return gpsResult;
	}

	/**
	 * Asks the system ConnectivityManager for the active network and returns true only when one
	 * exists and reports itself both available and connected.
	 */
	public static boolean isDataConnected(Context ctx) {
		ConnectivityManager conMgr = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when there is no active network, and the &&
		// short-circuit stops before that null is dereferenced. The method may run up to three
		// times, so the three checks read separate snapshots.
		if (conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			return true;
		}

		else {
			return false;
		}
	}


	public static boolean isBlank(final CharSequence str) {
		final int strLen;
		// strLen is assigned only when str is non-null, because || short-circuits, so the loop
		// bound is always set before the loop reads it.
		if (str == null || (strLen = str.length()) == 0) {
			return true;
		}
		for (int i = 0; i < strLen; i++) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	
	/**
	 * Reads the stream as text, line by line, with the platform default charset and rebuilds it
	 * with "\n" after every line: "a\r\nb" becomes "a\nb\n", and an empty stream gives "". The
	 * stream is closed here in every case, so a caller cannot read it again afterwards.
	 */
	public static String convertStreamToString(InputStream is) throws IOException {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				// readLine strips each terminator, so "\n" is added back, including after a last
				// line that had none in the input.
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			// A read error reaches the caller, so a truncated text is never taken for a whole one.
			e.printStackTrace();
			throw e;
		} finally {
			// Closing runs whether reading finished or threw. A close failure is only printed, so
			// it never replaces the returned text or the rethrown read error.
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return sb.toString();
	}

	// Falls back to the default city position when outside the lat/long range
	public static String[] gPSArrayForCityOnly(SharedPreferences shp) {

		// Reads the same "lat" and "long" keys as gPSArray, and a missing key gives the matching
		// default_lat or default_lag string.
		String gpsResult[] = new String[2];
		gpsResult[0] = shp.getString("lat", default_lat);
		gpsResult[1] = shp.getString("long", default_lag);
		// Parsing uses Double.valueOf, so a stored string that isn't a number throws
		// NumberFormatException out of this method.
		if (gpsResult[0] != null && gpsResult[1] != null) {
			// All four tests are strict, so a value equal to a bound counts as inside. For
			// example, "19.07" with "72.87" fails lat > u_lat (14.070984) and both values are
			// replaced, while "13.0" with "80.2" passes all four tests and is returned unchanged.
			if ((Double.valueOf(gpsResult[0]) < Utils.l_lat)
					|| (Double.valueOf(gpsResult[0]) > Utils.u_lat)
					|| (Double.valueOf(gpsResult[1]) < Utils.l_lag)
					|| (Double.valueOf(gpsResult[1]) > Utils.u_lag)) {
				// Both coordinates are replaced together, even when only one is out of range, so
				// the pair always describes a single point.
				gpsResult[0] = default_lat;
				gpsResult[1] = default_lag;
			}
		}
		return gpsResult;
	}
	/**
	 * Instance field, so a GettingDeviceId is constructed with every new Utils() and never by
	 * static use of this class.
	 */
	GettingDeviceId device = new GettingDeviceId();

	
	/**
	 * Both deal addresses end with '?', so the query string is appended after them.
	 */
	public static final String DEAL_LIST_URL = "http://cityinfo.example/Android/india_deals/getDealsNearby.php?";
	public static final String DEAL_DETAIL_URL = "http://cityinfo.example/Android/india_deals/getDealsDetails.php?";

	public static final String CHARITIES = "Chennai_Charitable_Trusts";
	public static final String BLOODBANK = "Chennai_Blood_Banks";
	public static final String HELPLINE = "Chennai_Helplines";
	public static final String BUILDERS = "Chennai_Builders";
	
		public static final String AUDITORIUM = "Chennai_Auditoriums";
		public static final String BANGUET = "Chennai_Banquet_Halls";
		/**
		 * Unlike the table names around it, this is a field name, like entries of the tag arrays
		 * above. WEBSITE, ZIPCODE, PHONE and ADDRESS below are of the same kind.
		 */
		public static final String CITY = "City";
		public static final String CLUBS = "Chennai_Clubs";
		public static final String ENT_VENUES = "W_Chennai_Entertainment_Venues";
		public static final String FISH_AQUARIUMS = "Chennai_Fish_Aquariums";
		/**
		 * Spelled like the "Chennai_helplines" key in getColName and getTitleName. HELPLINE
		 * differs only in letter case, and HashMap lookups are case-sensitive, so only this
		 * constant finds those entries.
		 */
		public static final String HELP = "Chennai_helplines";
		public static final String HOTEL = "Chennai_Hotels";
		public static final String INFORMATION = "W_Chennai_Practical_Informations";
		public static final String ITINERARY = "Itinerary_Content";
		public static final String ITINERARY_DAY = "Itinerary_Day";
		public static final String LIBRARY = "Chennai_Libraries";
		public static final String MAIL_POST = "Chennai_Post_Office";
		public static final String MUSEUMS = "Chennai_Museums";
		public static final String OUTDOOR = "W_Chennai_Outdoor_Activities";
		public static final String PACKERS_MOVERS = "Chennai_Packers_N_Movers";
		public static final String PARKS = "Chennai_Parks";
		public static final String PANSHOP = "Chennai_Pan_Shops";
		public static final String PATHOLOGY = "Chennai_Pathology_Labs";
		public static final String PETROL_PUMPS = "Chennai_Petrol_Pumps";
		public static final String PETS = "Chennai_Pets";
		public static final String PHARMACY = "Chennai_Pharmacy";
		public static final String PHYSICIANS = "Chennai_Physicians";
		public static final String POLICE_STATIONS = "Chennai_Police_Stations";
		public static final String REC_BOWLING = "Chennai_Recreation_Bowling";
		public static final String REC_CRICKET_COACHING = "Chennai_Recreation_Cricket_Coaching";
		public static final String REC_DANCE = "Chennai_Recreation_Dance_Classes";
		public static final String REC_KICKBOXING = "Chennai_Recreation_Kick_Boxing";
		public static final String REC_SWIM = "Chennai_Recreation_Swimming_Pools";
		public static final String RELIGIOUS_CHURCHES = "Chennai_Sacred_Places_Churches";
		public static final String RELIGIOUS_MOSQUE = "Chennai_Sacred_Places_Mosque";
		public static final String RELIGIOUS_TEMPLES = "Chennai_Sacred_Places_Temples";
		public static final String RESORTS = "Chennai_Resorts";
		public static final String RESTAURANT = "Chennai_Restaurants";
		/**
		 * Same value as PETS, so both name one table and one entry in each map.
		 */
		public static final String SERVICES_PETS = "Chennai_Pets";
		public static final String SHIPPING_COMPANY = "Chennai_Shipping_Companies";
		public static final String SHOP_ACCESSORY = "Chennai_Shopping_Accessory_Stores";
		public static final String SHOP_BOOK = "Chennai_Shopping_Books";
		public static final String SHOP_CATERS = "Chennai_Shopping_Caterers";
		public static final String SHOP_CLOTHING = "Chennai_Clothing";
		public static final String SHOP_COMPUTER = "Chennai_Shopping_Computer_Stores";
		public static final String SHOP_COSMETICS = "Chennai_Shopping_Perfumes_N_Cosmetics";
		public static final String SHOP_DEPARTMENTAL = "Chennai_Shopping_Departmental_Stores";
		public static final String SHOP_DVD = "Chennai_Shopping_DVD_Stores";
		public static final String SHOP_ELECTRONICS = "Chennai_Shopping_Electronics";
		public static final String SHOP_FASHION = "Chennai_Shopping_Fashion";
		public static final String SHOP_GIFT_SHOP = "Chennai_Shopping_Gift_Shops";
		public static final String SHOP_HOME_APPLIANCE = "Chennai_Shopping_Home_Appliance";
		public static final String SHOP_JEWELLERY = "Chennai_Shopping_Jewellery";
		public static final String SHOP_MOBILE = "Chennai_Shopping_Mobile";
		public static final String SHOP_SHOE = "Extra_Chennai_Shopping_Shoes";
		public static final String SHOP_SUPER_MARKETS = "Chennai_Shopping_Super_Markets";
		public static final String SHOP_SWEET = "Chennai_Sweet_Shops";
		public static final String SHOP_TOYS = "Chennai_Shopping_Toy_Shops";
		public static final String SPOTS_CLUBS = "Chennai_Sports_Clubs";
		public static final String STATIONERY = "Chennai_Stationery_Shops";

		public static final String FOREIGNEXCHANGE = "Chennai_Foreign_Exchange";
		public static final String TENNIS = "Chennai_Recreation_Tennis";

		public static final String FEDEX = "Chennai_Fedex";
		public static final String DHL = "Chennai_Dhl";
		public static final String LAUNDRY = "Chennai_Laundry";//Dry Cleaners
		public static final String SERVICE_AUTO = "Chennai_Services_Automobile_Dealers";//Automobiles
		public static final String SERVICE_REALESTATE = "Chennai_Services_Real_Estate";//Real Estate Agents
		public static final String SERVICE_ARCHITECTS = "Chennai_Services_Architects";//Architects
		public static final String SERVICE_COURIER = "Chennai_Services_Courier";//Couriers
		public static final String SERVICE_DECORATION = "Chennai_Services_Interior_Decoration";//Decorators
		public static final String SERVICE_PHOTOGRAPHY = "Chennai_Services_Photography";//Photographers
		public static final String SERVICE_CARPENTERS = "Chennai_Service_Carpenters";//Carpenters
		public static final String SERVICE_LOGISTIC = "Chennai_Services_Logistic_Services";//Logistic Services
		public static final String SERVICE_AUTOPARTS = "Chennai_Services_Automobile_Parts";//Automobile Parts and Accessories
		public static final String SERVICE_AUTOREPAIR = "Chennai_Services_Automobile_Repair_Service";//Automobile Repair Services
		public static final String SERVICE_CA = "Chennai_Service_CA";//Chartered Accountants

		public static final String TRANSPORTER = "Chennai_Transporter";
		public static final String TRAVEL_AGENT = "Chennai_Travel_agent";//Travel Agents
		public static final String TAXI = "Chennai_Taxi";//Taxi
		public static final String WEBSITE = "Website";
		public static final String WIFI = "Chennai_Wifi";
		public static final String YOGA = "Chennai_Fitness_Yoga";//Fitness / Yoga Studios
		public static final String ZIPCODE = "ZipCode";
		public static final String ZOOS = "Chennai_Zoos_N_Aquariums";

		public static final String MORE_INFO_TITLES = "array_of_titles_for_moreInfo_coulmn";
		public static final String MORE_INFO_NAMES = "array_of_moreInfo_coulmn_names";
		public static final String SUBWAY_MOREINFO1 = "MoreInfo1";

		public static final String SUBWAY_MOREINFO = "MoreInfo";

		public static final String FLORIST = "Chennai_Florists";
		public static final String GOLF = "Chennai_Recreation_Golf_Courses";
		public static final String HOSPITAL = "Chennai_Hospitals";

		public static final String THEATERS = "Chennai_Theaters";

		public static final String BEAUTY = "Chennai_Beauty_N_Spa";
		public static final String NIGHTLIFE = "Chennai_Nightlife";

		public static final String DETECTIVES = "Chennai_Detective_Agencies";

		public static final String KINDERGARTENS = "Chennai_Kids_PlaySchool";
		public static final String IPL = "Chennai_IPL_Ticketing_Agents";
		public static final String PHONE = "Phone";
		public static final String ADDRESS = "Address";

		public static final String KIDS_CAMPS = "Chennai_Kids_Summer_Camps";
		public static final	String KIDS_STORE = "Chennai_Kids_Stores";

		public static final String	WEBVIEW_URL = "url";
		public static final String	WEBVIEW_TITLE ="heading";

		/**
		 * Several constants share text: FAV_PKID, PKID and GEN_ID are all "Id", FAV_NAME and
		 * GEN_NAME are "Name", FAV_ADD, ADDRESS and GEN_ADD are "Address", and FAV_LAT equals
		 * GEN_LAT. Equal strings act as the same key, while FAV_CITY "city" and GEN_CITY "City"
		 * are different keys.
		 */
		public static final String FAV_ROWID  = "tablerowid";
		public static final String FAV_TABLE_NAME = "tableFAV";
		public static final String FAV_NAME = "Name";
		public static final String FAV_ADD = "Address";
		
		public static final String FAV_CITY = "city";
		public static final String FAV_PHONE = "phone";
		public static final String FAV_LAT = "Latitude";
		public static final String FAV_LOG = "Longitude";
		public static final String FAV_SERVICE_CALL_FLAG = "ServiceCallFlag";
		public static final String FAV_PKID = "Id";
		public static final String PKID_OF_SELECTED_RECORD = "id_of_selected_record";
		public static final String FAV_SELECTED_TABLENAME = "tableName";
		public static final String PKID = "Id";
		/**
		 * "tablename" here and FAV_SELECTED_TABLENAME's "tableName" differ in case, so they are
		 * distinct keys in any string-keyed store.
		 */
		public static final String TABLENAME = "tablename";
		public static final String FAV_STATE = "state";
		public static final String FAV_ZIP = "zip";
		//For General Search 
		public static final String GEN_ID = "Id";
		public static final String GEN_NAME = "Name";
		public static final String GEN_ADD = "Address";
		public static final String GEN_PHONE = "Phone";
		public static final String GEN_ZIPCODE = "ZipCode";
		public static final String GEN_LAT = "Latitude";
		public static final String GEN_LOG = "Longitude";
		public static final String GEN_CITY = "City";
		public static final String GEN_State = "State";
		public static final String GEN_AREA = "Area";
		public static final String GEN_WEBSITE = "Website";
		public static final String GEN_HOURS = "Hours";
		public static final String GEN_FEATURES = "Feature";
		public static final String RESERVE_BOOK = "Product_Url";
		public static final String TABLE_WITH_RESERVE_COLUMN = "Munich_Restaurant_Toptable";
		public static final String ADDS_ONLY_AT_BOTTOM = "only_bottom_adds";
		public static final String SECTION_WITHOUT_LANDING_PAGE = "isFromIndexPage";
		
		public static final String NO_CITYSEARCH_PLACE = "noCitySearchPlace";
	
		/**
		 * Not final, unlike the constants around it, so it can be reassigned at run time and every
		 * later reader sees the new code.
		 */
		public static String Movies_region_code = "CHEN";

		/**
		 * This table has no key in getColName or getTitleName, so lookups there return null for
		 * it.
		 */
		public static final String ZOMOTO_RESTAURANT = "Extra_Chennai_Zomato_Restaurant";
}
