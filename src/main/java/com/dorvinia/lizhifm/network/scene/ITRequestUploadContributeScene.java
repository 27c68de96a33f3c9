/*
 * Submits an upload for contribution with operation 66 and applies the server's verdict to the
 * stored upload record. doScene copies the Upload, contributeType and flag into UploadRequest2 and
 * dispatches it. onResult accepts error types 0 and 4 when a packet is present, and only a result
 * whose year field is present and equal to 0 changes the upload. Depending on month, the upload is
 * then finished or queued again through UploadManager.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.model.UploadTask;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.UploadRequest2;
import com.dorvinia.lizhifm.network.response.UploadContributeResponseParser;
import com.dorvinia.lizhifm.network.task.Scene66;
import com.dorvinia.lizhifm.network.upload.UploadManager;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ITRequestUploadContributeScene extends NetworkScene implements AuthCallback
{
  public Scene66  request;
  public Upload  upload;
  public int contributeType;
  public boolean flag;

  public ITRequestUploadContributeScene(UploadTask uploadTask, int contributeType, boolean flag)
  {
    this.request = new Scene66();
    // The cast requires uploadTask to be an Upload, otherwise a ClassCastException is thrown.
    this.upload = ((Upload)uploadTask);
    this.contributeType = contributeType;
    this.flag = flag;
  }

  @Override
  public final int doScene()
  {
	UploadRequest2 uploadRequest = (UploadRequest2)this.request.getRequest();
    uploadRequest.upload = this.upload;
    // contributeType is carried in the retryCount field.
    uploadRequest.retryCount = this.contributeType;
    uploadRequest.enabled = this.flag;
    return dispatch(this.request, this);
  }

  @Override
  public final void onResult(int sessionId, int errType, int errCode, String errMsg, NetPacket packet)
  {
    Logger.error("ITRequestUploadContributeScene onResponse netId=%s,errType=%s,errCode=%s,errMsg=%s", new Object[] { Integer.valueOf(sessionId), Integer.valueOf(errType), Integer.valueOf(errCode), errMsg });
    // errType 4 is handled like success as long as a packet arrived.
    if (((errType == 0) || (errType == 4)) && (packet != null))
    {
    	PlaylistProto.UploadResult uploadResult = ((UploadContributeResponseParser)packet.getResponseData()).response;
      if ((uploadResult != null) && (uploadResult.hasYear())) {
        // Only a year of 0 is acted on; any other value falls to default and leaves the upload
        // untouched.
        switch (uploadResult.year)
        {
        default:
          break;
        case 0:
          // A zero timestamp keeps the program id already known.
          if (uploadResult.timestamp != 0L) {
            this.upload.programId = uploadResult.timestamp;
          }
          // day is taken as seconds from now; for example, a day value of 30 puts the timeout
          // 30000 ms ahead.
          this.upload.timeout = (System.currentTimeMillis() + 1000 * uploadResult.day);
          this.upload.uploadStatus = uploadResult.month;
          LizhiCore.getAccountStorage().uploadStorage.updateUpload(this.upload);
          // A month of 1 completes the contribution, and any other status re-adds the upload to
          // the manager after the record has been saved.
          if (uploadResult.month == 1) {
            Upload.onContributeSuccess(this.upload.id, this.upload.programId, this.upload.radioId, false);
          } else {
            UploadManager.getInstance().addUploadWithNetworkCheck(this.upload, true, true);
          }
          break;
        }
      }
    }
    this.callback.onSceneEnd(errType, errCode, errMsg, this);
  }

  @Override
  public final int getOp()
  {
    return 66;
  }
}
