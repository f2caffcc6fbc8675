/*
 * Converts between plain Java maps and lists and org.json values, recursing through nested data.
 * toJsonValue turns Maps into JSONObject and Iterables into JSONArray, and passes every other
 * value through unchanged. toMap and toList go the other way through unwrapJsonValue, which also
 * turns JSONObject.NULL back into a Java null.
 */
package com.ff.hornapp.fflibs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    public static Object toJsonValue(Object object) throws JSONException {
        if (object instanceof Map) {
            JSONObject jObject = new JSONObject();
            Map map = (Map)object;
            // Keys are turned into strings with toString, so the map keys 1 and "1" land on the
            // same JSON key.
            for (Object key : map.keySet())
                jObject.put(key.toString(), toJsonValue(map.get(key)));
            object = jObject;
        } else if (object instanceof Iterable) {
            JSONArray jArray = new JSONArray();
            for (Object value: (Iterable)object)
                jArray.put(toJsonValue(value));
            object = jArray;
        }
        return object;
    }

    public static List toList(JSONArray array) throws JSONException {
        List list = new ArrayList();
        for (int i = 0; i < array.length(); i++)
            list.add(unwrapJsonValue(array.get(i)));
        return list;
    }

    public static Map toMap(JSONObject object) throws JSONException {
        Map map = new HashMap();
        Iterator keys = object.keys();
        while (keys.hasNext()) {
            String key = (String)keys.next();
            map.put(key, unwrapJsonValue(object.get(key)));

        }
        return map;
    }

    private static Object unwrapJsonValue(Object object) throws JSONException {
        // Compared by identity because JSONObject.NULL is a single shared sentinel object.
        if (object == JSONObject.NULL)
            object = null;
        else if (object instanceof JSONObject)
            object = toMap((JSONObject)object);
        else if (object instanceof JSONArray)
            object = toList((JSONArray)object);
        return object;
    }

}
