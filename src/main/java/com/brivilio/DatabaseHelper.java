/*
 * Keeps the user's trips and the places in them in a local SQLite file through SQLiteOpenHelper,
 * which runs onCreate to build both tables the first time the database is opened. Screens call
 * openDataBase, run one insert or query, then close the helper; every read method closes its
 * cursor before returning, so no cursor outlives a call. A place points at its trip only through
 * the tripId column, with no foreign key, and reads hand rows back as HashMaps keyed by column
 * name.
 */
package com.brivilio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's own database: the user's trips and the places added to each trip. Column names are the
 * Utils FAV_* names.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "brivilio.db";
	private static final String TRIPS_TABLE = "trips";
	private static final String TRIP_PLACES_TABLE = "trip_places";
	/**
	 * Column in the places table holding the row id of the trip a place belongs to; checkTrip and
	 * getTripPlaces filter on it.
	 */
	private static final String TRIP_ID = "tripId";

	public DatabaseHelper(Context context) {
		// Version 1; SQLiteOpenHelper calls onUpgrade only when this number rises, and onUpgrade
		// has an empty body, so existing tables keep their columns.
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TRIPS_TABLE + " (" + Utils.PKID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + Utils.FAV_NAME + " TEXT NOT NULL)");
		// Every place field is TEXT, coordinates included, and only tripId is NOT NULL. FAV_PKID
		// together with FAV_SELECTED_TABLENAME names the source record, the pair checkTrip matches
		// within one trip. AUTOINCREMENT keeps row ids growing, so ordering by FAV_ROWID gives
		// insertion order.
		db.execSQL("CREATE TABLE " + TRIP_PLACES_TABLE + " (" + Utils.FAV_ROWID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + TRIP_ID + " INTEGER NOT NULL, "
				+ Utils.FAV_PKID + " TEXT, " + Utils.FAV_SELECTED_TABLENAME + " TEXT, "
				+ Utils.FAV_NAME + " TEXT, " + Utils.FAV_ADD + " TEXT, " + Utils.FAV_LAT + " TEXT, "
				+ Utils.FAV_LOG + " TEXT, " + Utils.FAV_SERVICE_CALL_FLAG + " TEXT, "
				+ Utils.FAV_CITY + " TEXT, " + Utils.FAV_STATE + " TEXT, " + Utils.FAV_ZIP + " TEXT, "
				+ Utils.FAV_PHONE + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Makes sure the database file and its tables exist.
	 */
	public void createDataBase() throws IOException {
		try {
			// The first call creates the file and runs onCreate; a failure surfaces as
			// SQLException and is rewrapped, so callers handle one checked type.
			getWritableDatabase();
		} catch (SQLException e) {
			throw new IOException(e);
		}
	}

	public void openDataBase() {
		getWritableDatabase();
	}

	/**
	 * Stores one place of one trip. Returns its row id, or -1 when the insert failed.
	 */
	public long insertIntoTripPlacesTable(String name, String address, String latitude,
			String longitude, String id, int tripId, String tableName, String serviceCallFlag,
			String city, String state, String zip, String phone) {
		// No duplicate check happens here; callers run checkTrip first, as JsonSearch does.
		ContentValues values = new ContentValues();
		values.put(Utils.FAV_NAME, name);
		values.put(Utils.FAV_ADD, address);
		values.put(Utils.FAV_LAT, latitude);
		values.put(Utils.FAV_LOG, longitude);
		values.put(Utils.FAV_PKID, id);
		values.put(TRIP_ID, tripId);
		values.put(Utils.FAV_SELECTED_TABLENAME, tableName);
		values.put(Utils.FAV_SERVICE_CALL_FLAG, serviceCallFlag);
		values.put(Utils.FAV_CITY, city);
		values.put(Utils.FAV_STATE, state);
		values.put(Utils.FAV_ZIP, zip);
		values.put(Utils.FAV_PHONE, phone);
		return getWritableDatabase().insert(TRIP_PLACES_TABLE, null, values);
	}

	/**
	 * True when the place with this id and table is already in the trip.
	 */
	public boolean checkTrip(String id, String tripId, String tableName) {
		// Place id, trip id and table must all match. tripId arrives as text and SQLite applies
		// the column's INTEGER affinity to it, so "3" matches a stored 3.
		Cursor c = getReadableDatabase().query(TRIP_PLACES_TABLE, new String[] { Utils.FAV_ROWID },
				Utils.FAV_PKID + "=? AND " + TRIP_ID + "=? AND " + Utils.FAV_SELECTED_TABLENAME + "=?",
				new String[] { id, tripId, tableName }, null, null, null);
		try {
			return c.getCount() > 0;
		} finally {
			c.close();
		}
	}

	/**
	 * The trip places whose name contains key, one inner list per source table. Each row holds
	 * "table", "subtitle" (the table's name in words), "name", "pkid" and "add".
	 */
	public ArrayList<ArrayList<HashMap<String, String>>> getSearchDetail2(String key) {
		ArrayList<ArrayList<HashMap<String, String>>> result = new ArrayList<ArrayList<HashMap<String, String>>>();
		// The first argument makes the query DISTINCT, so a place saved in two trips is listed
		// once. Sorting by table before name keeps each table's rows together, which the grouping
		// loop below relies on.
		Cursor c = getReadableDatabase().query(true, TRIP_PLACES_TABLE,
				new String[] { Utils.FAV_SELECTED_TABLENAME, Utils.FAV_PKID, Utils.FAV_NAME, Utils.FAV_ADD },
				Utils.FAV_NAME + " LIKE ?", new String[] { "%" + key + "%" }, null, null,
				Utils.FAV_SELECTED_TABLENAME + ", " + Utils.FAV_NAME, null);
		try {
			ArrayList<HashMap<String, String>> group = null;
			String table = null;
			while (c.moveToNext()) {
				// A new group starts on the first row and whenever the table changes: rows (A, x),
				// (A, y), (B, z) give [[x, y], [z]]. No match leaves the outer list empty.
				if (group == null || !c.getString(0).equals(table)) {
					table = c.getString(0);
					group = new ArrayList<HashMap<String, String>>();
					result.add(group);
				}
				HashMap<String, String> row = new HashMap<String, String>();
				row.put("table", table);
				row.put("subtitle", table.replace('_', ' '));
				row.put("pkid", c.getString(1));
				row.put("name", c.getString(2));
				row.put("add", c.getString(3));
				group.add(row);
			}
		} finally {
			c.close();
		}
		return result;
	}

	/**
	 * Saves a new trip and returns its id, or -1 when the insert failed.
	 */
	public long insertTrip(String name) {
		ContentValues values = new ContentValues();
		values.put(Utils.FAV_NAME, name);
		return getWritableDatabase().insert(TRIPS_TABLE, null, values);
	}

	/**
	 * The saved trips, oldest first, each with "Id" and "Name".
	 */
	public ArrayList<HashMap<String, String>> getTrips() {
		return rows(getReadableDatabase().query(TRIPS_TABLE, new String[] { Utils.PKID, Utils.FAV_NAME },
				null, null, null, null, Utils.PKID));
	}

	/**
	 * The name of the trip, or null when there is no such trip.
	 */
	public String getTripName(String tripId) {
		Cursor c = getReadableDatabase().query(TRIPS_TABLE, new String[] { Utils.FAV_NAME },
				Utils.PKID + "=?", new String[] { tripId }, null, null, null);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	/**
	 * The places of the trip in the order they were added, each with "Name" and "Address".
	 */
	public ArrayList<HashMap<String, String>> getTripPlaces(String tripId) {
		return rows(getReadableDatabase().query(TRIP_PLACES_TABLE,
				new String[] { Utils.FAV_NAME, Utils.FAV_ADD }, TRIP_ID + "=?",
				new String[] { tripId }, null, null, Utils.FAV_ROWID));
	}

	/**
	 * Takes ownership of the cursor and closes it. Keys are the projection's column names, and
	 * getString turns numeric columns into text, so a row id 7 comes back as "7".
	 */
	private static ArrayList<HashMap<String, String>> rows(Cursor c) {
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		try {
			while (c.moveToNext()) {
				HashMap<String, String> row = new HashMap<String, String>();
				for (int i = 0; i < c.getColumnCount(); i++) {
					row.put(c.getColumnName(i), c.getString(i));
				}
				list.add(row);
			}
		} finally {
			c.close();
		}
		return list;
	}
}
