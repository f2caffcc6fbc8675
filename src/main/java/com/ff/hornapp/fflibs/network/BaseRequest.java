/*
 * Keeps a local, ordered collection of RemoteModel objects built from maps, with an id-to-position
 * index, and sends JSON requests for it. Maps enter through processList or saveItem, which either
 * merge into an existing model or go to addItem. addItem builds a model of modelClass through its
 * Context constructor, appends or prepends it, keeps indexMap in step and hands the model to
 * listener. postQueued sends a GET whose params come from buildParams, one request at a time,
 * while postJson POSTs a JSON body. init or one of its variants must run first, because context
 * and modelClass are used throughout.
 */
package com.ff.hornapp.fflibs.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.nio.charset.UnsupportedCharsetException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.ff.hornapp.fflibs.DateLabel;
import com.ff.hornapp.fflibs.JsonUtils;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;

public abstract class BaseRequest {
    /**
     * items and indexMap must agree: indexMap maps each model id to its position in items, and
     * every insert or removal below shifts positions to match.
     */
    protected final ArrayList items = new ArrayList();
    protected HashMap indexMap = new HashMap();
    public boolean ignoreEmpty = false;
    /**
     * While this is true, postQueued defers new calls instead of sending them.
     */
    boolean requesting = false;
    public List progressListeners = new ArrayList();
    /**
     * Told about each model added by addItem, but not about merges.
     */
    public ReadyListener listener;
    public String name;
    protected String url;
    protected Class modelClass;
    /**
     * Merged into every parameter map that buildParams produces.
     */
    protected HashMap conditions;
    public Context context;
    /**
     * Added as a "limit" parameter when it is positive and no limit is already given.
     */
    protected int limit;

    private void addItem(HashMap hashMap, HashMap options) {
        // Written into the caller's options map, so it also applies to every later item processed
        // with the same map.
        options.put("validate", "false");

        RemoteModel m;
        try {
            // Any reflection failure below leaves m null, and the item is dropped with only a
            // stack trace.
            m = (RemoteModel) modelClass.getConstructor(Context.class).newInstance(this.context);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            m = null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            m = null;
        } catch (InstantiationException e) {
            e.printStackTrace();
            m = null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            m = null;
        }

        if (m != null) {
            m.set(hashMap, options);
            m.url = this.getUrl();
            if (options.get("convertTime") != null) {
                // The model's "dtc" value must be a decimal string, since Long.valueOf throws
                // otherwise.
                DateLabel dateLabel = new DateLabel(Long.valueOf((String) m.getValue("dtc")));
                m.set(new TimeParams(this, dateLabel), new ValidateParams(this));
            }

            if (options.get("reverse") != null) {
                // Prepend: every stored index moves up by one.
                this.items.add(0, m);
                // Replacing the values of existing keys is not a structural change, so updating
                // while iterating the key set is allowed. Example: {a:0, b:1} plus a prepended c
                // gives {a:1, b:2, c:0}.
                Iterator keys = this.indexMap.keySet().iterator();

                while (keys.hasNext()) {
                    Object key = keys.next();
                    this.indexMap.put((String) key, Integer.valueOf(((Integer) this.indexMap.get(key)).intValue() + 1));
                }

                this.indexMap.put(m.id, Integer.valueOf(0));
            } else {
                this.items.add(m);
                // An id already in indexMap is repointed to the new position, while the earlier
                // model stays in items.
                this.indexMap.put(m.id, Integer.valueOf(this.items.size() - 1));
            }

            if (this.listener != null) {
                this.listener.onReady(m);
            }
        }

    }

    public BaseRequest setContext(Context c) {
        this.context = c;
        return this;
    }

    public final BaseRequest init(Context c, Class m) {
        this.setContext(c);
        this.modelClass = m;
        return this;
    }

    public final BaseRequest initWithName(Context c, Class m, String n) {
        this.init(c, m);
        this.name = n;
        return this;
    }

    public final RemoteModel findById(String id) {
        // Returns null when the id is unknown.
        return this.indexMap.get(id) != null ? (RemoteModel) this.items.get(((Integer) this.indexMap.get(id)).intValue()) : null;
    }

    public String getUrl() {
        return this.url;
    }

