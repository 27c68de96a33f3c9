/*
 * Handles a program list result. On status 200 it refreshes the stored programs for categoryId and
 * records the parsed count in extraCode. It then posts the same HttpResult to the main thread for
 * the wrapped callback.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.subApp.download.ProgramParser;

import java.util.List;

public final class ProgramListCallback implements ResultCallback {
    final int type;
    final long categoryId;
    final ResultCallback callback;

    public ProgramListCallback(int type, long categoryId, ResultCallback callback) {
        this.type = type;
        this.categoryId = categoryId;
        this.callback = callback;
    }

    @Override
    public final void onResult(HttpResult httpResult) {
        if (httpResult.statusCode == 200) {
            if (type == 1) {
                // Type 1 clears the radio's existing programs before saving, so the list is
                // replaced; other types add to what is stored.
                LizhiCore.getAccountStorage().programStorage.deleteProgramsOfRadio(categoryId, false);
            }
            List<Program> programList = ProgramParser.parseProgramList(httpResult.body, categoryId);
            httpResult.extraCode = programList.size();

            httpResult.extraCode = programList.size();
            LizhiCore.getAccountStorage().programStorage.saveProgramList(programList);
            LizhiCore.getAccountStorage().groupListStorage.addPrograms(categoryId, programList);
        }
        // Non-200 results skip storage but are still forwarded, with extraCode untouched.
        if (callback != null) {
            LizhiApplicationDelegate.mainHandler.post(new ProgramListCallbackRunnable(this, httpResult));
        }
    }
}
