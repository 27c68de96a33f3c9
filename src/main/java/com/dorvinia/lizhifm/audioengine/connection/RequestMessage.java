/*
 * Request description consumed by ConnectTask: URL, method, optional xml or byte body, headers,
 * cid and rate. The method defaults to POST, but configureConnection switches it to GET when the
 * message has neither body nor xml.
 */
package com.dorvinia.lizhifm.audioengine.connection;

import android.os.Bundle;

import com.dorvinia.lizhifm.model.PlayUrl;

import java.util.HashMap;
import java.util.List;

/**
 * 请求数据实体
 */
public final class RequestMessage {
    public String       method  = "POST";
    public String       url;
    String              xml;
    byte[]              body;
    HashMap<String, String> headers;
    /**
     * ConnectTask takes the second comma-separated field of this value as the program id.
     */
    String              cid;
    int                 rate;
    Bundle              extras;
    /*
     * 任务优先级
     */
    int                 priority;
    private List<PlayUrl> playUrls; // 播放地址列表
    /*
     * 任务索引，由addTask分配
     */
    int taskIndex;


    public RequestMessage(String url, String cid, int rate,
            List<PlayUrl> playUrls, int priority) {
        this.url = url;
        this.cid = cid;
        this.rate = rate;
        this.xml = null;
        this.playUrls = playUrls;
        this.priority = priority;
    }

    /**
     * The header map is created on first use, and a repeated key replaces the earlier value.
     */
    public final void addHeader(String key, String value) {
        if(this.headers == null) {
            this.headers = new HashMap<String, String>();
        }
        this.headers.put(key, value);
    }
}
