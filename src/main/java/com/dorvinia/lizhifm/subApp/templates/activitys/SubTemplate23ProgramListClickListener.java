/*
 * Click handler that opens SubTemplate23ProgramListActivity for the page's currentRadioId. The id
 * is read at click time, so it follows whichever radio the page holds then.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Intent;
import android.view.View;

final class SubTemplate23ProgramListClickListener implements View.OnClickListener {
    SubTemplate23ProgramListClickListener(SubTemplate23HomePage page) {
        this.page = page;
    }

    final SubTemplate23HomePage page;

    @Override
    public final void onClick(View view) {
        Intent intent = SubTemplate23ProgramListActivity.newIntent(this.page, this.page.currentRadioId);
        this.page.startActivity(intent);
    }
}
