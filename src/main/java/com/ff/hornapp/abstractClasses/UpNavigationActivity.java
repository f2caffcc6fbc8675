package com.ff.hornapp.abstractClasses;

import android.os.Bundle;
import android.view.MenuItem;

/**
 * Activity base that turns on the action bar up arrow and maps it to back navigation.
 */
public class UpNavigationActivity extends android.support.v7.app.ActionBarActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		super.getSupportActionBar().setDisplayHomeAsUpEnabled(true);// to activate the up navigation
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	 switch (item.getItemId()) {
	  // The up arrow arrives as the home item; it behaves exactly like the back button.
	  case android.R.id.home:
	   // app icon in action bar clicked. Go back.
	    	onBackPressed();
	    	return true;
	 	default:
	 		return super.onOptionsItemSelected(item);
	 		}
	}
}
