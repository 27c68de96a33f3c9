/*
 * Opens a real SQLite file in a temporary folder through DbWrapper and exercises AccountStorage's
 * session store. That store holds per-account values under integer keys and can be written only
 * after setUid. Further tests check how DbWrapper behaves after close and reopen and that the
 * favorite table upgrade from version 17 keeps its rows. The last test checks AccountStorage's
 * file-backed mode, built from a path.
 */
package com.dorvinia.lizhifm.util.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentValues;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.HashMap;

// The app's own Application starts the whole app; these jobs need none of it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountStorageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Registers only the session table, under its own table name, and opens the file at schema
     * version 28; if initDb returns false, the test stops here.
     */
    private DbWrapper openDatabase(File file) {
        HashMap<String, TableDefinition> tables = new HashMap<String, TableDefinition>();
        TableDefinition session = new AccountStorage.SessionTable();
        tables.put(session.getTableName(), session);
        DbWrapper db = new DbWrapper();
        assertTrue(db.initDb(file.getAbsolutePath(), 28, tables));
        return db;
    }

    @Test
    public void sessionValuesKeepTheirTypesPerAccountAndTheLoggedInUidIsFoundAgain() throws Exception {
        File file = new File(folder.getRoot(), "LizhiFM.db");
        DbWrapper db = openDatabase(file);
        AccountStorage storage = new AccountStorage(db);
        try {
            // Writing before any account is set must throw a RuntimeException.
            storage.put(2, "name");
            fail("writing without an account must fail");
        } catch (RuntimeException expected) {
        }
        storage.setUid(42L);
        storage.put(2, "name");
        // Each key gets a value of a different type (String, Long, Integer, Boolean), and reads
        // must return the same type, so 42 comes back as a Long.
        storage.put(10, Long.valueOf(42L));
        storage.put(16, Integer.valueOf(1));
        storage.put(36, Boolean.TRUE);
        assertEquals("name", storage.get(2));
        assertEquals(Long.valueOf(42L), storage.get(10));
        assertEquals(Boolean.TRUE, storage.get(36));
        assertTrue(storage.matchesUid(42L));

        // Logging out resets the storage before another account is set.
        storage.reset();
        // After reset no uid is held, so the storage is free for the next account.
        assertFalse(storage.hasUid());
        storage.setUid(7L);
        // Account 7 has nothing under key 2, so the default is returned and account 42's "name"
        // stays hidden.
        assertEquals("default", storage.get(2, "default"));
        db.close();

        // Reopens the same file with a new storage; queryUid must return 42, the account that
        // wrote values, even though 7 was set last.
        AccountStorage reopened = new AccountStorage(openDatabase(file));
        assertEquals(42L, reopened.queryUid());
        reopened.setUid(reopened.queryUid());
        assertEquals("name", reopened.get(2));
        // Writing null clears the key, so the next read returns null.
        reopened.put(2, null);
        assertNull(reopened.get(2));
    }

    @Test
    public void aClosedDatabaseAnswersWithSentinelsAndItsTransactionsWorkAfterReopening() throws Exception {
        File file = new File(folder.getRoot(), "LizhiFM.db");
        DbWrapper db = openDatabase(file);
        // An open database hands out a transaction ticket other than -1.
        assertTrue(db.beginTransaction() != -1);
        db.close();
        // After close, insert answers -1 instead of throwing.
        assertEquals(-1L, db.insert("session", new ContentValues()));

        // Calling initDb on the same wrapper reopens the file, and a new transaction gets a valid
        // ticket even though one was begun before the close.
        db.initDb(file.getAbsolutePath(), 28, new HashMap<String, TableDefinition>());
        assertTrue(db.beginTransaction() != -1);
    }

    @Test
    public void favoritesStoredBeforeVersion18StayListedAfterTheUpgrade() throws Exception {
        DbWrapper db = new DbWrapper();
        // Opens at version 17 with no tables registered, then creates the favorite table by hand
        // in its pre-18 layout and inserts one row for uid 42.
        assertTrue(db.initDb(new File(folder.getRoot(), "LizhiFM.db").getAbsolutePath(), 17, new HashMap<String, TableDefinition>()));
        db.execSQL("CREATE TABLE favorite ( uid INTEGER, radio_id INTEGER, update_count INTEGER, last_update_time INTEGER, no_play_count INTEGER, PRIMARY KEY(uid,radio_id))");
        db.execSQL("INSERT INTO favorite (uid, radio_id, update_count) VALUES (42, 7, 1)");
        // Running the upgrade from 17 to 28 must keep that row, so countFavorites(42) still
        // returns 1.
        new FavoriteStorage.FavoriteTable().onUpgrade(db, 17, 28);
        assertEquals(1, new FavoriteStorage(db).countFavorites(42L));
    }

    @Test
    public void configFileKeepsValuesAcrossInstances() throws Exception {
        String path = new File(folder.getRoot(), "config.cfg").getAbsolutePath();
        // A path-built storage is backed by a config file; a missing key 26 falls back to the
        // given default 0.
        AccountStorage config = new AccountStorage(path);
        assertEquals(Integer.valueOf(0), config.getOrDefault(26, 0));
        config.put(24, "device");
        config.put(26, 17);
        // A second instance on the same path reads what the first one wrote, so each put reaches
        // the file.
        AccountStorage again = new AccountStorage(path);
        assertEquals("device", again.get(24));
        assertEquals(Integer.valueOf(17), again.getOrDefault(26, 0));
    }
}
