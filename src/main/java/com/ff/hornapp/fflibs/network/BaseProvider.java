package com.ff.hornapp.fflibs.network;

/**
 * Adds the geoHash field to BaseRequest: the location cell whose horns are asked for.
 */
public abstract class BaseProvider extends BaseRequest {
	public String geoHash;
}
