/*
 * Keeps a byte-limited text field's count of remaining characters current. On every text change it
 * subtracts the text's byte length from the field's byte budget. It then converts the result to a
 * count of three-byte characters, stores it in the field's leftWords and turns the field's paint
 * grey or red. Only onTextChanged does work; the before and after callbacks are empty.
 */
package com.dorvinia.lizhifm.views;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 按字节数限制用户输入
 *
 */
final class ByteLimitWatcher implements TextWatcher
{
    /**
     * The field whose maxBytes, extraBytes, leftWords and paint this watcher reads and writes.
     */
    final FixBytesEditText editText;
    
    ByteLimitWatcher( FixBytesEditText editText )
    {
        this.editText = editText;
    }

    /*
     * （非 Javadoc）
     * 
     * @see android.text.TextWatcher#afterTextChanged(android.text.Editable )
     */
    @Override
    public final void afterTextChanged( Editable s )
    {
    }

    /*
     * （非 Javadoc）
     * 
     * @see
     * android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence, int ,
     * int, int)
     */
    @Override
    public final void beforeTextChanged( CharSequence s, int start, int count,
            int after )
    {
    }

    /*
     * （非 Javadoc）
     * 
     * @see
     * android.text.TextWatcher#onTextChanged(java.lang.CharSequence, int, int,
     * int)
     */
    @Override
    public final void onTextChanged( CharSequence s, int start, int before,
            int count )
    {
        // Bytes still free, using the platform default charset; extraBytes raises the budget. It
        // can go negative once the text exceeds the limit.
        int num = editText.maxBytes - s.toString().getBytes().length + editText.extraBytes; // 计算大约能写的中文字数
        // 超出且不能被3整除时向下取整
        if (num >= 0 || num % 3 == 0) {
            // Java division truncates toward zero, so this branch is exact for zero, positive or
            // multiple-of-three values, e.g. 7 gives 2 and -3 gives -1.
            editText.leftWords = num / 3;
        } else {
            // Shifting down by 3 before dividing gives the floor, e.g. -4 becomes -7/3 = -2 rather
            // than -1, so any overshoot counts as negative.
            editText.leftWords = (num - 3) / 3;
        }
        // A negative count means the limit is exceeded, so the text is drawn red.
        if ( editText.leftWords >= 0 )
            editText.paint.setColor( Color.rgb( 0xaa, 0xaa, 0xaa) );
        else
            editText.paint.setColor( Color.RED );
    }
}
