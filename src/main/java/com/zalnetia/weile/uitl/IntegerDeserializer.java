/*
 * Gson deserializer that reads a JSON value as text and parses it as an Integer, returning null
 * instead of failing when the text is not a whole int.
 */
package com.zalnetia.weile.uitl;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

class IntegerDeserializer implements JsonDeserializer {

	public Integer parseInteger(JsonElement json, Type type,
			JsonDeserializationContext jdc) {
		// getAsString lets both 12 and "12" parse to 12, while "12a", 3.5 or 2147483648 throw
		// NumberFormatException and so yield null.
		String jsonString = json.getAsString();
		Integer i = null;
		try {
			i = Integer.parseInt(jsonString);
		} catch (NumberFormatException nfe) {
			// values that are not numbers become null
		}
		return i;
	}

	@Override
	public Object deserialize(JsonElement json, Type type,
			JsonDeserializationContext jdc) {
		return this.parseInteger(json, type, jdc);
	}

}
