/*
 * Sends program and contribution uploads as scenes on the shared net scene queue and reacts when
 * they end. sendUpload picks a scene by upload type, keeps it in programUploadRequest or
 * contributionUploadRequest, enqueues it and shows a cancellable progress dialog. onSceneEnd later
 * reads the result back out of that same field. Listeners for scene types 40 and 66 and for two
 * upload notification keys are added in onCreate and removed in onDestroy, so results arrive only
 * while the activity lives. Upload error and session timeout notifications raise a dialog or a
 * toast.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Context;
import android.os.Bundle;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.UploadProgramRequest;
import com.dorvinia.lizhifm.network.request.UploadRequest2;
import com.dorvinia.lizhifm.network.response.UploadContributeResponseParser;
import com.dorvinia.lizhifm.network.response.UploadProgramResponseParser;
import com.dorvinia.lizhifm.network.scene.ITRequestUploadContributeScene;
import com.dorvinia.lizhifm.network.scene.UploadProgramScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.proto.MessageProtos2.StatusReport;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

/**
 * Subclasses inherit the whole upload flow; the two public scene fields are also read by the
 * cancel tasks handed to the progress dialog.
 */
public class BaseUploadActivity extends LoginFlowActivity implements NotificationObserver, NetworkListener2 {
    /**
     * Built on the first upload error notification and reused afterwards, so repeated errors
     * reopen one dialog instead of stacking new ones.
     */
    private LoadingDialog errorDialog;
    /**
     * 作品发布请求场景
     */
    public UploadProgramScene programUploadRequest;

    /**
     * 作品上传请求场景
     */
    public ITRequestUploadContributeScene contributionUploadRequest;

