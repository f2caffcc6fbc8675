package com.ff.hornapp.createHorn;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

/**
 * Layout that turns a back press into the activity's onBackPressed before the keyboard can take
 * it, so back closes the screen even while typing.
 */
public class CreateHornLayout extends RelativeLayout {

	/**
	 * The activity that receives the back key presses of this view
	 */
	private static Activity activity;

	public CreateHornLayout(Context context) {
		super(context);
	}
	
	public CreateHornLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setCreateHornActivity(Activity activity) {
		CreateHornLayout.activity = activity;
	}

	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		if (activity != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			KeyEvent.DispatcherState state = getKeyDispatcherState();
			if (state != null) {
				// Tracking starts on the first down event, and back is acted on only when that
				// tracked press is released without being cancelled.
				if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
					state.startTracking(event, this);
					return true;
				} else if (event.getAction() == KeyEvent.ACTION_UP
					&& !event.isCanceled() && state.isTracking(event)
				) {
					activity.onBackPressed();
					return true;
				}
			}
		}
		return super.dispatchKeyEventPreIme(event);
	}
}
