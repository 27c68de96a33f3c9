/*
 * Opens the action menu for one comment described by the page. The JSON is parsed into a
 * GeneralComment and stored as a one-item list in ProgramListCache under its targetId. A
 * CommentTextFormatter menu dialog is then shown through a LoadingDialog, and a
 * CommentMenuCallback handles the reply and delete choices.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import android.app.Dialog;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.cache.ProgramListCache;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.GeneralComment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.comment.CommentTextFormatter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentMenuFunction extends BridgeFunction
{
    private BaseActivity activity;

    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException{
        this.activity=activity;
        Logger.debug("ShowCommentMenuFunction json=%s",NBSJSONObjectInstrumentation.toString(jsonInput));
        GeneralComment  generalComment = new GeneralComment();
        generalComment=GeneralComment.parseJson(jsonInput);
        List<GeneralComment> mCommentList = new ArrayList<GeneralComment>();
        mCommentList.add(generalComment);
        ProgramListCache.getInstance().putPrograms(generalComment.targetId,mCommentList,"",generalComment.notified);
        // handle never calls sendResult, so the page gets no callback reply from this function.
        Dialog dialog =CommentTextFormatter.showCommentMenu(activity,generalComment.id,generalComment.targetId,new CommentMenuCallback(this,activity,generalComment.id));
        LoadingDialog loadingDialog = new LoadingDialog(activity,dialog);
        loadingDialog.show();
    }
}
