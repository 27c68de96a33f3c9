/*
 * Flattens nested JSONObjects into one map keyed by leaf names. flattenJson keeps the raw leaf
 * values, optionally filtered by usedNodeTypes. formatJsonValues passes each leaf string through
 * TemplateResolver with the same lookup maps and URL-encodes the selected keys. Both recurse into
 * non-empty child objects and merge the child's map into the parent's.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.template.resolver.TemplateResolver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapUtils
{
    /**
     * Nested keys lose their path, so equal leaf names collide and whichever is put last wins;
     * JSONObject key order is unspecified, so the winner is too. Example: {"a":1,"b":{"a":2}}
     * yields a single "a" holding either 1 or 2. Empty child objects add nothing, and arrays and
     * JSON nulls count as leaves.
     */
    public static Map<String, Object> flattenJson(JSONObject jsonObject, Map<String, Object> usedNodeTypes)
    {
        Map<String, Object> flattenJsonMap = new HashMap<String, Object>();
        try
        {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext())
            {
                String key = keys.next();
                Object value = jsonObject.get(key);

                if (value instanceof JSONObject)
                {
                    JSONObject jsonChild = (JSONObject) value;
                    if(jsonChild.length()>0)
                    {
                        Map<String, Object> flattenChild = flattenJson(jsonChild, usedNodeTypes);
                        flattenJsonMap.putAll(flattenChild);
                    }

                } else
                {
                    // A null usedNodeTypes keeps every leaf; otherwise only leaves whose key is in
                    // it survive, while child objects are always descended into.
                    if(usedNodeTypes!=null)
                    {
                        if(usedNodeTypes.containsKey(key))
                        {
                            flattenJsonMap.put(key, value);
                        } 
                    } else
                    {
                        flattenJsonMap.put(key, value);
                    }
                }
            }

            return flattenJsonMap;
        } catch (JSONException e)
        {
            // On a JSONException, the entries collected so far are returned.
            Logger.error(e);
        }
        
        return flattenJsonMap; 
    }

    public static Map<String, String> formatJsonValues(
            JSONObject jsonObject,
            Map<String, Object> usedNodeTypes,
            Map<String, Map<Integer, String>> nodeValuesMap,
            Set<String> needEncodeNodeTypes)
    {
        Map<String, String> jsonMap = new HashMap<String, String>();
        try
        {
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext())
            {
                String key = keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof JSONObject)
                {
                    JSONObject jsonChild = (JSONObject) value;
                    if (jsonChild.length() > 0)
                    {
                        Map<String, String> childFlattenJsonMap = formatJsonValues(jsonChild, usedNodeTypes, nodeValuesMap, needEncodeNodeTypes);
                        jsonMap.putAll(childFlattenJsonMap);
                    }

                } else
                {
                	// Each leaf is cast to String, so a number, boolean or array leaf throws
                	// ClassCastException, which none of the catches below handle.
                	TemplateResolver.prepare();
                	TemplateResolver.prepare();
                	String nodeValue = TemplateResolver.render(TemplateResolver.prepareValue((String)value, usedNodeTypes, nodeValuesMap), usedNodeTypes, nodeValuesMap);
                    if (needEncodeNodeTypes != null)
                    {
                        if (needEncodeNodeTypes.contains(key))
                        {
                            // Only keys listed in needEncodeNodeTypes are encoded, after
                            // rendering, in UTF-8 form encoding, where a space becomes '+'.
                            nodeValue = URLEncoder.encode(nodeValue, "UTF-8");
                        } 
                    } 

                    jsonMap.put(key, nodeValue);

                }
            }

            return jsonMap;
        } catch (JSONException e)
        {
            // Either error stops the walk and returns the partial map.
            Logger.error(e);
        } catch (UnsupportedEncodingException e)
        {
            Logger.error(e);
        }
        return jsonMap;
    }

}
