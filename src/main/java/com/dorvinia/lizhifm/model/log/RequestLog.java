/*
 * Collects the timing, size, status and failure details of one network request and serialises them
 * to a JSON object whose keys match the field names.
 */
package com.dorvinia.lizhifm.model.log;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestLog {

    public String url;
    public String ip;
    //请求时间
    public long reqTime;
    //请求开始位置
    public long reqStartPos;
    //请求结束位置
    public long reqEndPos;
    //响应时间
    public long respTime;
    //请求返回状态码
    public int respCode;
    public long dissTime;
    //大小
    public long size;
    //网络类型
    public String networkType;
    //失败原因
    public String cause;
    //类型
    public String type;
    
    /**
     * Fields are written as they are, and org.json drops a key whose value is null. So an unset
     * url, ip, networkType, cause or type is missing from the output rather than null. The numeric
     * fields are always present, with 0 when unset.
     */
    public final String toJson() {
        JSONObject log = new JSONObject();
        try {
            log.put("url", url);
            log.put("ip", ip);
            log.put("reqTime", reqTime);
            log.put("reqStartPos", reqStartPos);
            log.put("reqEndPos", reqEndPos);
            log.put("respTime", respTime);
            log.put("respCode", respCode);
            log.put("dissTime", dissTime);
            log.put("size", size);
            log.put("networkType", networkType);
            log.put("cause", cause);
            log.put("type", type);
        } catch (JSONException e) {
            Logger.exception(e);
        }
        return NBSJSONObjectInstrumentation.toString(log);

    }
}
