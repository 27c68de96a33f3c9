/*
 * Header for a drafts list with two buttons: one opens the fans-contribution list, and the other
 * opens the material list and shows a count of stored contributions. Each click logs an analytics
 * event. It then opens the list if the account has a uid and otherwise starts the login flow. The
 * count is read once in the constructor, so updateMaterialDraftCount must be called again whenever
 * contributions change.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.record.ContributionListActivity;
import com.dorvinia.lizhifm.activities.record.MaterialListActivity;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class DraftListHeader extends LinearLayout implements View.OnClickListener {
    private Button m_btnMaterialDraft;

    public DraftListHeader(Context context) {
        this(context, (byte)0);
    }

    /**
     * Inflates the layout into this view before looking up buttons; the count label is set before
     * the click listener is attached.
     */
    private DraftListHeader(Context context, byte b) {
        super(context, null);
        inflate(context, R.layout.view_draft_list_header, this);
        findViewById(R.id.fans_draft_btn).setOnClickListener(this);
        m_btnMaterialDraft = (Button)findViewById(R.id.material_draft_btn);
        updateMaterialDraftCount();
        m_btnMaterialDraft.setOnClickListener(this);
    }

    public final void updateMaterialDraftCount() {
        // Counts contributions whose status is 1 or 3 and puts the number into the button label's
        // format string.
        int count = LizhiCore.getAccountStorage().contributionDao.countContributions("status = 1 or status = 3");
        m_btnMaterialDraft.setText(String.format(getResources().getString(R.string.material_draft), count));
    }

    @Override
    public final void onClick(View v) {
    	AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        switch (v.getId()) {
            case R.id.fans_draft_btn:
                Analytics.onEvent(getContext(), "EVENT_DRAFTS_FANS_CONTRIBUTE");
                // Without a uid the context is cast to LoginFlowActivity, so this header must be
                // hosted in one or the cast throws ClassCastException.
                if (accountStorage.hasUid()) {
                    getContext().startActivity(ContributionListActivity.createIntent(getContext()));
                } else {
                    ((LoginFlowActivity) getContext()).startLogin();
                }
                break;
            case R.id.material_draft_btn:
                Analytics.onEvent(getContext(), "EVENT_DRAFTS_MATERIAL");
                if (accountStorage.hasUid()) {
                    getContext().startActivity(MaterialListActivity.createIntent(getContext()));
                } else {
                    ((LoginFlowActivity) getContext()).startLogin();
                }
                break;
        }
    }
}
