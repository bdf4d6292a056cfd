/*
 * Static helpers over one shared Gson that write objects as JSON and parse JSON into a given
 * class.
 */
package io.github.syvaza.teszcore.json;

import com.google.gson.Gson;

public class TeszGson {
    /**
     * Gson instances are thread-safe, so one copy serves every caller.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(final Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(final String json, final Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
