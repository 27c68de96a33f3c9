/*
 * A user's id, name, portrait and gender, built from a protobuf Author, a UserInfo, a database
 * cursor, two JSON layouts or a storage lookup, and written back to JSON. Equality and hashing use
 * only id, so copies of one user from different sources match in lists and sets.
 */
package com.dorvinia.lizhifm.model;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class User {

    public long id;
    public String name;
    public ImageInfo portrait = new ImageInfo();
    public int gender;

    public User() {

    }

    public User(long userId) {
        this(LizhiCore.getInstance().userStorage.getUser(userId));
    }

    public User(long userId, String userName, ImageInfo portrait, int gender) {
        id = userId;
        name = userName;
        this.portrait = portrait;
        this.gender = gender;
    }

    /**
     * Fields the author lacks keep their defaults, including the empty portrait.
     */
    public User(ProtoMessages2.Author author) {
        if (author.hasTimestamp()) this.id = author.timestamp;
        if (author.hasName()) this.name = author.getName();
        if (author.hasSection()) this.portrait = new ImageInfo(author.section);
        if (author.hasCount()) this.gender = author.count;
    }
    
    /**
     * A null profile leaves every field at its default; otherwise the portrait object is shared,
     * not copied.
     */
    public User(UserInfo profile) {
        if (profile != null) {
            this.id = profile.id;
            this.name = profile.name;
            this.portrait = profile.portrait;
            this.gender = profile.gender;
        }
    }

    /**
     * id wins over userId when both keys exist, since it is read second. An exception is logged,
     * and the fields set before it are kept.
     */
    public User(JSONObject jsonObj) {
        try {
            if (jsonObj.has("userId"))
                id = jsonObj.getLong("userId");
            if (jsonObj.has("id"))
                id = jsonObj.getLong("id");
            if (jsonObj.has("name"))
                name = jsonObj.getString("name");
            if (jsonObj.has("portrait"))
                portrait = ImageInfo.fromJson(jsonObj.getJSONObject("portrait"));
            if (jsonObj.has("gender"))
                gender = jsonObj.getInt("gender");
        } catch (Exception e) {
            Logger.exception(e);
        }
    }

    /**
     * Reads columns by name, so column order does not matter; the six ptr_ columns fill the thumb
     * and original url, width and height.
     */
    public static User fromCursor(Cursor cursor) {
        User user = new User();
        user.portrait = new ImageInfo();
        user.id = cursor.getLong(cursor.getColumnIndex("id"));
        user.name = cursor.getString(cursor.getColumnIndex("name"));
        user.gender = cursor.getInt(cursor.getColumnIndex("gender"));
        user.portrait.thumb.url = cursor.getString(cursor.getColumnIndex("ptr_t_f"));
        user.portrait.thumb.width = cursor.getInt(cursor.getColumnIndex("ptr_t_w"));
        user.portrait.thumb.height = cursor.getInt(cursor.getColumnIndex("ptr_t_h"));
        user.portrait.original.url = cursor.getString(cursor.getColumnIndex("ptr_o_f"));
        user.portrait.original.width = cursor.getInt(cursor.getColumnIndex("ptr_o_w"));
        user.portrait.original.height = cursor.getInt(cursor.getColumnIndex("ptr_o_h"));
        return user;
    }

    public static User fromUserInfo(UserInfo data) {
        User user = new User();
        user.id = data.id;
        user.name = data.name;
        user.portrait = data.portrait;
        user.gender = data.gender;
        return user;
    }

    /**
     * Reads userId as text and parses it, matching the string form toJson writes, and ignores an
     * id key. A value Long.parseLong rejects is logged, leaves id 0 and skips the remaining keys.
     */
    public static User parseJson(JSONObject jsonObj) {
        User user = new User();
        try {
            if (jsonObj.has("userId"))
                user.id = Long.parseLong(jsonObj.getString("userId"));
            if (jsonObj.has("name"))
                user.name = jsonObj.getString("name");
            if (jsonObj.has("portrait")) {
                user.portrait = ImageInfo.fromJson(jsonObj.getJSONObject("portrait"));
            }
            if (jsonObj.has("gender")) {
                user.gender = jsonObj.getInt("gender");
            }
        } catch (Exception e) {
            Logger.exception(e);
        }

        return user;
    }

    /**
     * Writes userId as a string, e.g. 42 becomes "42", plus name and portrait. Gender is not
     * written, so a round trip through parseJson loses it.
     */
    public final JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", String.valueOf(this.id));
            obj.put("name", this.name);
            if (this.portrait != null)
                obj.put("portrait", this.portrait.toJson());
        } catch (JSONException e) {
            Logger.exception(e);
        }
        return obj;
    }

    /**
     * Users with the same id and class are equal whatever their other fields, e.g. two id-7 users
     * with different names.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj != null) && (obj.getClass() == getClass()) && (this.id == ((User) obj).id);
    }

    @Override
    public final int hashCode() {
        return Long.valueOf(this.id).hashCode();
    }

}
