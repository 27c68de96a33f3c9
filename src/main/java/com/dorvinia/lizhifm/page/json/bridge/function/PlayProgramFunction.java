/*
 * Starts playback of a program chosen by the page. A program already in local storage plays at
 * once. Otherwise handle registers this object for the end of a program-info network request and
 * sends it, and onSceneEnd later looks the program up again and either plays it or reports
 * failure. The pending request is kept in a field so that the listener can tell its own request
 * from others ending under the same listener id.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ShortUrlRequest;
import com.dorvinia.lizhifm.network.scene.RequestProgramInfoScene;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayProgramFunction extends BridgeFunction implements NetworkListener2
{
    private RequestProgramInfoScene request;
    
    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {

        // Only the request sent by this instance is handled, and the listener is removed so it
        // fires once. The outcome depends on whether storage now holds the program, not on errType
        // or errCode.
        if (scene != null && scene == request) {
            LizhiCore.getNetSceneQueue().removeNetSceneEndListener(57, this);
            
            Program program = LizhiCore.getAccountStorage().programStorage.getProgram(
                    ((ShortUrlRequest) request.packet.getRequest()).userId);
            
            if (program != null) {
                PlayListManager.selectPlayWithOptions(
                        0, 
                        program.radioId,
                        program.programId, 
                        false, 
                        9, 
                        0,
                        "");
                
                sendResult("{\"status\":\"success\"}");
            }
            else {
                sendResult("{\"status\":\"failed\"}");
            }
        }
    }

    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException{
        
        long programId = Long.parseLong(jsonInput.getString("programId"));
        
        Program program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
        
        if (program != null) {
            PlayListManager.selectPlayWithOptions(
                    0, 
                    program.radioId,
                    programId, 
                    false, 
                    9, 
                    0,
                    "");
            
            sendResult("{\"status\":\"success\"}");
        }
        else {
            LizhiCore.getNetSceneQueue().addNetSceneEndListener(57, this);
            request = new RequestProgramInfoScene(programId, "");
            LizhiCore.getNetSceneQueue().send(request);
        }
    }
}
