/*
 * Reads IcyInfo objects back from a Parcel through IcyInfo's Parcel constructor; newArray returns
 * an array of nulls of the requested size.
 */
package icy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.icy.IcyInfo;

public final class IcyInfoCreator implements Parcelable.Creator<IcyInfo> {
  @Override
  public IcyInfo createFromParcel(Parcel in) {
    return new IcyInfo(in);
  }

  @Override
  public IcyInfo[] newArray(int size) {
    return new IcyInfo[size];
  }
}
