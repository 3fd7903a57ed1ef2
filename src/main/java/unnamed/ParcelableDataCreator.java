/*
 * Rebuilds a ParcelableData from a Parcel laid out as a header followed by tagged fields.
 * readHeader returns the end position, and the low 16 bits of each field header choose which of
 * the eight values to fill. Unknown ids are skipped, and any value missing from the parcel stays
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ParcelableData;

public final class ParcelableDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[] bArr = null;
        byte[][] bArr2 = null;
        byte[][] bArr3 = null;
        byte[][] bArr4 = null;
        byte[][] bArr5 = null;
        int[] iArr = null;
        byte[][] bArr6 = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits select the field; the full header is passed on to ParcelReader.
            // For example, any header whose low 16 bits equal 3 fills the byte array.
            switch (65535 & header) {
                case 2:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    bArr = ParcelReader.readByteArray(parcel, header);
                    break;
                case 4:
                    bArr2 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                case 5:
                    bArr3 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                case 6:
                    bArr4 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                case 7:
                    bArr5 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                case 8:
                    iArr = ParcelReader.readIntArray(parcel, header);
                    break;
                case 9:
                    bArr6 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new ParcelableData(str, bArr, bArr2, bArr3, bArr4, bArr5, iArr, bArr6);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array so that Parcel can create arrays of ParcelableData.
        return new ParcelableData[size];
    }
}
