// The app's server stand-in (see Server): the table of the long connection's commands.
package server;

import java.util.HashMap;
import java.util.Map;

/**
 * Which family answers which command: one line a family, naming its handler and its commands (the ids
 * that the app's classes under network/task return). A command that no line names gets an empty
 * reply, which the app reads as a failed request.
 */
final class Handlers {

    private Handlers() {
    }

    static Map<Integer, Handler> table() {
        Map<Integer, Handler> table = new HashMap<Integer, Handler>();
        add(table, new StartHandler(), 6, 17, 16, 10, 386, 9, 8, 384, 385);
        add(table, new UploadHandler(), 40, 66, 320, 68, 69, 67);
        add(table, new PodcastHandler(), 65, 37, 144, 60, 84);
        add(table, new AlbumHandler(), 62, 63);
        add(table, new AccountHandler(), 0, 1, 3, 4, 18, 26, 27, 28, 81, 98, 147);
        add(table, new SyncHandler(), 128);
        add(table, new ChatHandler(), 192, 85, 86, 87);
        add(table, new GroupHandler(), 208, 209, 210, 211, 212, 213, 214, 215, 216, 217, 218, 219);
        add(table, new ProfileHandler(), 80, 83, 88, 89, 96, 61);
        add(table, new MomentHandler(), 352, 353, 354, 355);
        add(table, new LiveHandler(), 368, 369, 52);
        add(table, new PageHandler(), 53, 288, 289, 74, 75, 71, 72, 36);
        add(table, new RadioHandler(), 54, 55, 64, 70, 76, 32, 42, 43);
        add(table, new ProgramHandler(), 57, 47, 56, 148, 149, 145, 146, 150, 58, 59);
        return table;
    }

    private static void add(Map<Integer, Handler> table, Handler handler, int... commands) {
        for (int command : commands) {
            if (table.put(command, handler) != null) {
                throw new IllegalStateException("command " + command + " has two handlers");
            }
        }
    }
}
