/*
 * Screen where the user types a name to search for. The go button hides the keyboard and refuses
 * an empty field with a toast. Otherwise it opens JsonSearch with the trimmed text when the "next"
 * extra from the starting intent is "1". The home button returns to Index.
 */
package com.brivilio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.brivilio.commonsearch.JsonSearch;

public class SearchByName extends Activity{


	private EditText name;
	private Button go;
	private String next;
	private Intent i;
	private String searchby;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchbyname);

		Intent intent = getIntent();
		// Read once here; the go handler compares it to "1" to choose the target activity.
		next = intent.getStringExtra("next");

		name = (EditText) findViewById(R.id.name);

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(SearchByName.this, Index.class);
				// CLEAR_TOP closes activities stacked above an existing Index instead of adding
				// another copy.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		go = ((Button) findViewById(R.id.go));
		go.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(go.getWindowToken(), 0);

				// The length is taken before trimming, so input of only spaces passes this check
				// and sends an empty keyword.
				if (name.getText().length() == 0) {

					Toast.makeText(SearchByName.this, R.string.newAllMenuSearch, Toast.LENGTH_LONG).show();
				} else {
					searchby=name.getText().toString().trim();
					if (next.equals("1")) { 
						i =new Intent(SearchByName.this, JsonSearch.class);
					}
					// The same text goes out twice, under "keyword" and as "from" in the extras
					// bundle.
					i.putExtra("keyword", searchby);
					Bundle bd = new Bundle();
					bd.putString("from", searchby);
					i.putExtras(bd);
					startActivity(i);
				}
			}
		});
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
	}

	
	@Override
	public void onStop() {
		super.onStop();
		
	}
	
}
