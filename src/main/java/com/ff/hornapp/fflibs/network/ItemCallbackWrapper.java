/*
 * Completion callback for one item: on success it drops the item from the owner's items list and
 * index map, then forwards to the wrapped callback if one is set.
 */
package com.ff.hornapp.fflibs.network;

import java.util.Map;

final class ItemCallbackWrapper implements ErrorCallback {
	final RemoteModel item;
	final BaseRequest owner;
	final ErrorCallback callback;
	
	ItemCallbackWrapper(BaseRequest models, RemoteModel i) {
		owner = models;
		item = i;
		callback = null;
	}
	
	@Override
	public final void onError(String msg) {
		// With no wrapped callback, errors are ignored and the item stays in the owner's lists.
		if (callback != null) {
			callback.onError(msg);
		}
	}
	
	@Override
	public final void onComplete(Map map) {
		// Delete from items, then delete from indexMap
		owner.items.remove(item);
		// Both structures are cleared so a later lookup by id cannot find the removed item.
		owner.indexMap.remove(item.id);
		
		if (callback != null) {
			callback.onComplete(map);
		}
	}

}
