package com.ff.hornapp.fflibs.network;

/**
 * Adds the name2 field to BaseRequest.
 */
public abstract class BaseProvider extends BaseRequest {
	public String name2;
}