    public ArrayList processList(ArrayList entries, HashMap options) {
        if (options == null) {
            options = new HashMap();
        }

        // Reversing the batch and prepending each item puts the batch, in its original order,
        // ahead of the existing items. For example, [e1, e2, e3] is added as e3, then e2, then e1,
        // each at index 0, so e1, e2, e3 come first.
        if (options.get("reversePortion") != null) {
            options.put("reverse", "true");
            ArrayList reversed = new ArrayList();

            for (int i = entries.size() - 1; i >= 0; --i) {
                reversed.add(entries.get(i));
            }

            entries = reversed;
        }

        if (entries != null) {
            Iterator iterator = entries.iterator();

            while (iterator.hasNext()) {
                HashMap value = (HashMap) iterator.next();
                this.saveItem(value, options);
            }
        }

        // Returns the reversed copy when reversePortion was set.
        return entries;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    protected abstract void showErrors(Map errors);

    public final BaseRequest initWithLimit(Context c, Class m) {
        this.init(c, m);
        // With a limit of 1, buildParams asks for a single item unless the params already carry a
        // limit.
        this.limit = 1;
        return this;
    }

    /**
     * Positions match indexMap; an out-of-range pos throws IndexOutOfBoundsException.
     */
    public final RemoteModel getItem(int pos) {
        return (RemoteModel) this.items.get(pos);
    }

    /**
     * Copies the input so the caller's map is left unchanged, then overlays conditions, whose keys
     * win over the input's, then adds the limit. Example: a null input with limit 20 and no
     * conditions gives {limit: 20}.
     */
    protected HashMap buildParams(HashMap hashMap) {
        HashMap params;
        if (hashMap != null) {
            params = new HashMap(hashMap);
        } else {
            params = new HashMap();
        }

        if (this.conditions != null) {
            params.putAll(this.conditions);
            if (params.get("limit") == null && this.limit > 0) {
                params.put("limit", Integer.valueOf(this.limit));
            }
        } else if (params.get("limit") == null && this.limit > 0) {
            params.put("limit", Integer.valueOf(this.limit));
        }

        return params;
    }

    public final void clear() {
        this.items.clear();
        this.indexMap.clear();
    }

    public final ArrayList getItems() {
        // Returns the live list, so changes made through it bypass indexMap.
        return this.items;
    }

    protected void setJsonBody(RequestParams params, String json) {
        // The whole JSON body travels as a single "json" request parameter; subclasses may
        // override this.
        params.put("json", json);
    }

    public final void destroyItem(final RemoteModel destroyModel) {
        // Looks up the stored model by id, so destroyModel's id must be in the index; the
        // passed-in object goes to the callback wrapper.
        RemoteModel model = this.findById(destroyModel.id);
        model.destroy(null, new ItemCallbackWrapper(this, destroyModel));
    }

    public final void removeItem(RemoteModel model, HashMap options) {
        // options must be non-null. Local removal shifts later positions down by one, using the
        // index size as the item count; for example, removing a from [a, b, c] sets b to 0 and c
        // to 1.
        if (options.get("local") != null) {
            for (int i = ((Integer) this.indexMap.get(model.id)).intValue() + 1; i < this.indexMap.keySet().size(); ++i) {
                RemoteModel item = (RemoteModel) this.items.get(i);
                this.indexMap.put(item.id, Integer.valueOf(((Integer) this.indexMap.get(item.id)).intValue() - 1));
            }

            this.items.remove(model);
            this.indexMap.remove(model.id);
        } else {
            this.destroyItem(model);
        }

    }

    public final void setConditions(HashMap m) {
        if (m == null) {
            this.conditions = null;
        } else if (this.conditions != null) {
            if (this.conditions.get("conditions") != null) {
                ((HashMap) this.conditions.get("conditions")).putAll(m);
            } else {
                this.conditions = new ConditionsParams(this, m);
            }
        } else {
            this.conditions = new ConditionsParams(this, m);
        }

    }

    public final void saveItem(HashMap hashMap, HashMap options) {
        if (options == null) {
            options = new HashMap();
        }

        // With merge and a known id, the existing model is updated in place; otherwise a new model
        // is added even if the id already exists.
        if (options.get("merge") != null && this.findById((String) hashMap.get("id")) != null) {
            this.findById((String) hashMap.get("id")).set(hashMap, options);
        } else {
            this.addItem(hashMap, options);
        }

    }

    public final void postJson(HashMap hashMap, HashMap options, ErrorCallback callback) {
        // Sends hashMap as it is, without buildParams, so conditions and limit are not added; it
        // also skips the requesting guard.
        SharedPreferences prefs = this.context.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
        if (options == null) {
            options = new HashMap();
        }

        // A "host" option overrides the built-in default host.
        String host = RemoteModel.hostUrl(options.get("host") == null ? "http://app.example" : (String) options.get("host"));
        String token = prefs.getString("token", null);
        Object value = null;

        try {
            value = JsonUtils.toJsonValue(hashMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AsyncHttpClient client = new AsyncHttpClient();
        // The token, when one is stored, is sent as a query parameter.
        String url = host + this.getUrl() + (token == null ? "" : "?token=" + token);
        StringEntity entity = null;

        try {
            if (value != null) {
                // If JSON conversion failed, the entity stays null and the post is made with a
                // null entity.
                entity = new StringEntity(value.toString(), "UTF-8");
            }
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
        }

        client.post(this.context, url, entity, "application/json", new JsonObjectResponseHandler(this, hashMap, options, callback));
    }

    public final void postQueued(final HashMap params, HashMap options, final ResultCallback callback) {
        Object value = null;
        // Final so the response handler can hold it; it is either options or a new empty map.
        final HashMap options1;
        if (!this.requesting) {
            SharedPreferences prefs = this.context.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
            this.requesting = true;
            if (options == null) {
                options1 = new HashMap();
            } else {
                options1 = options;
            }

            String host = RemoteModel.hostUrl(options1.get("host") == null ? "http://app.example" : (String) options1.get("host"));
            String token = prefs.getString("token", null);
            // Conditions and limit are added here, but the response handler still receives the
            // original params.
            HashMap requestParams = this.buildParams(params);

            try {
                value = JsonUtils.toJsonValue(requestParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String body = value == null ? null : value.toString();
            RequestParams httpParams = new RequestParams();
            if (token != null) {
                httpParams.put("token", token);
            }

            if (body != null) {
                this.setJsonBody(httpParams, body);
            }

            AsyncHttpClient client = new AsyncHttpClient();
            String requestUrl = host + this.getUrl();
            client.get(this.context, requestUrl, httpParams, new JsonListResponseHandler(this, options1, callback, params));
        } else {
            // A request is already running: retry later.
            Handler handler = new Handler();
            // A Handler created here binds to the calling thread's Looper, so this must be called
            // on a thread that has one. The original params and options are passed along unchanged
            // after 1000 ms.
            handler.postDelayed(new ResponseDispatch(this, params, options, callback), 1000L);
        }

    }
}
