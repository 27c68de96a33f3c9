/*
 * Holds configuration values and fills them from a ChatRecord2 protobuf message through mergeFrom.
 * Scalar fields are overwritten only when the message has them set, so unset ones keep earlier
 * values or the defaults of priority 1 and visible true. Repeated message fields become
 * collections: tag payloads become nested maps, flagged item titles become encodedKeys, key=value
 * label strings become defines with the values of encoded keys URL-encoded, and extras become
 * RecmdRequest items.
 */
package com.dorvinia.lizhifm.model.config;

import com.dorvinia.lizhifm.proto.ProtoMessages2.Album;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ChatRecord2;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Comment2;
import com.dorvinia.lizhifm.proto.ProtoMessages2.ListPayload;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.shadowless.ShadowlessKick;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConfigResponse {

    public String name;
    public int version;
    public String alias;
    public int priority = 1;
    public boolean enabled;
    public boolean visible = true;
    public boolean flag;
    public String label;
    public int offset;
    public int limit;
    public int count;
    public String extra;
    public int status;
    public Map<String, Map<Integer, String>> nestedParams;
    public Map<String, Object> defines;
    public Set<String> encodedKeys;
    public List<String> tags = new ArrayList<>();
    public List<RecmdRequest> items;


    /**
     * Several message fields land under other names: count goes to version, height to count and
     * width to offset. The numeric visible field becomes flag, which is true for any non-zero
     * value.
     */
    public final void mergeFrom(ChatRecord2 source) {
        if (source.hasName()) {
            name = source.getName();
        }
        if (source.hasDescription()) {
            alias = source.getDescription();
        }
        if (source.hasCount()) {
            version = source.getCount();
        }
        if (source.hasEnabled()) {
            enabled = source.getEnabled();
        }
        if (source.hasLevel()) {
            priority = source.getLevel();
        }
        if (source.hasSummary()) {
            label = source.getSummary();
        }
        if (source.hasActive()) {
            visible = source.getActive();
        }
        if (source.hasHeight()) {
            count = source.getHeight();
        }
        if (source.hasWidth()) {
            offset = source.getWidth();
        }
        if (source.hasOrder()) {
            limit = source.getOrder();
        }
        if (source.hasVisible()) {
            flag = source.getVisible() != 0;
        }


        // Each collection is rebuilt only when its repeated field is non-empty; otherwise the
        // collection from an earlier merge, or null, is left as is. When two payloads share a
        // title, the later one wins.
        if (source.getTagsCount() > 0) {
            nestedParams = new HashMap<>();
            for (ListPayload item : source.getTagsList()) {
                IntStringMap payload = new IntStringMap(item);
                nestedParams.put(payload.title, payload.entries);
            }
        }
        // encodedKeys has to be built before the labels loop, because that loop reads it to decide
        // which values to encode.
        if (source.getItemsCount() > 0) {
            encodedKeys = new HashSet<>();
            for (Comment2 item : source.getItemsList()) {
                if (item.getFlag()) encodedKeys.add(item.getTitle());
            }
        }

        // 每项形如 key=value，encodedKeys 中的键对应的值做URL编码
        if (source.getLabelsCount() > 0) {
            defines = new HashMap<>();
            for (String s : source.getLabelsList()) {
                Logger.debug(ShadowlessKick.TAG + " defineStr=%s", s);
                // The string is split on every '='. "k=" yields one part, since trailing empty
                // parts are dropped, and maps k to the empty string. "a=b=c" yields three parts
                // and matches no case, so it is skipped.
                String[] values = s.split("=");
                switch (values.length) {
                    case 2:
                        if (encodedKeys != null && encodedKeys.contains(values[0])) {
                            try {
                                // For example "q= a b" with q in encodedKeys stores "a+b". If
                                // encoding fails, the error is logged and the trimmed raw value is
                                // stored.
                                values[1] = URLEncoder.encode(values[1].trim(), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                Logger.error(e);
                            }
                        }
                        defines.put(values[0], values[1].trim());
                        break;

                    case 1: {
                        defines.put(values[0], "");
                        break;
                    }
                }
            }
        }

        if (source.getExtrasCount() > 0) {
            // One RecmdRequest is built for each Album, in message order.
            items = new ArrayList<>();
            for (Album item : source.getExtrasList()) {
                items.add(new RecmdRequest(item));
            }
        }
    }
}
