/*
 * Click handler on SubTemplate23HomePage that builds an intent with
 * SubTemplate23PlaycontrolActivity.newIntent and starts it from the page.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Intent;
import android.view.View;

final class SubTemplate23PlayControlClickListener implements View.OnClickListener {
    SubTemplate23PlayControlClickListener(SubTemplate23HomePage page) {
        this.page = page;
    }

    final SubTemplate23HomePage page;

    @Override
    public final void onClick(View view) {
        Intent intent = SubTemplate23PlaycontrolActivity.newIntent(this.page);
        this.page.startActivity(intent);
    }
}
