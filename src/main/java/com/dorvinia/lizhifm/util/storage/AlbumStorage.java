/*
 * Maps albums between the SQLite album table and Album objects. Reads go through readAlbum, which
 * turns one cursor row into an Album and looks up its radio in the account's radio storage.
 * getAlbum reads one row by id, and getAlbumsInGroup reads each album joined to a group through
 * group_list. saveAlbumProto writes from a Header3 message, also storing its embedded radio and
 * that radio's users, and saveAlbum writes from an Album; both fill the same columns through
 * database.replace keyed by id. AlbumSchema supplies the create statement and the column added for
 * databases at version 16 or below.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.d.a.d;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Detail;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Header3;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class AlbumStorage {

    public DbWrapper database;

    public AlbumStorage(DbWrapper databaseWrapper) {
        database = databaseWrapper;
    }

    /**
     * Copies the row at the cursor's current position, so the caller must have moved the cursor
     * first. Column names differ from field names (intor to intro, album_stamp to subscribeCount,
     * jockey to updateTime, shareUrl to tagsText), and both save methods use the same pairing, so
     * a rename must change all three. The cover values are written straight into thumb and
     * original of a fresh ImageInfo, which relies on its constructor creating them.
     */
    private static void readAlbum(Album album, Cursor cursor) {
        album.id = cursor.getLong(cursor.getColumnIndex("id"));
        album.name = cursor.getString(cursor.getColumnIndex("name"));
        album.intro = cursor.getString(cursor.getColumnIndex("intor"));
        album.cover = new ImageInfo();
        album.cover.thumb.url = cursor.getString(cursor.getColumnIndex("cover_t_file"));
        album.cover.thumb.width = cursor.getInt(cursor.getColumnIndex("cover_t_w"));
        album.cover.thumb.height = cursor.getInt(cursor.getColumnIndex("cover_t_h"));
        album.cover.original.url = cursor.getString(cursor.getColumnIndex("cover_o_file"));
        album.cover.original.width = cursor.getInt(cursor.getColumnIndex("cover_o_w"));
        album.cover.original.height = cursor.getInt(cursor.getColumnIndex("cover_o_h"));
        album.subscribeCount = cursor.getInt(cursor.getColumnIndex("album_stamp"));
        album.programCount = cursor.getInt(cursor.getColumnIndex("programs"));
        album.updateTime = cursor.getLong(cursor.getColumnIndex("jockey"));

        long radioId = cursor.getLong(cursor.getColumnIndex("radio_id"));
        // Each row makes its own lookup in the radio storage, so a group of N albums costs N
        // lookups.
        album.radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
        album.tagsText = cursor.getString(cursor.getColumnIndex("shareUrl"));
    }

    /**
     * Returns null when the cursor is null, no row has this id, or reading the row throws; the
     * error is only logged.
     */
    public final Album getAlbum(long albumIdentity) {
        Album album = null;
        Cursor cursor = database.queryOrdered("album", null, "id = " + albumIdentity, null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    album = new Album();
                    readAlbum(album, cursor);
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return album;
    }

    /**
     * timestamp becomes the id, duration the program count, rank the album_stamp column and size
     * the jockey column. The radioId argument is only a fallback for messages without a location.
     */
    public final void saveAlbumProto(long radioId, Header3 albumProto) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", albumProto.timestamp);
        contentValues.put("name", albumProto.getName());

        // note and url each hold either a String or a d; for a d, e() gives the text, and when f()
        // is true that text is written back into the message so the next read takes the String
        // branch.
        Object note = albumProto.note;
        String noteString;

        if (note instanceof String) {
            noteString = (String) note;
        } else {
            d byteStringNote = (d) note;
            noteString = byteStringNote.e();
            if (byteStringNote.f()) {
                albumProto.note = noteString;
            }
        }
        contentValues.put("intor", noteString);

        Object url = albumProto.url;
        String urlString;
        if (url instanceof String) {
            urlString = (String) url;
        } else {
            d byteStringurl = (d) url;
            urlString = byteStringurl.e();
            if (byteStringurl.f()) {
                albumProto.url = urlString;
            }
        }
        contentValues.put("shareUrl", urlString);

        if (albumProto.hasCover()) {
            Detail imageProto = albumProto.cover;
            if (imageProto.hasHeader()) {
                // The stored path is the title followed by the image url: title "P" and url
                // "a.jpg" give "Pa.jpg". Header feeds the thumbnail columns and body the original
                // ones; an absent part leaves its three columns out.
                contentValues.put("cover_t_file", imageProto.getTitle() + imageProto.header.getUrl());
                contentValues.put("cover_t_w", imageProto.header.width);
                contentValues.put("cover_t_h", imageProto.header.height);
            }
            if (imageProto.hasBody()) {
                contentValues.put("cover_o_file", imageProto.getTitle() + imageProto.body.getUrl());
                contentValues.put("cover_o_w", imageProto.body.width);
                contentValues.put("cover_o_h", imageProto.body.height);
            }
        }
        contentValues.put("programs", albumProto.duration);
        // The embedded Item is saved as a radio, plus its users when it lists any, and its seqId
        // replaces the radioId argument. Without a location, radio_id is put only for a positive
        // argument, so 0 leaves the column out.
        if (albumProto.hasLocation()) {
            Item proto = albumProto.location;
            LizhiCore.getAccountStorage().radioStorage.saveRadio(proto);

            if (proto.getItemsCount() > 0) {
                LizhiCore.getAccountStorage().itemStorage.addUserProtos(proto.items);
            }

            radioId = proto.seqId;
            contentValues.put("radio_id", radioId);
        }
        else if (radioId > 0) {
            contentValues.put("radio_id", radioId);
        }

        contentValues.put("album_stamp", albumProto.rank);
        contentValues.put("jockey", albumProto.size);
        database.replace("album", null, contentValues);
    }

    /**
     * Uses the same column pairing that readAlbum reads back; a null cover, thumb, original or
     * radio leaves its columns out.
     */
    public final void saveAlbum(Album album) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", album.id);
        contentValues.put("name", album.name);
        contentValues.put("intor", album.intro);
        contentValues.put("shareUrl", album.tagsText);

        if (album.cover != null) {
            ImageInfo iv = album.cover;
            if (iv.thumb != null) {
                contentValues.put("cover_t_file", iv.thumb.url);
                contentValues.put("cover_t_w", iv.thumb.width);
                contentValues.put("cover_t_h", iv.thumb.height);
            }
            if (iv.original != null) {
                contentValues.put("cover_o_file", iv.original.url);
                contentValues.put("cover_o_w", iv.original.width);
                contentValues.put("cover_o_h", iv.original.height);
            }
        }

        contentValues.put("programs", album.programCount);
        if (album.radio != null) {
            contentValues.put("radio_id", album.radio.id);
        }
        contentValues.put("album_stamp", album.subscribeCount);
        contentValues.put("jockey", album.updateTime);
        database.replace("album", null, contentValues);
    }

    /**
     * Joins album with group_list on list_id = id for the given group_id; there is no ORDER BY.
     * Always returns a list, empty when nothing matches or the cursor is null; if a row fails,
     * albums read before it are kept and the error is logged.
     */
    public final List<Album> getAlbumsInGroup(long groupdId) {
        List<Album> albums = new ArrayList<Album>();

        String unreadClause = "SELECT album.* FROM album, group_list WHERE group_id = " + groupdId + " AND list_id = id";

        Cursor cursor = database.rawQuery(unreadClause, null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Album album = new Album();
                    readAlbum(album, cursor);
                    albums.add(album);
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return albums;
    }

    public static final class AlbumSchema implements TableDefinition {
        public AlbumSchema() {
        }

        @Override
        public final String[] getCreateSql() {
            return new String[]{
                    "CREATE TABLE IF NOT EXISTS album ( id INTEGER PRIMARY KEY, name TEXT, intor TEXT, cover_t_file TEXT, cover_t_w INT ,cover_t_h INT,cover_o_file TEXT ,cover_o_w INT ,cover_o_h INT , album_stamp INT, jockey INTEGER, radio_id INT, programs INT, shareUrl TEXT)"
            };
        }

        @Override
        public final String getTableName() {
            return "album";
        }

        @Override
        public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion) {
            // Any oldVersion from 1 to 16 adds shareUrl when the target is past 16: 12 to 17 adds
            // it, while 17 to 18 runs nothing.
            switch (oldVersion) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    if (newVersion > 16) {
                        database.execSQL("ALTER TABLE album ADD COLUMN shareUrl TEXT");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
