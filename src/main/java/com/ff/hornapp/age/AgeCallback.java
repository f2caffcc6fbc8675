/*
 * Passed to AgeFragment.show; onDismiss runs when the save flow starts closing the age screen.
 */
package com.ff.hornapp.age;

public interface AgeCallback
{
	public void onDismiss();
}
