/*
 * Serializes each Request handed to this looper and writes it through the SocketEngine. A failed
 * write is reported back through the engine's sender with a status code, and a flagged request
 * gets a locally built reply.
 */
package com.dorvinia.lizhifm.h.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class SendHandler extends Handler
{

    final SocketEngine socketEngine;

    SendHandler(SocketEngine socketengine, Looper looper)
    {
        super(looper);
        socketEngine = socketengine;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Stays 5 when serialize returns null, because the short-circuit then skips sendBytes;
        // otherwise it holds the sendBytes code, where only 1 counts as sent.
        int result = 5;
        Request request = (Request) message.obj;
        byte data[] = request.serialize();
        if(data == null || (result = socketEngine.sendBytes(data, request.header)) != 1) {
            // send failed
            Logger.error("request send failed");
            socketEngine.sender.postResult(socketEngine.failStatus, Integer.valueOf(result),
                    request.header);
            SocketEngine.handleSendFailed(socketEngine);
        }
        else {
            // send done; a request flagged in its header is answered locally right away
            Response response = null;
            if (request.header.compressed) {
                response = new Response(request);
            }
            if (response != null) {
                // Status 4 is the code SocketManager.onResult uses to cancel a sequence's pending
                // timer; the body follows as data.
                socketEngine.sender.postResult(4, Integer.valueOf(response.header.length),
                        request.header);
                socketEngine.sender.postData("", response.body, response.header);
            }
        }

    }
}
