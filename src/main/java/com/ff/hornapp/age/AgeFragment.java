/*
 * Shows five age labels and an OK button. One AgeItemClickListener, shared by the labels, stores
 * the tapped label's tag in selectedAge and reveals the button. OkClickListener saves that value,
 * and the callbacks it starts close the fragment. show sets the flags read later: animateEntry on
 * the first layout, and animateDismiss and dismissCallback when closing.
 */
package com.ff.hornapp.age;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.ff.hornapp.R;

public final class AgeFragment extends Fragment
{
	ViewGroup root;
	boolean animateEntry;
	boolean animateDismiss;
	AgeCallback dismissCallback;
	
	TextView age1Label;
	TextView age2Label;
	TextView age3Label;
	TextView age4Label;
	TextView age5Label;
	/**
	 * Set to empty on each view creation, so the first tap on any label counts as a change.
	 */
	String selectedAge;
	
	public final void show(boolean animate, AgeCallback callback)
	{
		this.dismissCallback = callback;
		this.animateEntry = animate;
		
		// show always sets this to true, whatever animate is; it stays false only if show is never
		// called.
		this.animateDismiss = true;
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		root = (ViewGroup) inflater.inflate(R.layout.age_view, container, false);
		selectedAge = "";
		
		final View button = root.findViewById(R.id.okButton);
		
		// The item listener pops the OK button in after the first pick.
		button.setOnClickListener(new OkClickListener(this, button));
		
		// A single listener serves all five labels, so the selection lives in the fragment, not in
		// the listener.
		final AgeItemClickListener ageItemClickListener = new AgeItemClickListener(this, button);
		
		age1Label = (TextView) root.findViewById(R.id.age1);
		age2Label = (TextView) root.findViewById(R.id.age2);
		age3Label = (TextView) root.findViewById(R.id.age3);
		age4Label = (TextView) root.findViewById(R.id.age4);
		age5Label = (TextView) root.findViewById(R.id.age5);
		
		age1Label.setOnClickListener(ageItemClickListener);
		age2Label.setOnClickListener(ageItemClickListener);
		age3Label.setOnClickListener(ageItemClickListener);
		age4Label.setOnClickListener(ageItemClickListener);
		age5Label.setOnClickListener(ageItemClickListener);
		
		ViewTreeObserver vto = root.getViewTreeObserver();
		// The entry animation waits for layout because getHeight and getRight are zero before the
		// view is measured.
		vto.addOnGlobalLayoutListener(new AgeLayoutListener(this));
		
		return root;
	}
}
