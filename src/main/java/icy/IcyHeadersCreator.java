/*
 * Rebuilds IcyHeaders objects from a Parcel by passing it to their Parcel constructor, and
 * allocates null-filled IcyHeaders arrays for the same parcelling contract.
 */
package icy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.icy.IcyHeaders;

public final class IcyHeadersCreator implements Parcelable.Creator<IcyHeaders> {
  @Override
  public IcyHeaders createFromParcel(Parcel in) {
    return new IcyHeaders(in);
  }

  @Override
  public IcyHeaders[] newArray(int size) {
    return new IcyHeaders[size];
  }
}
