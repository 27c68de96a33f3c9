/*
 * Makes EditText act as a selectable read-only label by removing its background, hiding the
 * cursor, reporting the text as not editable by default, and reporting it as selectable.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.widget.EditText;

/**
 * EditText只用来显示文本
 * 可以被选择复制
 */
public final class SelectableEditText extends EditText{

	public SelectableEditText(Context context){
		
		super(context);
		setBackgroundDrawable(null);
		setCursorVisible(false);
	}
	
	protected boolean getDefaultEditable(){
		
		return false;
	}
	
	public boolean isTextSelectable(){
		
		return true;
	}
	
	public boolean onCheckIsTextEditor(){
		return true;
	}
}
