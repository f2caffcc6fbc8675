package com.ff.hornapp.school;

/**
 * Result of the school selection submit.
 */
public interface ActionListener
{
	void onDone();
	void onError();
}
