package com.brivilio;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilio.generaldbcalls.PortAndLandListView;

/**
 * Shows a list whose rows, header and click targets all come from intent extras. The arrays
 * "icons", "icon_url", "title" and "label" are parallel and indexed by row position.
 */
public class Common_landingpage extends ListActivity
{

	String[] icons_urls;
	LayoutInflater mInflater=null;
	int[] icons;
	String headertitle;
	TextView header,tv;
	String[] titles,labels;

	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.commonlandingpage);
	        // The row count comes from "icons", so "label", "icon_url" and "title" must have at
	        // least as many entries, or drawing or tapping a row throws an index error.
	        icons=getIntent().getIntArrayExtra("icons");
	        icons_urls=getIntent().getStringArrayExtra("icon_url");
	        titles=getIntent().getStringArrayExtra("title");
	        labels=getIntent().getStringArrayExtra("label");
	        headertitle=getIntent().getStringExtra("listtitle");
	        ListView lv=getListView();
	        header=(TextView)findViewById(R.id.listheader);
	        header.setText(headertitle);
		    
	        tv = (TextView)findViewById(R.id.listheader);
			tv.setText(getIntent().getStringExtra("listtitle"));
	        
			findViewById(R.id.home).setOnClickListener(new View.OnClickListener()
			{
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent(Common_landingpage.this, Index.class);
				     // With CLEAR_TOP, an Index already in the back stack is brought forward and
				     // the activities above it are closed, instead of a second copy being stacked.
				     i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				     
				     startActivity(i);
					finish();
				}
			});
	        
	        lv.setAdapter(new ImageAdapter(this));
	        
	        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
	        {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long id) {

					Intent i = new Intent(Common_landingpage.this,PortAndLandListView.class);
					
					// The tapped row's "icon_url" entry becomes the next screen's "server" extra,
					// and its title becomes that screen's header.
					i.putExtra("server", icons_urls[position]); 
				        i.putExtra("flurry_event", "LANDING PAGE") ; 
		                 i.putExtra("like","NONE") ; 
		                 i.putExtra("listtitle", titles[position]);
		                
		                 startActivity(i);
				}
	        	
	        });
	       
	 }
	 
	    public class  ImageAdapter extends BaseAdapter {
	        private Context mContext;

	        public ImageAdapter(Context c) {
	            mContext = c;
	            // This sets the activity's mInflater field, which getView reads, so the adapter
	            // must be built before any row is drawn.
	            mInflater = LayoutInflater.from(mContext);
	        }
	  
	        public int getCount() {
	            return icons.length;
	        }

	        public Object getItem(int position) {
	            // Returns the position itself rather than a data object.
	            return position;
	        }

	        public long getItemId(int position) {
	            return position;
	        }

	        public View getView(int position, View convertView, ViewGroup parent) {
	            // A ViewHolder keeps references to children views to avoid unneccessary calls
	            // to findViewById() on each row.
	            ViewHolder holder;

	            // When convertView is not null, we can reuse it directly, there is no need
	            // to re-inflate it. We only inflate a new View when the convertView supplied
	            // by ListView is null.
	            if (convertView == null) {
	                convertView = mInflater.inflate(R.layout.row_for_selcetcity, null);

	                // Creates a ViewHolder and store references to the two children views
	                // we want to bind data to.
	                holder = new ViewHolder();
	                holder.icon = (ImageView) convertView.findViewById(R.id.icon);
	                holder.label = (TextView) convertView.findViewById(R.id.city_name);
	                convertView.setTag(holder);
	            } else {
	                // Get the ViewHolder back to get fast access to the TextView
	                // and the ImageView.
	                holder = (ViewHolder) convertView.getTag();
	            }

	            holder.icon.setImageResource(icons[position]);
	            holder.label.setText(labels[position]);

	            return convertView;
	        }

	        class ViewHolder {
	            ImageView icon;
	            TextView label;
	        }
	    }

}
