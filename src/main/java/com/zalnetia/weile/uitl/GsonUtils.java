package com.zalnetia.weile.uitl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson for the card entities (they name their keys with @SerializedName). Request bodies send a
 * List<String> as one JSON string (StringListSerializer); numbers that are not numbers read as null.
 */
public class GsonUtils {
	private static GsonUtils instance;
	private final Gson gson;

	private GsonUtils() {
		gson = new GsonBuilder()
				.registerTypeAdapter(new TypeToken<List<String>>() {}.getType(), new StringListSerializer())
				.registerTypeAdapter(Integer.class, new IntegerDeserializer())
				.create();
	}

	public static synchronized GsonUtils getInstance() {
		if (instance == null)
			instance = new GsonUtils();
		return instance;
	}

	public String toJson(Object o) {
		return gson.toJson(o);
	}

	/** A deep copy of src as an object of the given class (through its JSON form). */
	public static <T> T switchEntity(Object src, Class<T> cls) {
		Gson plain = new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerDeserializer()).create();
		return plain.fromJson(plain.toJson(src), cls);
	}
}
