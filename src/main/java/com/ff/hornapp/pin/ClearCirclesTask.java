/*
 * Runs on the UI thread after a PIN reset and puts the empty circle background back on every
 * circle whose index is at or beyond the current PIN length.
 */
package com.ff.hornapp.pin;

import android.view.View;

import com.ff.hornapp.R;

final class ClearCirclesTask implements Runnable
{
	// members
	final DelayedClearTask task;

	// construction
	ClearCirclesTask(DelayedClearTask task_)
	{
		task = task_;
	}

	// events
	@Override
	public final void run()
	{
		int i = 0;
		for (View pinItem : task.owner.circles)
		{
			if(i >= task.owner.enteredPin.length())
			{
				pinItem.setBackgroundResource(R.drawable.pin_circle_item);
			}

			i++;
		}
	}
}
