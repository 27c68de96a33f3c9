/*
 * Parcelable creator that rebuilds AnimProgressButton.SavedState from a parcel and makes arrays of
 * it during state restore.
 */
package com.dorvinia.lizhifm.views;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new AnimProgressButton.SavedState(paramParcel, (byte)0);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new AnimProgressButton.SavedState[paramInt];
  }
}
