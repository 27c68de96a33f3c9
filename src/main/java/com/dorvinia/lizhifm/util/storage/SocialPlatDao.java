/*
 * Stores and loads a user's social platform entries in the social_plat table. saveSocialPlats
 * replaces a user's whole set: it deletes that user's rows, then writes one row per CardInfo,
 * taking type, title and summary from the card only when their presence bits are set.
 * getSocialPlats reads the rows back into Attachment objects. Both methods share one column
 * mapping: the title lands in nick_name and is read into Attachment.url, while the summary lands
 * in url and is read into Attachment.name, so the two sides must change together.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.d.a.d;
import com.dorvinia.lizhifm.model.Attachment;
import com.dorvinia.lizhifm.proto.CardInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public final class SocialPlatDao {
    private DbWrapper database;

    public SocialPlatDao(DbWrapper database) {
        this.database = database;
    }

    public final List<Attachment> getSocialPlats(long userId) {
        Attachment attachment;
        List<Attachment> plats = new ArrayList();
        Cursor cursor = this.database.queryOrdered("social_plat", null, "user_id = " + userId, null);
        // A null cursor yields an empty list.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // A failure on one row drops only that row, and the loop goes on to the next.
                    try {
                        attachment = new Attachment();
                        attachment.id = cursor.getLong(cursor.getColumnIndex("user_id"));
                        attachment.type = cursor.getInt(cursor.getColumnIndex("plat_id"));
                        attachment.url = cursor.getString(cursor.getColumnIndex("nick_name"));
                        attachment.name = cursor.getString(cursor.getColumnIndex("url"));
                        plats.add(attachment);
                    } catch (Exception e) {
                    }
                }
            } catch (Exception ex) {
                // Errors from moving the cursor are logged, and the rows read so far are still
                // returned.
                Logger.error(ex);
            } finally {
                cursor.close();
            }
        }
        return plats;
    }

    public final void saveSocialPlats(long albumId, List<CardInfo> cardInfos) {
        // A zero user id or a null list leaves stored rows untouched, while an empty list clears
        // the user's rows because the delete runs before the loop.
        if (albumId != 0) {
            if (cardInfos != null) {
                this.database.delete("social_plat", "user_id = " + albumId);
                for (CardInfo cardInfo : cardInfos) {
                    Attachment attachment = new Attachment();
                    attachment.id = albumId;
                    // bitField0 marks which card fields are set: 1 for type, 2 for title and 4 for
                    // summary. An unset field keeps the Attachment default, so a card with
                    // bitField0 = 5 stores its type and summary and no title text.
                    if ((cardInfo.bitField0 & 1) == 1) {
                        attachment.type = cardInfo.type;
                    }
                    if ((cardInfo.bitField0 & 2) == 2) {
                        Object ref1 = cardInfo.title;
                        String ref;
                        // The title holds either a String or a d. For a d, e() supplies the text,
                        // and when f() returns true that text is written back to the card so later
                        // reads take the String branch; the summary below follows the same steps.
                        if (ref1 instanceof String) {
                            ref = (String) ref1;
                        } else {
                            d byteString = (d) ref1;
                            String s = byteString.e();
                            ref = s;
                            if (byteString.f()) {
                                cardInfo.title = s;
                            }
                        }
                        attachment.url = ref;
                    }
                    if ((cardInfo.bitField0 & 4) == 4) {
                        Object ref2 = cardInfo.summary;
                        String ref3;
                        if (ref2 instanceof String) {
                            ref3 = (String) ref2;
                        } else {
                            d byteString = (d) ref2;
                            String s1 = byteString.e();
                            ref3 = s1;
                            if (byteString.f()) {
                                cardInfo.summary = s1;
                            }
                        }
                        attachment.name = ref3;
                    }
                    Logger.error("TKR:platId " + attachment.type + "url" + attachment.name);
                    ContentValues values = new ContentValues();
                    values.put("user_id", Long.valueOf(attachment.id));
                    values.put("plat_id", Integer.valueOf(attachment.type));
                    values.put("nick_name", attachment.url);
                    values.put("url", attachment.name);
                    this.database.replace("social_plat", null, values);
                }
            }
        }
    }

    public static final class SocialPlatTable implements TableDefinition {
        @Override
        public final String getTableName() {
            return "social_plat";
        }

        @Override
        public final String[] getCreateSql() {
            // The composite key (user_id, plat_id) allows one row per user and platform id.
            return new String[]{"CREATE TABLE IF NOT EXISTS social_plat ( user_id INTEGER , plat_id INT, nick_name TEXT, url TEXT, PRIMARY KEY (user_id,plat_id))"};
        }

        @Override
        public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion) {
        }
    }
}
