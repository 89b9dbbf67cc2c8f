/*
 * Holds three lists in static fields that each setter replaces, so a list set through one instance
 * is seen through every other one and lives until replaced. The setters keep the reference they
 * are given, not a copy, so later changes to the caller's list show here too.
 */
package com.brivilio;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the lists the loaders hand on. Each caller makes a new GetResult, so the lists are static
 * and shared by all instances.
 */
public class GetResult {

	private static ArrayList<HashMap<String, String>> citySearchOnlyTrueList = new ArrayList<HashMap<String, String>>();
	private static ArrayList<HashMap<String, String>> foryoumaylikeList = new ArrayList<HashMap<String, String>>();
	private static ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

	public void setCitySearchOnlyTrueList(ArrayList<HashMap<String, String>> result) {
		citySearchOnlyTrueList = result;
	}

	public void setForyoumaylikeList(ArrayList<HashMap<String, String>> result) {
		foryoumaylikeList = result;
	}

	public void setList(ArrayList<HashMap<String, String>> result) {
		list = result;
	}
}
