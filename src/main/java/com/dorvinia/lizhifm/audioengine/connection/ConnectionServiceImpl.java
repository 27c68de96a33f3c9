/*
 * Implements ConnectionService on top of the ConnectionHelper singleton. addTask takes an id from
 * HttpEngine, builds a CommonSplitTask, registers it in taskMap, inserts it into taskQueue by
 * priority and wakes the dispatch loop. The other methods find tasks by id and cancel, pause or
 * resume them.
 */
package com.dorvinia.lizhifm.audioengine.connection;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.Enumeration;

final class ConnectionServiceImpl implements ConnectionService {

    final HttpEngine engine;

    ConnectionServiceImpl(HttpEngine engine) {
        this.engine = engine;
    }

    @Override
    public final int addTask(RequestMessage requestMsg, long percent, String path,
                             TaskListener listener, SplitTask.PauseCondition pauseCondition) {
        // The same id is stored in the message and the task, and it is also the taskMap key.
        int index = engine.nextIndex();
        requestMsg.taskIndex = index;
        ConnectTask task = new CommonSplitTask(AppContextHolder.getContext(), requestMsg, percent, path, listener, pauseCondition);
        // Priority is set to 3 here, so the switch below always takes case 3 and the newest task
        // goes to the queue head and is dispatched first.
        task.priority = 3;
        task.index = index;
        Logger.error("ConnectionService index%d=, url = %s", index, requestMsg.url);
        ConnectionHelper helper = ConnectionHelper.getInstance();
        Logger.debug("ConnectionHelpr addTask:%d, task.priority:%d", task.index, task.priority);
        helper.taskMap.put(task.index, task);
        /*
         * ordered insert.
         */
        synchronized (ConnectionHelper.lock) {
            int size;
            switch(task.priority) {
            case 3:
                helper.taskQueue.add(0, task);
                break;
            // Example: with queue priorities [3, 3, 1], size stops at 2 and the task goes between
            // the 3s and the 1.
            case 2:
                // 插在所有优先级为3的任务之后
                size = 0;
                if(helper.taskQueue != null) {
                    int count = helper.taskQueue.size();
                    while(size < count) {
                        if(helper.taskQueue.get(size).priority != 3) {
                            break;
                        }
                        ++size;
                    }
                    if(size >= count) {
                        size = helper.taskQueue.size();
                    }
                }
                helper.taskQueue.add(size, task);
                break;
            case 1:
            default:
                helper.taskQueue.add(task);
                break;
            }
            // Wakes ConnectionHelper.run, which may be waiting on an empty queue.
            ConnectionHelper.lock.notifyAll();
            return index;
        }
    }

    @Override
    public final void removeTask(int id) {
        ConnectionHelper helper = ConnectionHelper.getInstance();
        ConnectTask task = helper.taskMap.remove(id);
        if(task != null) {
            helper.handler.removeCallbacks(task);
            task.cancel();
        }
    }

    @Override
    public final boolean hasTask(int id) {
        ConnectionHelper helper = ConnectionHelper.getInstance();
        return helper.taskMap.containsKey(id);
    }

    @Override
    public final void pauseTask(int id) {
        ConnectionHelper helper = ConnectionHelper.getInstance();
        Logger.debug("ConnectionHelpr pauseTask:%d", id);
        ConnectTask task = helper.taskMap.get(id);
        if(task == null) {
            if(helper.currentTask != null) {
                if(helper.currentTask.index == id) {
                    task = helper.currentTask;
                }
            }
        }
        if(task != null) {
            if(!task.isPaused()) {
                task.pause();
            }
        }
    }

    @Override
    public final void resumeTask(int id) {
        ConnectionHelper helper = ConnectionHelper.getInstance();
        Logger.debug("ConnectionHelpr resumeTask:%d", id);
        ConnectTask task = null;
        synchronized (ConnectionHelper.lock) {
            if(helper.taskMap != null) {
                Enumeration<ConnectTask> tasks = helper.taskMap.elements();
                while(tasks.hasMoreElements()) {
                    ConnectTask t = tasks.nextElement();
                    if(t.index == id) {
                        task = t;
                        break;
                    }
                }
                if(task == null || !task.isPaused()) {
                    return;
                }
            }
        }
        if(task != null) {
            task.resumeTask();
            synchronized(ConnectionHelper.lock) {
                ConnectionHelper.lock.notifyAll();
            }
        }
    }

}
