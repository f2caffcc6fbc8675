/*
 * Posted by PinFragment.resetInput through a Handler; it switches to the activity's UI thread to
 * run ClearCirclesTask.
 */
package com.ff.hornapp.pin;

final class DelayedClearTask implements Runnable
{
	// members
	final PinFragment owner;

	// construction
	DelayedClearTask(PinFragment owner_)
	{
		owner = owner_;
	}

	// events
	@Override
	public final void run()
	{
		owner.getActivity().runOnUiThread(new ClearCirclesTask(this));
	}
}
