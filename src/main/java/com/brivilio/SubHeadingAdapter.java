/*
 * Merges several child adapters into one list, putting a heading row before the rows of each
 * section added with addSection. Each lookup walks the sections in order, subtracting each
 * section's size (one heading plus its child count) from the position until the position falls
 * inside a section. Subclasses supply the heading view through myHeadTitle.
 */
package com.brivilio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SubHeadingAdapter extends BaseAdapter {
	 private static int TYPE_SUBHEADING = 0;
	 private List<Division> divisions = new ArrayList<Division>();

	 public void addSection(String caption, Adapter adapter) {
	 divisions.add(new Division(caption, adapter));
	 }

	 protected abstract View myHeadTitle(String caption, int section, View convertView, ViewGroup parent);

	 /**
	  * With sections of 3 and 2 rows, position 4 is not below the first size of 4, so it becomes 0
	  * and returns the second Division itself. Position 5 becomes 1 and returns item 0 of the
	  * second adapter. Positions past the end give null.
	  */
	 @Override
	 public Object getItem(int position) {
	 for (Division division : divisions) {
	 if (position == 0){
		 return(division);
	 }

	 int size =1+ division.adapter.getCount();

	 if (position <size )
	 return(division.adapter.getItem(position - 1));

	 position -= size;
	 }
	 
	 return(null);
	 }

	 
	 @Override
	 public int getCount() {

	 int total=0;

	 for (Division division : divisions) {
	 total++ ; //for subheading
	 total += division.adapter.getCount();
	 }

	 return(total);
	 }

	 /**
	  * One type for headings plus the sum of every child's types, so no two children's types
	  * collide.
	  */
	 @Override
	 public int getViewTypeCount() {
	 int total=1;

	 for (Division section : divisions)
	 total +=section.adapter.getViewTypeCount();

	 return(total);
	 }

	 @Override
	 public int getItemViewType(int position) {
	 // Child types are shifted past the heading type and all earlier sections' types. With a first
	 // child of 2 types, the second child's type 0 becomes 3.
	 int typeOffset=TYPE_SUBHEADING+1;
	 
	 for (Division division : divisions) {
	 if (position == 0){
		 return(TYPE_SUBHEADING);
	 }

	 int size = 1+division.adapter.getCount();

	 if (position < size)
	 return(typeOffset + division.adapter.getItemViewType(position - 1));

	 position -= size;
	 typeOffset += division.adapter.getViewTypeCount();
	 }
	 return(-1);
}

	 @Override
	 public boolean areAllItemsEnabled() {
	 return(false);
	 }

	 @Override
	 public boolean isEnabled(int position) {
	 // Headings cannot be clicked; an out-of-range position gets -1 and so counts as enabled.
	 return(getItemViewType(position) != TYPE_SUBHEADING);
	 }

	 @Override
	 public View getView(int position, View cv, ViewGroup parent) {
		 
	 int sectionnum = 0;
	 
	 for (Division division : divisions) {
	 if (position == 0){
		 // sectionnum is the zero-based index of the section and is handed to the subclass with
		 // its caption.
		 return(myHeadTitle(division.caption, sectionnum, cv, parent));
	 }

	 int size = 1+division.adapter.getCount();

	 if (position < size){
		// The recycled view is passed straight to the child, which relies on recycling being keyed
		// by the offset types from getItemViewType.
		return(division.adapter.getView(position - 1, cv,parent));
	 }

	 position -= size;
	 sectionnum++;
	 }
	 return(null);
	 }

@Override
 	public long getItemId(int position) {
 		// Ids are the flat positions, not the child adapters' ids.
 		return (position);
 }

class Division {
     String caption;
	 Adapter adapter;
	
		Division(String caption,Adapter adapter) {
			 this.caption=caption;
			 this.adapter=adapter;
		}
	}
}
