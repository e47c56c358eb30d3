// Stand-in for com.imlaidian.utilslibrary (not served): fastjson parsing of stored objects and of the backend's envelope.
package com.imlaidian.utilslibrary.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel;

import java.util.List;

public class jsonUtil {
    /** The object the JSON text describes, or null for null or empty text. */
    public static <T> T getObject(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return JSON.parseObject(json, cls);
    }

    /**
     * {"code","msg","data"} with data read as one cls. data is parsed from its text, as fastjson builds a
     * Kotlin class with constructor parameters and further properties from text but not from a JSONObject.
     */
    public static <T> HttpResponseModel<T> parseRespondModel(String json, Class<T> cls) {
        JSONObject root = JSON.parseObject(json);
        Object data = root.get("data");
        return new HttpResponseModel<>(root.getIntValue("code"), root.getString("msg"),
                data == null ? null : JSON.parseObject(JSON.toJSONString(data), cls));
    }

    /** {"code","msg","data"} with data read as an array of cls (null when absent). */
    public static <T> HttpResponseModel<List<T>> parseRespondListModel(String json, Class<T> cls) {
        JSONObject root = JSON.parseObject(json);
        JSONArray data = root.getJSONArray("data");
        return new HttpResponseModel<>(root.getIntValue("code"), root.getString("msg"),
                data == null ? null : JSON.parseArray(data.toJSONString(), cls));
    }
}
