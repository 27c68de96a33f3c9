// The app's server stand-in (see Server): the table of the HTTP port's routes that families add.
package server;

/**
 * The routes that families add to the HTTP port beside the server's own (/audio/, /image/): one line a
 * family, calling its own class, which registers its paths (HttpPort.route) or outside hosts
 * (HttpPort.routeHost).
 */
final class Routes {

    private Routes() {
    }

    static void register(Server server) {
        LiveHandler.register(server);
        ProfileHandler.register(server);
        OutsideHosts.register(server);
    }
}
