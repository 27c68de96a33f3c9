// Stand-in for the APM agent's (com.networkbench) ANR recorder: turns the thread stacks into a JSON array and
// keeps the last one in memory; it uploads nothing.
package com.networkbench.agent.impl.anr;

import com.networkbench.com.google.gson.JsonArray;

import java.util.Map;

final class AnrRecorder {
    private static final AnrRecorder INSTANCE = new AnrRecorder();
    private JsonArray last;

    static AnrRecorder getInstance() {
        return INSTANCE;
    }

    /** One entry a thread: its name, then its stack frames. */
    JsonArray toJson(Map<Thread, StackTraceElement[]> threadStacks) {
        JsonArray array = new JsonArray();
        for (Map.Entry<Thread, StackTraceElement[]> entry : threadStacks.entrySet()) {
            StringBuilder text = new StringBuilder(entry.getKey().getName());
            for (StackTraceElement element : entry.getValue()) {
                text.append("\n\tat ").append(element);
            }
            array.add(text.toString());
        }
        return array;
    }

    synchronized void record(JsonArray stacks) {
        last = stacks;
    }
}
