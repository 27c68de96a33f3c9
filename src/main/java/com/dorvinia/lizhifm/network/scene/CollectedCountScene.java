/*
 * Sends op 10 carrying one int and passes the outcome straight to the callback without reading the
 * reply. The value given to the constructor is copied into the request when doScene runs.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TypeRequest;
import com.dorvinia.lizhifm.network.task.Scene10;

public final class CollectedCountScene extends NetworkScene implements
		AuthCallback {
	public Scene10 request = new Scene10();
	
	public int timestamp;
	
	public CollectedCountScene(int timestamp) {
		this.timestamp = timestamp;
	}
	
	@Override
	public final int doScene() {
		((TypeRequest)request.getRequest()).type = this.timestamp;
		return dispatch(request, this);
	}

	@Override
	public final int getOp() {
		return 10;
	}

	@Override
	public final void onResult(int type, int resultType, int resultCode,
			String resultMsg, NetPacket response) {
		callback.onSceneEnd(resultType, resultCode, resultMsg, this);
	}

}
