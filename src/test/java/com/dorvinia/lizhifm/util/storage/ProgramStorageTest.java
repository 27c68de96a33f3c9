/*
 * Runs inside the started app, where LizhiCore supplies the account's program and group-list
 * storage and the shared radio-program storage. One test checks that a group list joins its
 * programs by program id, not by row number. Another passes a serialized sync list through
 * SyncHandler and reads back the ids filed under the account's radio. The last checks that a
 * failed saveProgramList does not leave its transaction open.
 */
package com.dorvinia.lizhifm.util.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.database.Cursor;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.SyncProtos;
import com.dorvinia.lizhifm.util.SyncHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The programs table and its group lists, which the radio and category play lists read. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class ProgramStorageTest extends InTheApp {
    /**
     * Every saved program belongs to radio 5005 and gets an empty BandSet track; without a track,
     * saving throws, as the last test shows.
     */
    private static Program save(long id, String name) {
        Program program = new Program();
        program.programId = id;
        program.radioId = 5005L;
        program.name = name;
        program.track = new BandSet();
        LizhiCore.getAccountStorage().programStorage.saveProgram(program);
        return program;
    }

    @Test
    public void aGroupListHoldsItsOwnProgramsWhateverElseIsCached() {
        ProgramStorage storage = LizhiCore.getAccountStorage().programStorage;
        save(5000001L, "in the list");
        // Reads the internal row number that the programs table gave the first program.
        Cursor cursor = storage.database.rawQuery("SELECT row FROM programs WHERE id = 5000001", null);
        cursor.moveToFirst();
        long row = cursor.getLong(0);
        cursor.close();
        // Another program, cached, whose id happens to equal the listed program's row number.
        save(row, "not in the list");
        // Puts only program 5000001 into group 5005.
        LizhiCore.getAccountStorage().groupListStorage.addItem(5005L, 5000001L, 3, false, 0);

        // If the lookup matched on row number instead of program id, the second program would also
        // appear; for example, row 1 would pull in the program whose id is 1.
        List<Program> programs = storage.getProgramsByGroup(5005L, false);
        assertEquals(1, programs.size());
        assertEquals(5000001L, programs.get(0).programId);
        assertEquals("in the list", programs.get(0).name);
    }

    @Test
    public void theAccountsOwnRadioListsTheProgramsThatASyncBrings() throws Exception {
        // Sets an account uid so that the sync has an account to write for.
        LizhiCore.getAccountStorage().accountStorage.setUid(600L);
        LizhiCore.getAccountStorage().accountStorage.setValue(10, Long.valueOf(6006L)); // the account's own radio
        // buildPartial skips the required-field checks, so a minimal Event with only a create
        // time, the enabled flag and an empty header can be serialized.
        ProtoMessages2.Event program = ProtoMessages2.Event.newBuilder().setCreateTime(6000001L).setEnabled(true)
                .setHeader(ProtoMessages2.Header2.newBuilder().buildPartial()).buildPartial(); // a program with its bands
        // syncRadioList takes raw bytes, so the list is serialized first.
        SyncHandler.syncRadioList(SyncProtos.ItemList.newBuilder().addItems(program).buildPartial().toByteArray());

        // As FMProgramListFragment reads the radio's list.
        assertEquals(Arrays.asList(6000001L), LizhiCore.getStorage().radioProgramStorage.getProgramIds(6006L, false));
    }

    @Test
    public void aListWhoseProgramFailsToSaveLeavesTheDatabaseFreeForTheNextTransaction() {
        ProgramStorage storage = LizhiCore.getAccountStorage().programStorage;
        // This program has no track, so saveProgramList throws a NullPointerException partway
        // through its list.
        Program noBands = new Program();
        noBands.programId = 5000002L;
        try {
            storage.saveProgramList(Arrays.asList(noBands));
            fail("a program without its bands was saved");
        } catch (NullPointerException expected) {
        }
        // If the failed save had left its transaction open, beginTransaction would answer -1; the
        // ticket is ended at once so no transaction stays open afterwards.
        int ticket = storage.database.beginTransaction();
        storage.database.endTransaction(ticket);
        assertNotEquals("the failed list's transaction is still open", -1, ticket);
    }
}
