/*
 * Rebuilds Mp4LocationData from a Parcel through its Parcel constructor. newArray returns an array
 * of the given size with every slot null.
 */
package media.container.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.container.Mp4LocationData;

public final class Mp4LocationDataCreator implements Parcelable.Creator {
    @Override
    public Mp4LocationData createFromParcel(Parcel source) {
        return new Mp4LocationData(source);
    }

    @Override
    public Mp4LocationData[] newArray(int size) {
        return new Mp4LocationData[size];
    }
}
