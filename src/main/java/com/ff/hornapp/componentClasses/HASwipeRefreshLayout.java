package com.ff.hornapp.componentClasses;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/** Wlasna klasa SwipeRefreshLayout nieprzechwytujaca poziomych przesuniec */
public class HASwipeRefreshLayout extends SwipeRefreshLayout {

	// przy scrollowaniu poziomym zdarzenie dotyku nie jest przechwytywane
	private int touchSlop;
	private float downX;

	/** Konstruktor
       @param context Context aktywnosci
       @param attrs Atrybuty */
	public HASwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The touch slop is scaled to the device, so the threshold follows screen density.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** Metoda wywolywana przy obsludze zdarzen dotyku
       @param event Zdarzenie dotyku do przechwycenia
       @return true jesli zdarzenie zostalo przechwycone */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The x position of ACTION_DOWN is the reference point for later moves.
				downX = event.getX();
				break;
			case MotionEvent.ACTION_MOVE:
				// Horizontal motion beyond the touch slop is left to the children. Vertical motion
				// and small moves still go to the parent's pull-to-refresh check.
				if (Math.abs(event.getX() - downX) > touchSlop) {
					// ruch poziomy - zdarzenie zostaje dla dzieci
					return false;
				}
				break;
		}

		return super.onInterceptTouchEvent(event);
	}

}
