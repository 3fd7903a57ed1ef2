// Stand-in for the safe-parcel reader of Google Play services (outside code, not served): reads
// fields written as a header int (low 16 bits the id, high 16 bits the size; 0xFFFF means the size
// follows as an int) and then the value.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelReader {
    private ParcelReader() {
    }

    private static int readSize(Parcel parcel, int header) {
        return (header >>> 16) != 0xFFFF ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object's header and returns the position where its fields end. */
    public static int readHeader(Parcel parcel) {
        int size = readSize(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    /** Reads the size of a field and returns its end, or -1 for an empty (null) field. */
    private static int fieldEnd(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        return size == 0 ? -1 : parcel.dataPosition() + size;
    }

    public static String readString(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        if (end < 0) return null;
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        if (end < 0) return null;
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(end);
        return value;
    }

    public static byte[][] readByteArrayArray(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        if (end < 0) return null;
        byte[][] value = new byte[parcel.readInt()][];
        for (int i = 0; i < value.length; i++) {
            value[i] = parcel.createByteArray();
        }
        parcel.setDataPosition(end);
        return value;
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        if (end < 0) return null;
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(end);
        return value;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Fails unless the fields ended exactly where the object's header said. */
    public static void finishHeader(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
