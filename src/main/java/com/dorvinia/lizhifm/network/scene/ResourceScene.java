/*
 * Sends a single string key to the server (op 6). For one fixed key, it saves the returned token
 * bytes to a config file under the app's files directory. doScene puts the key into the request.
 * onResult logs the outcome, writes the file when the response matches, and then notifies the
 * scene callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.SingleStringRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBuffer;
import com.dorvinia.lizhifm.network.task.ProtocolTask6;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ResourceScene extends NetworkScene implements AuthCallback {
    public ProtocolTask6 request;
    private String dnsKey;

    public ResourceScene(String dnsKey) {
        this.request = new ProtocolTask6();
        this.dnsKey = dnsKey;
    }

    @Override
    public final int doScene() {
        ((SingleStringRequest) this.request.getRequest()).text = this.dnsKey;
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int cmdId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.info("ITResourceScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s", new Object[]{Integer.valueOf(errType), Integer.valueOf(errCode), errMsg, packet});
        if (errType == 0 && packet != null) {
            MessageProto.TokenInfo tInfo = ((ResponseReaderBuffer) this.request.getResponse()).response;
            // The file is written only when bit 1 of bitField0 is set, type is 0, the key equals
            // the fixed dns key literal, and bit 2 is set. For any other key the response is only
            // logged.
            if (tInfo != null && (tInfo.bitField0 & 1) == 1 && tInfo.type == 0 && "100001@dns".equals(this.dnsKey)
                    && (tInfo.bitField0 & 2) == 2) {
                // Store the returned DNS address config in the app's files dir
                byte[] b = tInfo.token.toByteArray();
                File file = new File(AppContextHolder.getContext().getFilesDir() + "/dns/dns_ex_addr.cfg");
                // mkdir creates just the dns directory level; its parent is the app's files
                // directory.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdir();
                }
                FileOutputStream fos = null;
                try {
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // Opening a FileOutputStream without append mode truncates the file, so each
                    // matching response replaces the previous config instead of adding to it.
                    fos = new FileOutputStream(file);
                    fos.write(b);
                    fos.flush();
                } catch (FileNotFoundException e) {
                    Logger.error(e);
                } catch (IOException e) {
                    Logger.error(e);
                } finally {
                    // Closing in finally releases the file even after a failed write. Errors here
                    // are only logged and not rethrown, so the callback below still runs.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            Logger.error(e);
                        }
                    }
                }
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 6;
    }
}
