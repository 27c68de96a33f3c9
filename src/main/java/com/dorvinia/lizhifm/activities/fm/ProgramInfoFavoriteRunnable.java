/*
 * Background step for a program. It saves the program to account storage if it is not already
 * stored, then queues a feedback request whose JSON carries type 2 and the program and radio ids.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONObject;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.scene.FeedBackScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class ProgramInfoFavoriteRunnable implements Runnable {
    final ProgramInfoActivity activity;
    final Program program;

    ProgramInfoFavoriteRunnable(ProgramInfoActivity activity, Program program) {
        this.activity = activity;
        this.program = program;
    }

    @Override
    public final void run() {
        Program p = program;
        // A null program makes the run do nothing.
        if (p != null) {
            if (LizhiCore.getAccountStorage().programs.getProgram(p.programId) == null) {
                LizhiCore.getAccountStorage().programs.saveProgram(p);
            }
            try {
                JSONObject obj = new JSONObject();
                obj.put("type", 2);
                obj.put("programId", p.programId);
                obj.put("radioId", p.radioId);
                // The JSON is turned into text through the instrumentation helper and sent as the
                // scene's middle argument; any exception in building or queuing it is only logged.
                LizhiCore.getNetSceneQueue().enqueue(new FeedBackScene(null,
                        !(obj instanceof JSONObject) ? obj.toString() : NBSJSONObjectInstrumentation.toString(obj), null));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}
