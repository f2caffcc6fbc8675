package com.ff.hornapp.createHorn;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText that forwards its touches to an optional gesture detector and tap listener, both set by
 * the owning activity after construction.
 */
public class CHEditText extends EditText {
	OnTapListener tapListener;
	GestureDetectorCompat gestureDetector;
	
	public CHEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	/**
	 * Creates a CHEditText instance
	 * @param context instance
	 * @param attrs instance
	 */
	public CHEditText(final Context context, final AttributeSet attrs) {
		super(context, attrs); 
	}
	/**
	 * Creates a CHEditText instance
	 * @param context instance
	 */
	public CHEditText(final Context context) {
		super(context); 
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Let the EditText do it's normal touch handling first
		super.onTouchEvent(event);
		// Now our custom handling
		if (gestureDetector != null) gestureDetector.onTouchEvent(event);
		// The tap listener fires on every finger lift, including after a drag, not only on a short
		// tap.
		if (event.getAction() == MotionEvent.ACTION_UP && tapListener != null) {
					tapListener.onTap();
		}
		// Always reporting the touch as consumed keeps this view receiving the rest of the
		// gesture, so the detector sees every event even when the EditText's own handling declined
		// it.
		return true;
	}
}
