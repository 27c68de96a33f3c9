/*
 * Reads a request description of type, id and groupType from JSON and turns it into a NetworkScene
 * for fetching page data. Type 1 yields RecommendRadiosScene; type 2 yields GroupDataScene2 when
 * groupType is 4 and GroupDataScene otherwise; any other type, including 0 when the key is absent,
 * yields null, so callers must check the result.
 */
package com.dorvinia.lizhifm.page.json.action;

import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupDataScene2;
import com.dorvinia.lizhifm.network.scene.RecommendRadiosScene;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageRequestFactory {
    private int type;
    public long id;
    private int groupType;

    public PageRequestFactory() {}

    public static PageRequestFactory fromJson(JSONObject json) throws JSONException {
        PageRequestFactory factory = new PageRequestFactory();
        if(json.has("type")) {
            factory.type = json.getInt("type");
        }
        if(json.has("id")) {
            factory.id = json.getLong("id");
        }
        if(json.has("groupType")) {
            factory.groupType = json.getInt("groupType");
        }
        return factory;
    }

    /**
     * Uses the longer constructors, which add fixed arguments (10 and 0L for GroupDataScene, a
     * zero byte for GroupDataScene2) beyond those createSimpleRequest passes.
     */
    public NetworkScene createRequest() {
        NetworkScene request = null;
        switch (type) {
            case 1:
                request = new RecommendRadiosScene();
                break;
            case 2:
                if(groupType == 4) {
                    request = new GroupDataScene2(id, "", groupType, (byte)0);
                } else {
                    request = new GroupDataScene(id, 10, "", groupType, 0L);
                }
                break;
            default:
                break;
        }
        return request;
    }

    /**
     * Same type and groupType selection as createRequest, using the shorter constructors.
     */
    public NetworkScene createSimpleRequest() {
        NetworkScene request = null;
        switch (type) {
            case 1:
                request = new RecommendRadiosScene();
                break;
            case 2:
                if(groupType == 4) {
                    request = new GroupDataScene2(id, "", groupType);
                } else {
                    request = new GroupDataScene(id, "", groupType);
                }
                break;
            default:
                break;
        }
        return request;
    }
}
