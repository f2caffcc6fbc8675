package com.ff.hornapp.school;

/**
 * Result of the school selection: saved, failed, or dismissed without a save.
 */
public interface ActionListener
{
	void onDone();
	void onError();
	void onCancel();
}
