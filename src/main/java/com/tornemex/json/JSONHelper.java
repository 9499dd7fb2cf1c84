/*
 * Static helpers over org.json values. They offer typed reads that cast the stored value to
 * whatever type the caller assigns it to, reads that fall back to a default, and extract calls
 * that read an entry and then remove it. A recursive convert turns a JSONObject or JSONArray into
 * plain Java Maps and Lists. Every typed read uses an unchecked (T) cast that is erased at run
 * time, so a wrong type shows up as a ClassCastException at the caller's assignment, not here.
 */
package com.tornemex.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {
	@SuppressWarnings("unchecked")
	public static <T> T get(JSONObject json,  String key) throws JSONException
	{
		return (T)json.get(key);
	}
	
	@SuppressWarnings("unchecked")
	/**
	 * return defaultValue if the value is null
	 */
	public static <T> T opt(JSONObject json,  String key, T defaultValue) throws JSONException
	{
		// opt gives null for a missing key, and JSONObject.NULL stands for a JSON null; both cases
		// yield defaultValue.
		Object result = json.opt(key);
		if(result == null || result == JSONObject.NULL)
			return defaultValue;
		return (T)result;
	}
	
	public static <T> T get(JSONObject json,  String key, T defaultValue) throws JSONException
	{
		// Only presence is checked, so unlike opt, a key holding a JSON null returns
		// JSONObject.NULL rather than defaultValue.
		if(!json.has(key))
			return defaultValue;
		return get(json, key);
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T extract(JSONObject json,  String key) throws JSONException
	{
		T result = (T)json.get(key);
		// json.get throws JSONException when the key is missing, so the entry is removed only
		// after a successful read.
		json.remove(key);
		return result;
	}
	
	public static <T> T extract(JSONObject json,  String key, T defaultValue) throws JSONException
	{
		if(!json.has(key))
			return defaultValue;
		return extract(json, key);
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T get(JSONArray json, int index) throws JSONException
	{
		return (T)json.get(index);
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T extract(JSONArray json, int index) throws JSONException
	{
		T result = (T)json.get(index);
		// Removing shifts later elements down, so extracting index 0 twice from [a, b, c] yields
		// a, then b.
		json.remove(index);
		return result;
	}
	
	public static Map<String, Object> convert(JSONObject json)
	{
		HashMap<String, Object> map = new HashMap<String, Object>();
		
		Iterator<String> iter = json.keys();
	    while (iter.hasNext()) {
	      String key = (String)iter.next();
	      Object obj;
		try {
			obj = json.get(key);
			// A value matching none of these types, such as JSONObject.NULL, is left out of the
			// map; nested arrays and objects are converted recursively.
			if(obj instanceof Integer)
			{
				map.put(key, ((Integer)json.get(key)).intValue());
			}
			else if(obj instanceof Long)
			{
				map.put(key, ((Long)json.get(key)).longValue());
			}
			else if(obj instanceof Double)
			{
				map.put(key, ((Double)json.get(key)).doubleValue());
			}
			else if (obj instanceof String)
			{
				map.put(key, (String)json.get(key));
			}
			else if (obj instanceof Boolean)
			{
				map.put(key, ((Boolean)json.get(key)).booleanValue());
			}
			else if(obj instanceof JSONArray)
			{
				map.put(key, convert((JSONArray)json.get(key)));
			}
			else if(obj instanceof JSONObject)
			{
				map.put(key, convert((JSONObject)json.get(key)));
			}
		} catch (JSONException e) {
			// passed on without being declared
			throw rethrow(e);
		}
	    }
	    return map;
	}
	
	public static List<Object> convert(JSONArray json) throws JSONException
	{
		List<Object> list = new ArrayList<Object>();
	    
		// Same type dispatch as the map version; unlisted value types are dropped, so the list can
		// be shorter than the array.
		for(int i = 0; i < json.length(); i++)
	    {
			Object obj = json.get(i);
			if(obj instanceof Integer)
			{
				list.add(((Integer)json.get(i)));
			}
			else if(obj instanceof Long)
			{
				list.add(((Long)json.get(i)));
			}
			else if(obj instanceof Double)
			{
				list.add(((Double)json.get(i)));
			}
			else if (obj instanceof String)
			{
				list.add((String)json.get(i));
			}
			else if (obj instanceof Boolean)
			{
				list.add(((Boolean)json.get(i)));
			}
			else if(obj instanceof JSONArray)
			{
				list.add(convert((JSONArray)json.get(i)));
			}
			else if(obj instanceof JSONObject)
			{
				list.add(convert((JSONObject)json.get(i)));
			}
	    }
	    return list;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
