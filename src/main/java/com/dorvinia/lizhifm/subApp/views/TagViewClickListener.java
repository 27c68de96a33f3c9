/*
 * Builds the radio group activity's intent from the owning tag's context, tagValue and tagIndex,
 * and starts it from that same context.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Intent;
import android.view.View;

import com.dorvinia.lizhifm.subApp.templates.activitys.SubTem13RadioGroupActivity;

final class TagViewClickListener implements View.OnClickListener {

    final TagItemView owner;

    TagViewClickListener(TagItemView tagitemview) {
        owner = tagitemview;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = SubTem13RadioGroupActivity.newIntent(owner.context, owner.tagValue, owner.tagIndex);
        owner.context.startActivity(intent);
    }
}
