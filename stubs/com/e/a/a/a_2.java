// Stand-in for the async HTTP library for Android, called under shortened names (com.e.a.a.*): the client
// (AsyncHttpClient), com.e.a.a.a (a_2 here). It sends each request on a thread of its own through
// HttpURLConnection and tells the handler on the main thread.
package com.e.a.a;

import android.os.Handler;
import android.os.Looper;

import a.a.a.a.e_2;
import a.a.a.a.i.b.k;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class a_2 {
    public final k b = new k();
    public final a.a.a.a.n.e c = new a.a.a.a.n.e();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The body that sends the parameters as multipart/form-data. */
    public static a.a.a.a.l a(final w params, c handler) {
        final String boundary = UUID.randomUUID().toString();
        return new a.a.a.a.l() {
            @Override
            public String a() {
                return "multipart/form-data; boundary=" + boundary;
            }

            @Override
            public void a(OutputStream out) throws IOException {
                Charset utf8 = Charset.forName("UTF-8");
                for (Map.Entry<String, String> field : params.fields.entrySet()) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                            + "\"\r\n\r\n" + field.getValue() + "\r\n").getBytes(utf8));
                }
                for (Map.Entry<String, java.io.File> file : params.files.entrySet()) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.getKey()
                            + "\"; filename=\"" + file.getValue().getName() + "\"\r\nContent-Type: "
                            + params.fileTypes.get(file.getKey()) + "\r\n\r\n").getBytes(utf8));
                    InputStream in = new FileInputStream(file.getValue());
                    try {
                        copy(in, out);
                    } finally {
                        in.close();
                    }
                    out.write("\r\n".getBytes(utf8));
                }
                out.write(("--" + boundary + "--\r\n").getBytes(utf8));
            }
        };
    }

    /** Sends the request; contentType, when given, overrides the body's own. */
    public void a(final k client, a.a.a.a.n.e context, final a.a.a.a.b.c.g request, final String contentType,
            final c handler) {
        // Each request runs on a new thread of its own and is tried once, where the library runs
        // requests on the client's thread pool and retries on I/O errors.
        new Thread("AsyncHttpClient") {
            @Override
            public void run() {
                int status = 0;
                e_2[] headers = new e_2[0];
                byte[] body = null;
                Throwable error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) request.b_6.toURL().openConnection();
                    try {
                        connection.setConnectTimeout(client.a);
                        connection.setReadTimeout(client.a);
                        connection.setRequestMethod(request.c_6());
                        if (request.a_6 != null) {
                            String type = contentType != null ? contentType : request.a_6.a();
                            if (type != null) {
                                connection.setRequestProperty("Content-Type", type);
                            }
                            connection.setDoOutput(true);
                            OutputStream out = connection.getOutputStream();
                            try {
                                request.a_6.a(out);
                            } finally {
                                out.close();
                            }
                        }
                        status = connection.getResponseCode();
                        List<e_2> list = new ArrayList<e_2>();
                        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                            if (header.getKey() != null) {
                                for (String value : header.getValue()) {
                                    list.add(new e_2(header.getKey(), value));
                                }
                            }
                        }
                        headers = list.toArray(headers);
                        // Responses of 400 and above are read from the error stream.
                        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                        if (in != null) {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            try {
                                copy(in, bytes);
                            } finally {
                                in.close();
                            }
                            body = bytes.toByteArray();
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    error = e;
                }
                final int finalStatus = status;
                final e_2[] finalHeaders = headers;
                final byte[] finalBody = body;
                final Throwable finalError = error;
                // The result is always posted to the main looper, where the library's handler
                // posts to the looper of the thread that created it.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.deliver(finalStatus, finalHeaders, finalBody, finalError);
                    }
                });
            }
        }.start();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