    /**
     * For each registered scene type, the progress dialog is dismissed first and a failed result
     * goes to openWithCallback. A good result is read from the parser of the scene held in the
     * matching field, not from the scene argument, so that field must still hold the scene that
     * ended.
     */
    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        Logger.debug("BaseUploadActivity end errType=%s,errCode=%s,errMsg=%s,scene=%s", errType, errCode, errMsg,
                scene);
        // A null scene is ignored, and the progress dialog then stays up.
        if (scene != null) {
            switch (scene.getType()) {
                case 40: {
                    dismissProgressDialog();
                    // Success means errType 0 or 4 with errCode below 247. For example, errType 4
                    // with errCode 10 continues, while errType 0 with errCode 247 goes to
                    // openWithCallback.
                    if (!((errType == 0 || errType == 4) && errCode < 247)) {
                        openWithCallback(errType, errCode, scene);
                        return;
                    }
                    StatusReport response = ((UploadProgramResponseParser) programUploadRequest.request.getParser()).response;
                    UploadProgramRequest uploadProgramRequest = ((UploadProgramRequest) programUploadRequest.request
                            .getRequest());
                    // A missing response, or one without a code, leaves the activity as it is.
                    if (response != null && response.hasCode()) {
                        // For request type 1, a code of 0 always shows the success toast; for the
                        // other types below, the toast appears only when count is 1.
                        if (uploadProgramRequest.type == 1) {
                            switch (response.code) {
                                case 0:
                                    ToastUtils
                                            .showToast(AppContextHolder.getContext(),
                                                    getResources().getString(R.string.pub_program_success));
                                    // When the request's enabled flag is set the activity finishes
                                    // after a success; otherwise it stays open.
                                    if (uploadProgramRequest.enabled) {
                                        finish();
                                        return;
                                    }
                                    return;
                                default:
                                    return;
                            }
                        }
                        switch (response.code) {
                            case 0:
                                if (response.count == 1) {
                                    ToastUtils.showToast(AppContextHolder.getContext(),
                                            getResources().getString(R.string.pub_program_success));
                                }
                                if (uploadProgramRequest.enabled) {
                                    finish();
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    }
                    return;
                }
                // Contribution results follow the same pattern with the UploadResult fields: year
                // 0 counts as success and month 1 shows the contribution toast.
                case 66: {
                    dismissProgressDialog();
                    if (!((errType == 0 || errType == 4) && errCode < 247)) {
                        openWithCallback(errType, errCode, scene);
                        return;
                    }
                    PlaylistProto.UploadResult logEntry = ((UploadContributeResponseParser) contributionUploadRequest.request.getParser()).response;
                    UploadRequest2 uploadRequest2 = (UploadRequest2) contributionUploadRequest.request.getRequest();
                    // Nothing happens when the result is missing or has no year set.
                    if (logEntry != null && logEntry.hasYear()) {
                        switch (logEntry.year) {
                            case 0:
                                if (logEntry.month == 1) {
                                    ToastUtils.showToast(AppContextHolder.getContext(),
                                            getResources().getString(R.string.contributie_success));
                                }
                                if (uploadRequest2.enabled) {
                                    finish();
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    }
                    return;
                }
                default:
                    return;
            }
        }
    }

    /**
     * 请求上传作品或者声音
     */
    public final void sendUpload(Upload upload, int uploadType, boolean finish) {
        // Each call replaces the stored scene for its kind, so a cancel task or onSceneEnd acting
        // later sees only the newest one. A null upload or an unknown type does nothing.
        Logger.debug("BaseUploadActivity sendRequestUploadScene uploadType=%s, finish=%s", uploadType, finish);
        if (upload != null) {
            switch (uploadType) {
                // Type 1 skips the file check and toasts that publishing has started before
                // enqueuing.
                case 1:
                    ToastUtils.showToast(this, getResources().getString(R.string.contribution_is_publishing));
                    programUploadRequest = new UploadProgramScene(upload, uploadType, finish);
                    LizhiCore.getNetSceneQueue().enqueue(programUploadRequest);
                    showProgressDialog("", true, new CancelContributionUploadTask(this));
                    return;
                case 2:
                    // Types 2 and 3 need the local file at uploadPath only when programId is 0.
                    // For example, programId 0 with no file at that path stops with a toast and
                    // enqueues nothing.
                    if (upload.programId == 0 && !new File(upload.uploadPath).exists()) {
                        ToastUtils.showToast(this, getResources().getString(R.string.upload_file_not_exist));
                        return;
                    } else {
                        programUploadRequest = new UploadProgramScene(upload, uploadType, finish);
                        LizhiCore.getNetSceneQueue().enqueue(programUploadRequest);
                        showProgressDialog("", true, new CancelPublishUploadTask(this));
                        return;
                    }
                case 3:
                    if (upload.programId == 0 && !new File(upload.uploadPath).exists()) {
                        ToastUtils.showToast(this, getResources().getString(R.string.upload_file_not_exist));
                        return;
                    } else {
                        // Type 3 stores its scene in contributionUploadRequest, the field that
                        // onSceneEnd reads for scene type 66.
                        contributionUploadRequest = new ITRequestUploadContributeScene(upload, uploadType, finish);
                        LizhiCore.getNetSceneQueue().enqueue(contributionUploadRequest);
                        showProgressDialog("", true, new CancelUploadFileTask(this));
                        return;
                    }
                default:
                    return;
            }
        }
    }

    @Override
    public void onNotification(String str, Object obj) {
        // Reacts only to the two keys registered in onCreate; any other key is just logged.
        Logger.error("MyFMActivity onNotify key=%s", str);
        if ("uploadProgramError".equals(str)) {
            if (errorDialog == null) {
                errorDialog = LoadingDialog
                        .createAndShow(this, getResources().getString(R.string.upload_error_title), getResources()
                                .getString(R.string.upload_error_content));
            }
            // The dialog is shown again if it exists but is not currently showing, so a later
            // error reopens the same dialog.
            if (!errorDialog.dialog.isShowing()) {
                errorDialog.show();
            }
        }
        if ("uploadProgramSessionTimeOut".equals(str)) {
            ToastUtils.showToast(this, getResources().getString(R.string.upload_error_timeout));
        }
    }

    @Override
    public Context getObserverContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // These four registrations must stay paired with the removals in onDestroy so that no
        // listener outlives the activity.
        LizhiCore.getNetSceneQueue().addListener(40, this);
        LizhiCore.getNetSceneQueue().addListener(66, this);
        LizhiCore.getNotificationCenter().addListener("uploadProgramError", this);
        LizhiCore.getNotificationCenter().addListener("uploadProgramSessionTimeOut", this);
    }

    @Override
    protected void onDestroy() {
        LizhiCore.getNetSceneQueue().removeListener(40, this);
        LizhiCore.getNetSceneQueue().removeListener(66, this);
        LizhiCore.getNotificationCenter().removeListener("uploadProgramError", this);
        LizhiCore.getNotificationCenter().removeListener("uploadProgramSessionTimeOut", this);
        // super.onDestroy runs last, after every listener has been removed.
        super.onDestroy();
    }
}
