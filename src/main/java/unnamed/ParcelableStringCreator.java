/*
 * Rebuilds a zzaxq from a Parcel block: it reads the block's end, walks each field header until
 * that end, keeps the string whose low 16 header bits are 2, skips every other field, then calls
 * finishHeader with that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzaxq;

public final class ParcelableStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                case 2:
                    value = ParcelReader.readString(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new zzaxq(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaxq[size];
    }
}
