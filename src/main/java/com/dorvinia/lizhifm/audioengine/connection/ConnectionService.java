/*
 * Contract for queuing download tasks and for removing, querying, pausing and resuming them by the
 * integer id that addTask returns.
 */
package com.dorvinia.lizhifm.audioengine.connection;

public interface ConnectionService {

    public int addTask(RequestMessage task,
            long percent,
            String path,
            TaskListener listener,
            SplitTask.PauseCondition pauseCondition);

    public void removeTask(int id);

    public boolean hasTask(int id);

    public void pauseTask(int id);

    public void resumeTask(int id);

}
