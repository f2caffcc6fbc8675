/*
 * Base class for a record held as a JSONObject and kept in step with a server through loopj's
 * AsyncHttpClient. fetch, save and destroy build the URL from a host, the subclass's url path and
 * the record id, add a token read from the "FFPref" shared preferences, and hand the reply to
 * FetchResponseHandler, SaveResponseHandler or PostResponseHandler, or DestroyResponseHandler.
 * Incoming maps go through set, which validates them unless told not to, merges changed keys into
 * data and notifies registered SaveListeners. Server and validation errors go through onError,
 * which marks the model invalid, notifies listeners and shows the errors as one message.
 */
package com.ff.hornapp.fflibs.network;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.JsonUtils;

import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RemoteModel {
	/**
	 * Current record: null until the first set, and set back to null by a successful destroy; the
	 * package's handlers read and write it directly.
	 */
	JSONObject data;
	protected String url;
	/**
	 * Appended to url by fetch, save and destroy; refreshed from the "id" key of data after each
	 * set that passes validation.
	 */
	public String id;
	private ErrorCallback modelResponse;
	/**
	 * Cleared by onError and set again by a set that passes validation; save reads it right after
	 * its own set.
	 */
	private boolean isvalid = true;
	public Context context;
	/**
	 * While true, the handlers retry matching network failures every second, with no count of
	 * attempts; setNeedToRepeatQueries(false) stops later retries.
	 */
	boolean needToRepeatQueries = true;
	/** Listeners told of errors and data changes through onResult. */
	final List eventListeners = new ArrayList();

	public RemoteModel(Context c) {
		this.context = c;
	}

	protected abstract Map validate(Map newJSON, Map options);

	/**
	 * Runs the subclass validate unless options has a "validate" key; that value goes through
	 * Boolean.valueOf, so once the key is present only "true" in any case keeps validation, e.g.
	 * "false" or "no" skips it. A null result means valid.
	 */
	private Map commonValidate(Map newJSON, Map options) {
		if (options == null)
			options = new HashMap();
		Boolean needToValidate = options.get("validate") != null ? Boolean.valueOf((String) options.get("validate")) : true;
		return needToValidate ? validate(newJSON, options) : null;
	}

	/**
	 * A key whose getString throws is left out of the map rather than stopping the copy.
	 */
	public static Map convertJSONObjectToMapWithStringValue(JSONObject data) {
		Map map = new HashMap();
		Iterator<?> keys = data.keys();
		while (keys.hasNext()) {
			String key = (String) keys.next();
			try {
				map.put(key, data.getString(key));
			} catch (JSONException ignore) {
			}
		}
		return map;
	}

	private Map convertMapWithObjectValueToStringValue(Map data) {
		Map map = new HashMap();
		for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
			try {
				map.put(entry.getKey(), JsonUtils.toJsonValue(entry.getValue()).toString());
			} catch (ClassCastException ignore) {
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	/**
	 * Reports errors only when the body is a JSON object holding a non-empty "Errors" object; text
	 * that is not JSON, or a body without errors, is ignored.
	 */
	final void onFailure(String content) {
		JSONObject jObject = null;
		JSONObject jObjectErrors = null;
		if (content != null) {
			try {
				jObject = new JSONObject(content);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (jObject != null) {
				try {
					jObjectErrors = jObject.getJSONObject("Errors");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			if (jObjectErrors != null) {
				if (jObjectErrors.length() != 0) {
					Map errors = convertJSONObjectToMapWithStringValue(jObjectErrors);
					onError(errors);
				}
			}
		}
	}

	/**
	 * Writes one key into data; JSONObject values on either side are converted to maps first, and
	 * when the new value is a HashMap and the old one a map, new entries overlay old ones, e.g.
	 * old {a:1,b:2} and new {b:3} store {a:1,b:3}. For an absent key data.get throws before the
	 * new value is converted, so the raw value is stored as is.
	 */
	private void setNewRecordIntoData(String key, Object value, Map options) {
		Object oldValue = null;
		Object newValue = value;
		try {
			oldValue = data.get(key);
			if (oldValue instanceof JSONObject)
				oldValue = JsonUtils.toMap((JSONObject) oldValue);
			if (value instanceof JSONObject)
				newValue = JsonUtils.toMap((JSONObject) value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			if (oldValue != null) {
				if ((oldValue instanceof HashMap) || (oldValue instanceof Map)) {
					if (newValue instanceof HashMap) {
						HashMap newValueMap = new HashMap();
						newValueMap.putAll((HashMap) oldValue);
						newValueMap.putAll((HashMap) newValue);
						data.put(key, newValueMap);
					} else {
						data.put(key, newValue);
					}
				} else
					data.put(key, newValue);
			} else
				data.put(key, newValue);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// options must be non-null here; a missing "silent" key gives false, so every listener
		// gets MODE_CHANGED with a KeyParamMap for this key.
		Boolean silent = Boolean.valueOf((String) options.get("silent"));
		if (!silent)
			synchronized (eventListeners) {
				for (SaveListener listener : (List<SaveListener>) eventListeners) {
					listener.onResult(ModeConstants.MODE_CHANGED, new KeyParamMap(this, key), listener);
				}
			}
	}

	/**
	 * Only a key present with a non-null value is removed and announced; data.get throws for an
	 * unknown key, which is caught, so removing it does nothing.
	 */
	public void remove(String key) {
		try {
			if (data != null && data.get(key) != null) {
				data.remove(key);
				synchronized (eventListeners) {
					for (SaveListener listener : (List<SaveListener>) eventListeners) {
						listener.onResult(ModeConstants.MODE_CHANGED, null, listener);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * The same error map goes to every listener as MODE_ERROR and then to showErrors, whose keys
	 * must name string resources.
	 */
	protected void onError(Map data) {
		isvalid = false;
		synchronized (eventListeners) {
			for (SaveListener listener : (List<SaveListener>) eventListeners) {
				listener.onResult(ModeConstants.MODE_ERROR, data, listener);
			}
		}
		showErrors(data);
	}

	public boolean isIsvalid() {
		return isvalid;
	}

	/**
	 * Returns null for text that is not a JSON object, such as an empty body; fetch and destroy
	 * replies and onSaveSuccess all parse through it, so a subclass override changes all three.
	 */
	protected JSONObject serialize(String data) {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Validation runs first and an error rejects the whole map through onError. Otherwise each key
	 * that is missing from data or whose string form differs is written through
	 * setNewRecordIntoData, id is refreshed, and one MODE_CHANGED with no key follows if anything
	 * changed and silent is not "true".
	 */
	public void set(Map newJSON, Map options) {
		boolean isChanged = false;
		if (newJSON == null)
			newJSON = new HashMap();
		// The first set seeds data with the whole map before validation, so every key then
		// compares equal, and the seeding alone counts as the change.
		if (data == null) {
			data = new JSONObject(newJSON);
			isChanged = true;
		}
		if (options == null)
			options = new HashMap();
		Map errors = commonValidate(newJSON, options);
		if (errors == null) {
			isvalid = true;
			try {
				JSONObject json = new JSONObject(newJSON);
				for (String key : (Set<String>) newJSON.keySet()) {
					String currentValue = null;
					try {
						// getString throws for an absent key, which leaves currentValue null so
						// the key is written below.
						currentValue = data.getString(key);
					} catch (JSONException e) {
						e.printStackTrace();
						currentValue = null;
					}
					// keys missing from the current data are always written
					if (currentValue == null) {
						try {
							setNewRecordIntoData(key, json.get(key), options);
							isChanged = true;
						} catch (JSONException ex) {
							ex.printStackTrace();
							isChanged = true;
						}
						continue;
					}
					try {
						// Compared by string form; an unchanged key is skipped and fires no
						// per-key notice.
						if (!json.getString(key).equals(data.getString(key))) {
							try {
								setNewRecordIntoData(key, json.get(key), options);
								isChanged = true;
							} catch (JSONException ex) {
								ex.printStackTrace();
								isChanged = true;
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// getString throws when data has no "id", which ends this try early; the change
				// notice below still runs.
				if (data.getString("id") != null) {
					id = data.getString("id");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// This notice comes after the per-key notices already sent by setNewRecordIntoData.
			Boolean silent = Boolean.valueOf((String) options.get("silent"));
			if (isChanged && !silent)
				synchronized (eventListeners) {
					for (SaveListener listener : (List<SaveListener>) eventListeners) {
						listener.onResult(ModeConstants.MODE_CHANGED, null, listener);
					}
				}
		} else
			onError(errors);
	}

	/**
	 * Each error key, lowercased, names a string resource whose text is added with ".\r\n", and
	 * the last two characters are cut, e.g. keys email and name give two lines each ending in a
	 * full stop. The map needs at least one key for the cut.
	 */
	public void showErrors(Map validationErrors) {
		String errorMessage = "";
		for (String key : (Set<String>) validationErrors.keySet()) {
			errorMessage = errorMessage
					+ context.getString(AppUtils.getStringResId(context, key.toLowerCase()))
					+ ".\r\n";
		}
		errorMessage = errorMessage.substring(0, errorMessage.length() - 2);
		AppUtils.showMessage(context, errorMessage);
	}

	/**
	 * The host that a request goes to: the code's literal host, or, when the system property
	 * "hornapp.server" is set (to the base URL of a local server), that value for every host. The
	 * VK API base "hornapp.vk.api" is then that value plus "/method/".
	 */
	public static String hostUrl(String literal) {
		return System.getProperty("hornapp.server", literal);
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * A stored HashMap is returned as is, JSON null gives null, and a JSONObject is converted by
	 * JsonUtils; an absent attribute throws inside and gives null.
	 */
	public HashMap getMap(String attribute) {
		try {
			if (data != null)
				return data.get(attribute) instanceof HashMap ? (HashMap) data.get(attribute) : (data.get(attribute)
						.equals(null) ? null : (HashMap) JsonUtils.toMap((JSONObject) data.get(attribute)));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public Map toJSON() {
		if (data != null) {
			try {
				return JsonUtils.toMap(data);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * The raw stored value, which may be a JSONObject or a map written by setNewRecordIntoData; an
	 * absent key gives null.
	 */
	public Object getValue(String attribute) {
		try {
			return data != null ? data.get(attribute) : null;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void setID(String id) {
		this.id = id;
	}

	public void setEventListener(SaveListener listener) {
		synchronized (eventListeners) {
			eventListeners.add(listener);
		}
	}

	/**
	 * Removal is handed to RemoveListenerRunnable on a new thread, so this returns without waiting
	 * for it.
	 */
	public void deleteEventListener(SaveListener listener) {
		new Thread(new RemoveListenerRunnable(this, listener)).start();
	}

	/**
	 * Does nothing without a context. The stored token is added unless clientParams has
	 * "clearToken", and clientParams gets "validate"="false" and travels to the handler as the
	 * options for set.
	 */
	public void fetch(Map query, Map clientParams, ErrorCallback callback) {
		if (context == null)
			return;
		SharedPreferences settings = context.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		if (clientParams == null)
			clientParams = new HashMap();
		clientParams.put("validate", "false");
		if (query == null)
			query = new HashMap();
		// A "host" in clientParams overrides the default host, and hostUrl can still replace
		// either with the system property.
		String host = hostUrl(clientParams.get("host") == null ? "http://app.service.example" : (String) clientParams.get("host"));
		String token = settings.getString("token", null);
		RequestParams httpParams = new RequestParams(query);
		if (token != null && clientParams.get("clearToken") == null)
			httpParams.put("token", token);
		// With id null the GET goes to host+url; with id "42" it goes to host+url+"42".
		new AsyncHttpClient().get(context, host + url + (id == null ? "" : id), httpParams, new FetchResponseHandler(this, clientParams, callback, query));
	}

	/**
	 * Applies the attributes locally through set first; if they fail validation the callback gets
	 * onError(null) and nothing is sent. Otherwise they go as a JSON body, by PUT when
	 * clientParams "patch" is "true" and by POST otherwise, with the token in the query string.
	 */
	public void save(HashMap attributes, HashMap clientParams, ErrorCallback callback) {
		if (clientParams == null)
			clientParams = new HashMap();
		set(attributes, clientParams);
		if (!isvalid) {
			if (callback != null)
				callback.onError(null);
			return;
		}
		// context must be a non-null Activity here.
		SharedPreferences settings = ((Activity) context).getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		String host = (String) clientParams.get("host");
		if (host == null)
			host = clientParams.get("saveArrd") == null ? "http://app.service.example" : "http://app.service.example";
		host = hostUrl(host);
		String token = settings.getString("token", null);
		Object newJSON = null;
		try {
			newJSON = JsonUtils.toJsonValue(attributes);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		StringEntity entity = null;
		// If the attributes cannot be converted, entity stays null and is passed to the client as
		// is.
		if (newJSON != null)
			try {
				entity = new StringEntity(newJSON.toString(), "UTF-8");
				entity.setContentType(new BasicHeader("Content-Type", "application/json"));
			} catch (UnsupportedCharsetException e) {
				e.printStackTrace();
			}
		AsyncHttpClient client = new AsyncHttpClient();
		Boolean isPatch = Boolean.valueOf((String) clientParams.get("patch"));
		if (isPatch)
			client.put(context, (host + url
					+ (id == null ? "" : id)
					+ (token == null ? "" : "?token=" + token)), entity, "application/json",
					new SaveResponseHandler(this, clientParams, callback, attributes));
		else
			client.post(context, (host + url + (id == null ? "" : id)
					+ (token == null ? "" : "?token=" + token)), entity, "application/json", new PostResponseHandler(
					this, clientParams, callback, attributes));
	}

	/**
	 * Called by SaveResponseHandler with the reply body. A non-empty object whose "Errors" is
	 * absent or empty is merged through set with validation off and passed to onComplete; a
	 * non-empty "Errors" goes to onError and the callback gets onError(null). An empty object or
	 * an unparsable body ends in onComplete with that map or null, without touching data.
	 */
	protected void onSaveSuccess(String content, Map clientParams, ErrorCallback callback) {
		JSONObject jObject = null;
		Map data = null;
		JSONObject jObjectErrors = null;
		try {
			jObject = this.serialize(content);
			if (jObject != null) {
				data = JsonUtils.toMap(jObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (data != null) {
			try {
				jObjectErrors = jObject.getJSONObject("Errors");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (jObject.length() > 0) {
				if (jObjectErrors == null) {
					clientParams.put("validate", "false");
					set(data, clientParams);
					if (callback != null)
						callback.onComplete(data);
				} else {
					if (jObjectErrors.length() == 0) {
						clientParams.put("validate", "false");
						set(data, clientParams);
						if (callback != null)
							callback.onComplete(data);

					} else {
						onError(RemoteModel.convertJSONObjectToMapWithStringValue(jObjectErrors));
						if (callback != null)
							callback.onError(null);
					}
				}
			} else if (callback != null)
				callback.onComplete(data);
		} else {
			if (callback != null)
				callback.onComplete(null);
		}
	}

	/**
	 * The DELETE is sent only when id is set; with no id nothing is sent and the callback is not
	 * called. The token goes into the query string.
	 */
	public void destroy(Map params, ErrorCallback callback) {
		SharedPreferences settings = ((Activity) context).getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		String token = settings.getString("token", null);
		RequestParams httpParams = new RequestParams();
		if (token != null)
			httpParams.put("token", token);
		if (id != null) {
			new AsyncHttpClient().delete(context, hostUrl("http://app.service.example") + url + id + (token == null ? "" : "?token=" + token),
					new DestroyResponseHandler(this, callback, params));
		}
	}

	public boolean isNeedToRepeatQueries() {
		return needToRepeatQueries;
	}

	/**
	 * Once false, the next matching failure goes to the callback instead of being retried.
	 */
	public void setNeedToRepeatQueries(boolean needToRepeatQueries) {
		this.needToRepeatQueries = needToRepeatQueries;
	}
}
