package com.sydelix.ymat.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request conversion by Gson: field names are the wire names.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** JSON body of the object. */
    public static RequestBody object2RequestBody(Object o) {
        return RequestBody.create(JSON, GSON.toJson(o));
    }

    /** Query map of the object's non-null fields; numbers as decimal text. */
    public static Map<String, String> object2Map(Object o) {
        Map<String, String> map = new LinkedHashMap<>();
        JsonElement tree = GSON.toJsonTree(o);
        if (tree.isJsonObject()) {
            JsonObject obj = tree.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonNull()) {
                    continue;
                }
                map.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return map;
    }
}
