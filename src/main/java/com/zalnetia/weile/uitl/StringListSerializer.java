/*
 * Gson serializer that writes a list of strings as a single JSON string containing the list's JSON
 * array text, not as a JSON array.
 */
package com.zalnetia.weile.uitl;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

class StringListSerializer implements JsonSerializer<List<String>> {

    @Override
    public JsonElement serialize(List<String> src, Type type,
            JsonSerializationContext context) {
        StringBuilder sb = new StringBuilder();
        // A null or empty list appends a lone comma, so substring(1) below yields "" and the
        // result is the string "[]".
        if (src == null || src.isEmpty()) {
            sb.append(",");
        } else {
            for (String str : src) {
                // Each item is quoted and escaped as a JSON string, and a null item becomes
                // "null". For example, [a, b] builds ,"a","b", which becomes the string ["a","b"].
                sb.append(",").append(new JsonPrimitive(String.valueOf(str)).toString());
            }
        }
        // substring(1) drops the leading comma before the brackets are added.
        String json = "[" + sb.substring(1) + "]";
        return new JsonPrimitive(json);
    }
}
