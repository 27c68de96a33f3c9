package com.dorvinia.lizhifm.network;

import com.dorvinia.lizhifm.h.socket.Request;
import com.dorvinia.lizhifm.h.socket.Response;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A server on this machine for the app's long connection: it reads framed requests and answers
 * each command that it has a reply for with one framed reply. listFor() points the app at it
 * through the host list the app keeps in files/dns/dns_ex_addr.cfg.
 */
public final class LocalSceneServer implements Runnable {

    public final List<Response> received = new CopyOnWriteArrayList<Response>();
    public final Map<Integer, byte[]> replies = new ConcurrentHashMap<Integer, byte[]>();
    private final ServerSocket server;
    private volatile Socket client;

    public LocalSceneServer() throws IOException {
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this, "LocalSceneServer");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Writes this server's address as the host list of the app whose files are in filesDir. */
    public File listFor(File filesDir) throws IOException {
        File hosts = new File(filesDir, "dns/dns_ex_addr.cfg");
        hosts.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(hosts)) {
            out.write(("127.0.0.1:" + port()).getBytes(StandardCharsets.UTF_8));
        }
        return hosts;
    }

    /** The last request of command op that reached the server, or null. */
    public Response last(int op) {
        Response found = null;
        for (Response request : received) {
            if (request.header.requestId == op) {
                found = request;
            }
        }
        return found;
    }

    @Override
    public void run() {
        while (!server.isClosed()) {
            try (Socket client = server.accept()) {
                this.client = client;
                DataInputStream input = new DataInputStream(client.getInputStream());
                OutputStream output = client.getOutputStream();
                Response request = new Response();
                while (request.unserialize(input)) {
                    received.add(request);
                    byte[] reply = replies.get(request.header.requestId);
                    if (reply != null) {
                        output.write(new Request(request.header.serviceId, request.header.requestId, reply).serialize());
                        output.flush();
                    }
                    request = new Response();
                }
            } catch (Exception e) {
                // closed by the test, or the client went away
            }
        }
    }

    /** Closes the server and the connection it serves, so nothing of it answers the next test. */
    public void close() throws IOException {
        server.close();
        Socket open = client;
        if (open != null) {
            open.close();
        }
    }
}
