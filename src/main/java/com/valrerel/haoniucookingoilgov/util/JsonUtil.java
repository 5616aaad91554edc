/*
 * Converts API results to fastjson trees and logs them under a tag.
 */
package com.valrerel.haoniucookingoilgov.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 功能：把接口返回的结果转成JSONObject并打印。
 */
public class JsonUtil {

    public static JSONObject toJsonObject(Object result, String tag) {
        // The cast assumes the result serializes to a JSON object; a list would become a JSONArray
        // and fail here.
        JSONObject json = (JSONObject) JSON.toJSON(result);
        LogUtil.log(tag, String.valueOf(json));
        return json;
    }

    public static void printJson(Object result, String tag) {
        // Only logs the JSON string and returns nothing, for callers that read typed data
        // directly.
        LogUtil.log(tag, JSON.toJSONString(result));
    }
}
