/*
 * Reads a single record from the special table into a ProgramDraft, and defines that table along
 * with the steps that bring older schemas up to date. getSpecial looks the row up by id and copies
 * each column into a draft field. SpecialTable supplies the create statement with all seventeen
 * columns, and onUpgrade adds the columns introduced after versions 10, 16 and 27.
 */
package com.dorvinia.lizhifm.util.storage;

import android.database.Cursor;

import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class SpecialDao {
    public DbWrapper database;

    public SpecialDao(DbWrapper database) {
        this.database = database;
    }

    public final ProgramDraft getSpecial(long id) {
        // Stays null when the cursor is null, when no row matches, or when a read fails before the
        // draft is created.
        ProgramDraft draft = null;
        Cursor cursor = this.database.queryOrdered("special", null, "id = " + id, null);
        if (cursor != null) {
            try {
                // Only the first matching row is read; id is the primary key, so at most one row
                // exists.
                if (cursor.moveToFirst()) {
                    draft = new ProgramDraft();
                    draft.id = id;
                    draft.name = cursor.getString(cursor.getColumnIndex("title"));
                    draft.intro = cursor.getString(cursor.getColumnIndex("intor"));
                    draft.cover = new ImageInfo();
                    draft.cover.thumb.url = cursor.getString(cursor.getColumnIndex("cover_t_file"));
                    draft.cover.thumb.width = cursor.getInt(cursor.getColumnIndex("cover_t_w"));
                    draft.cover.thumb.height = cursor.getInt(cursor.getColumnIndex("cover_t_h"));
                    draft.cover.original.url = cursor.getString(cursor.getColumnIndex("cover_o_file"));
                    draft.cover.original.width = cursor.getInt(cursor.getColumnIndex("cover_o_w"));
                    draft.cover.original.height = cursor.getInt(cursor.getColumnIndex("cover_o_h"));
                    // From here several columns feed draft fields with other names: special_stamp
                    // into category, list_stamp into flag, type into status, data_count into type,
                    // shareUrl into tagsText, shareText into extraText, webUrl into url and flag
                    // into duration.
                    draft.category = cursor.getInt(cursor.getColumnIndex("special_stamp"));
                    draft.flag = cursor.getInt(cursor.getColumnIndex("list_stamp"));
                    draft.status = cursor.getInt(cursor.getColumnIndex("type"));
                    draft.type = cursor.getInt(cursor.getColumnIndex("data_count"));
                    draft.tagsText = cursor.getString(cursor.getColumnIndex("shareUrl"));
                    draft.extraText = cursor.getString(cursor.getColumnIndex("shareText"));
                    draft.url = cursor.getString(cursor.getColumnIndex("webUrl"));
                    draft.duration = cursor.getInt(cursor.getColumnIndex("flag"));
                }
            } catch (Exception ex) {
                // A failure partway through is logged, and the partly filled draft is returned.
                Logger.error(ex);
            } finally {
                cursor.close();
            }
        }
        return draft;
    }

    public static final class SpecialTable implements TableDefinition {
        @Override
        public final String getTableName() {
            return "special";
        }

        @Override
        public final String[] getCreateSql() {
            // A table created by this statement already has every column that onUpgrade adds.
            return new String[]{"CREATE TABLE IF NOT EXISTS special ( id INTEGER PRIMARY KEY, title TEXT, intor TEXT, cover_t_file TEXT, cover_t_w INT ,cover_t_h INT,cover_o_file TEXT ,cover_o_w INT ,cover_o_h INT , special_stamp INT, list_stamp INT, type INT, data_count INT, shareUrl TEXT,shareText TEXT,webUrl TEXT,flag INT)"};
        }

        @Override
        public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion) {
            Logger.debug("Table %s update version from %s to %s", "special", Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
            // Cases fall through, so every step from oldVersion onward runs in order, each guarded
            // by newVersion. Going from 5 to 20 adds data_count, then shareUrl and shareText, and
            // stops before webUrl and flag because 20 is not above 27.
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
                    if (newVersion > 10) {
                        database.execSql("ALTER TABLE special ADD COLUMN data_count INT");
                    }
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    if (newVersion > 16) {
                        database.execSql("ALTER TABLE special ADD COLUMN shareUrl TEXT");
                        database.execSql("ALTER TABLE special ADD COLUMN shareText TEXT");
                    }
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                    if (newVersion > 27) {
                        database.execSql("ALTER TABLE special ADD COLUMN webUrl TEXT");
                        database.execSql("ALTER TABLE special ADD COLUMN flag INT");
                        return;
                    }
                    return;
                // An oldVersion outside 1 to 27, such as 0 or 28, changes nothing.
                default:
                    return;
            }
        }
    }
}
