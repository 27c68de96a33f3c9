/*
 * Forwards a click on a text row to its TextComponent's onClick.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;

final class TextClickListener implements View.OnClickListener {

	final TextComponent component;

	TextClickListener(TextComponent component) {
		this.component = component;
	}

	@Override
	public final void onClick(View v) {
		component.onClick();
	}
}
