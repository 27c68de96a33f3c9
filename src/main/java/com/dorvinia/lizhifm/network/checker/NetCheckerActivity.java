/*
 * Shows the current CDN host and the last speed-test lines, and lets the user retest, run local
 * checks and upload a report. onCreate binds the header and three buttons to listener classes and
 * fills the text through showResult. The static helpers probe a host:port over a socket and write
 * status, cost and cause into a JSON object. copyAsset and runTraceroute unpack and run a bundled
 * traceroute binary. postLine hands text to the UI thread, and uploadReport starts a ReportThread
 * when report is set.
 */
package com.dorvinia.lizhifm.network.checker;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.h.socket.SocketValidator;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.CdnProfileUtils;
import com.dorvinia.lizhifm.util.HttpUtils2;
import com.dorvinia.lizhifm.util.IoUtils;
import com.dorvinia.lizhifm.util.ShellUtils;
import com.dorvinia.lizhifm.views.Header;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * cdn监测提交的activity
 */
@SuppressWarnings("unused")
public class NetCheckerActivity extends BaseActivity {
    private Header header;
    TextView resultText;
    Button speedButton;
    Button checkButton;
    Button reportButton;
    JSONObject report;
    String uploadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_net_checker, false);

        header = (Header) findViewById(R.id.header);
        resultText = (TextView) findViewById(R.id.net_checker_content);
        speedButton = (Button) findViewById(R.id.net_checker_speed_btn);
        checkButton = (Button) findViewById(R.id.net_checker_check_btn);
        reportButton = (Button) findViewById(R.id.net_checker_report_btn);

        header.setLeftButtonOnClickListener(new NetCheckerFinishClickListener(this));

        header.setRightButtonOnClickListener(new CopyChatClickListener(this));

        speedButton.setOnClickListener(new RetryClickListener(this));

        checkButton.setOnClickListener(new ExportClickListener(this));

        reportButton.setOnClickListener(new DetailClickListener(this));

        // true means no failure line is added at the top.
        showResult(true);
    }

    /**
     * Writes status, the ms elapsed since startTime and the exception message into result; the
     * cause is the text "null" when e is null. A JSON error is logged, and any keys already
     * written stay in place.
     */
    private static void recordStatus(String status, long startTime, Exception e, JSONObject result) {
        long stopTime = System.currentTimeMillis();
        try {
            result.put("status", status);
            result.put("cost", stopTime - startTime);
            result.put("cause", e == null ? "null" : e.getMessage());
        } catch (JSONException e1) {
            Logger.error(e1);
        }
    }

    void showResult(boolean success) {
        StringBuilder sb = new StringBuilder();
        // The failure notice is added first, and only when success is false.
        if (!success) {
            sb.append("刚才测速失败了，请重试！\n");
        }
        // The cached host is followed by each line of CdnProfileUtils.ipCdnHosts, then the fixed
        // help text.
        String currentCdn = CdnProfileUtils.loadCachedHost();
        sb.append("当前使用CDN的HOST: ").append(currentCdn).append('\n');
        sb.append("CDN测速结果: 【\n");
        for (String r : CdnProfileUtils.ipCdnHosts) {
            sb.append(r + "\n");
        }
        sb.append("】\n\n\n")
                .append(getString(R.string.net_checker_content));
        resultText.setText(sb.toString());
    }

    /**
     * Shared by all HostProbe instances; validator() picks one by type.
     */
    private static final SocketValidator httpValidator = new NoopSocketValidator();
    private static final SocketValidator dnsValidator = new DnsSocketValidator();

    /**
     * One endpoint to probe. Type dns uses the DNS validator and hc uses the no-op one. Any other
     * type gets no validator, so a plain connect counts as success.
     */
    static final class HostProbe {
        String host;
        int port;
        String type;

        public HostProbe(String host, int port, String type) {
            super();
            this.host = host;
            this.port = port;
            this.type = type;
        }

        public SocketValidator validator() {
            if ("dns".equals(type)) {
                return dnsValidator;
            } else if ("hc".equals(type)) {
                return httpValidator;
            } else {
                return null;
            }
        }
    }

    static String[] cdnHosts = new String[]{"203.0.113.119", "203.0.113.181",
            "203.0.113.118", "cdn.audio-site.example"};

    /**
     * Connects with a 10 s connect timeout and a 10 s read timeout, runs the probe's validator if
     * it has one, and returns one readable line while filling result with host, port, status, cost
     * and cause. A validator that returns false is turned into an IOException, so it is reported
     * like a failed connection. A JSONException skips the status fields and can leave the line
     * partial.
     */
    static String probeHost(final HostProbe hostProbe, final JSONObject result) {
        final StringBuilder builder = new StringBuilder();
        long startTime = System.currentTimeMillis();

        Socket socket = null;
        try {
            result.put("host", hostProbe.host);
            result.put("port", hostProbe.port);
            builder.append(hostProbe.host + ":" + hostProbe.port + "(" + hostProbe.type + ")\t");
            socket = new Socket();
            socket.connect(new InetSocketAddress(hostProbe.host, hostProbe.port), 10000);
            socket.setSoTimeout(10000);
            socket.getOutputStream();
            if (hostProbe.validator() != null) {
                boolean valid = hostProbe.validator().isValid(socket);
                if (!valid) {
                    throw new IOException("Validate failed!");
                } else {
                    recordStatus("ok", startTime, null, result);
                    builder.append("连接成功! cost time = " + (System.currentTimeMillis() - startTime));
                }
            } else {
                recordStatus("ok", startTime, null, result);
                builder.append("连接成功! cost time = " + (System.currentTimeMillis() - startTime));
            }
        } catch (IOException e) {
            builder.append("连接失败! 原因: " + e.getClass().getName() + ", " + e.getMessage());
            recordStatus("failed", startTime, e, result);
            Logger.error(e);
        } catch (JSONException e) {
            Logger.error(e);
        } finally {
            // A close error is ignored, so it cannot replace the result already built.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                }
            }
        }
        return builder.toString();
    }

    /**
     * Copies the asset to the same relative path under the app files dir only when no file exists
     * there, then marks the file executable on every call. An existing file is reused without
     * checking its content. If the parent dir cannot be made or the file cannot be created, it
     * returns false and copies nothing.
     */
    private boolean copyAsset(String assetPath) {
        FileOutputStream os = null;
        InputStream in = null;
        try {
            File dest = new File(getFilesDir(), assetPath);
            if (!dest.exists()) {
                if (dest.getParentFile().exists() || dest.getParentFile().mkdirs()) {
                    if (dest.createNewFile()) {
                        in = getAssets().open(assetPath);
                        os = new FileOutputStream(dest);
                        IoUtils.copyStream(in, os);
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            dest.setExecutable(true);
            return true;
        } catch (Exception e) {
            Logger.error(e);
            return false;
        } finally {
            IoUtils.closeQuietly((Closeable) in);
            IoUtils.closeQuietly(os);
        }
    }

    /**
     * Unpacks tools/traceroute into the files dir, runs it against host through ShellUtils and
     * returns each output line with a newline before it, plus a final newline. For example, lines
     * a and b give "\na\nb\n". Returns null when the copy fails, the output is empty or anything
     * throws.
     */
    String runTraceroute(String host) {
        FileOutputStream os = null;
        InputStream in = null;
        try {
            File base = getFilesDir();
            String exe = "tools/traceroute";
            boolean copied = copyAsset(exe);
            if (!copied) {
                return null;
            } else {
                // One string joins the binary's absolute path and the host with a space.
                String command = base.getAbsolutePath() + "/" + exe + " " + host;
                List<String> output = ShellUtils.execute(new String[]{command});
                if (output.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (String line : output) {
                        sb.append("\n").append(line);
                    }
                    sb.append("\n");
                    return sb.toString();
                }
            }
            return null;
        } catch (Exception e) {
            Logger.error(e);
            return null;
        } finally {
            IoUtils.closeQuietly((Closeable) in);
            IoUtils.closeQuietly(os);
        }
    }

    /**
     * HostListCallback receives the list and adds probes to it from the fixed JSON file. A request
     * error is logged, and the list is returned with whatever it holds.
     */
    final ArrayList<HostProbe> fetchHosts() {
        ArrayList<HostProbe> hosts = new ArrayList<HostProbe>();
        try {
            HttpUtils2.get("http://cdn.audio-site.example/feedback/a2e96a300a5e8aa33b5e6d023df90995.json", "", null, new HostListCallback(this, hosts));
        } catch (Exception e) {
            Logger.error(e);
        }
        return hosts;
    }

    /**
     * Both overloads run on the UI thread. The second one also passes a finished flag to
     * ResultUpdateRunnable.
     */
    void postLine(String line) {
        runOnUiThread(new ShowStatusRunnable(this, line));
    }

    void postLine(String line, boolean finished) {
        runOnUiThread(new ResultUpdateRunnable(this, line, finished));
    }

    void startSpeedTest() {
        // The button is disabled before the checker starts. NetCheckerCallback receives the
        // checker's callbacks.
        speedButton.setEnabled(false);
        new CdnChecker(new NetCheckerCallback(this)).start4();
    }

    void startCheck() {
        new LocalNetworkCheckThread(this).start();
    }

    // Uploads the collected check result; hides the report button when there is none
    void uploadReport() {
        if (report == null) {
            reportButton.setVisibility(View.GONE);
        } else {
            showProgressDialog(getResources().getString(R.string.net_checker_uploading), false, null);
            new ReportThread(this).start();
        }
    }
}
