/*
 * Rebuilds CreationTime objects from a Parcel by passing the parcel to CreationTime's Parcel
 * constructor, and allocates arrays whose slots start null.
 */
package media.container.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.container.CreationTime;

public final class CreationTimeCreator implements Parcelable.Creator {
    @Override
    public CreationTime createFromParcel(Parcel source) {
        return new CreationTime(source);
    }

    @Override
    public CreationTime[] newArray(int size) {
        return new CreationTime[size];
    }
}
