/*
 * Fluent wrapper for building an Intent. Each put method stores one extra under the given key and
 * returns the same builder, and callers read the result from the public intent field. Putting the
 * same key twice keeps the later value.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

public final class IntentBuilder {

	public final Intent intent;

    /**
     * Creates an Intent with no target component or action; callers set those on the intent field.
     */
    public IntentBuilder()
    {
    	intent = new Intent();
    }

    public IntentBuilder(Context context, Class<?> cls)
    {
    	intent = new Intent(context, cls);
    }

    public final IntentBuilder addFlags(int i)
    {
        intent.addFlags(i);
        return this;
    }

    public final IntentBuilder putInt(String key, int i)
    {
        intent.putExtra(key, i);
        return this;
    }

    public final IntentBuilder putLong(String key, long l)
    {
    	intent.putExtra(key, l);
        return this;
    }

    public final IntentBuilder putParcelable(String key, Parcelable parcelable)
    {
    	intent.putExtra(key, parcelable);
        return this;
    }

    public final IntentBuilder putSerializable(String key, Serializable serializable)
    {
    	intent.putExtra(key, serializable);
        return this;
    }

    public final IntentBuilder putString(String key, String string)
    {
    	intent.putExtra(key, string);
        return this;
    }

    public final IntentBuilder putBoolean(String key, boolean bool)
    {
    	intent.putExtra(key, bool);
        return this;
    }
}
