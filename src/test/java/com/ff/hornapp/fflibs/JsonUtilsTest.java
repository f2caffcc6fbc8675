/*
 * Checks JsonUtils in both directions. A server-style JSONObject with a number, a JSON null, a
 * nested object and a mixed array is turned into Java maps and lists, and a map holding a list is
 * turned into compact JSON text.
 */
package com.ff.hornapp.fflibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void serverAnswerRoundTripsThroughMapsAndLists() throws Exception {
        JSONObject answer = new JSONObject("{\"id\":7,\"text\":\"hi #tag\",\"school\":null,"
                + "\"hashtags\":[\"tag\",{\"n\":1}],\"image\":{\"local\":\"acid__sample\"}}");
        Map map = JsonUtils.toMap(answer);
        // The JSON number 7 reads back as an Integer equal to 7.
        assertEquals(7, map.get("id"));
        // The JSON null reads back as Java null.
        assertNull(map.get("school"));
        assertEquals("acid__sample", ((Map) map.get("image")).get("local"));
        List tags = (List) map.get("hashtags");
        assertEquals("tag", tags.get(0));
        assertEquals(1, ((Map) tags.get(1)).get("n"));

        Map sent = new HashMap();
        sent.put("list", Arrays.asList(1, 2));
        // The list is written as a JSON array with no spaces.
        assertEquals("{\"list\":[1,2]}", JsonUtils.toJsonValue(sent).toString());
    }
}
