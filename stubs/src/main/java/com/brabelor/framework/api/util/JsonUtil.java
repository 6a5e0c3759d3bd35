/* Stand-in for the maker's framework (not available): hands on to Jackson. */
package com.brabelor.framework.api.util;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

public class JsonUtil {
	private static final ObjectMapper mapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

	public static ObjectMapper getMapper() {
		return mapper;
	}

	public static Object toBean(String json, Class<?> clazz) {
		return read(json, mapper.constructType(clazz));
	}

	public static <T> List<T> toList(String json, Class<T> clazz) {
		return read(json, mapper.getTypeFactory().constructCollectionType(List.class, clazz));
	}

	public static <T> Map<String, T> toMap(String json, Class<T> clazz) {
		return read(json, mapper.getTypeFactory().constructMapType(Map.class, String.class, clazz));
	}

	public static String toString(Object obj) {
		try {
			return mapper.writeValueAsString(obj);
		} catch (IOException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	private static <T> T read(String json, JavaType type) {
		try {
			return mapper.readValue(json, type);
		} catch (IOException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}
}
