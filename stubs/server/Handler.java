// The app's server stand-in (see Server): what answers one family of the long connection's commands.
package server;

/**
 * One family of commands (start, account, sync, pages, ...): one class a family, registered for its
 * commands in Handlers. The reply is computed from the call's request and the store.
 */
public interface Handler {

    /**
     * The reply body to call's request (a message of the class that the command's parser reads, see
     * Call.code for a bare result code), or null to send no reply.
     */
    byte[] handle(Call call) throws Exception;
}
