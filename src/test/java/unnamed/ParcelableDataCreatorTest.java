/*
 * Hand-builds a parcel in the header-plus-size layout that ParcelableDataCreator reads, with an
 * unknown field mixed in. It checks the fields read back and that reading stops exactly at the
 * object's end.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.android.gms.internal.ParcelableData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableDataCreatorTest {

    /** Writes a header whose size follows as an int; returns where that size goes. */
    private static int begin(Parcel parcel, int id) {
        // With the high 16 bits all set, the size is not in the header but in the int that
        // follows. That int is written as 0 until end patches it.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start sits just past the placeholder, so start - 4 is where the 0 was written. The byte
        // count from start to the current end overwrites it, then the position is restored.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Test
    public void readsFieldsAndSkipsUnknownOne() {
        Parcel parcel = Parcel.obtain();
        int object = begin(parcel, 20293);
        int field = begin(parcel, 2);
        parcel.writeString("name");
        end(parcel, field);
        // Size 4 sits in the header's high half, so no size int follows and the next int, 99, is
        // the whole field body.
        parcel.writeInt((4 << 16) | 15); // unknown field 15, its size in the header
        parcel.writeInt(99);
        field = begin(parcel, 8);
        parcel.writeIntArray(new int[] {7, 8});
        end(parcel, field);
        field = begin(parcel, 9);
        // Array count first, then each byte array in turn.
        parcel.writeInt(2);
        parcel.writeByteArray(new byte[] {1});
        parcel.writeByteArray(new byte[] {2, 3});
        end(parcel, field);
        end(parcel, object);
        parcel.setDataPosition(0);

        ParcelableData data = (ParcelableData) new ParcelableDataCreator().createFromParcel(parcel);

        assertEquals("name", data.field2);
        assertArrayEquals(new int[] {7, 8}, data.field8);
        assertArrayEquals(new byte[][] {{1}, {2, 3}}, data.field9);
        assertNull(data.field3);
        // Landing on dataSize shows the whole object, unknown field included, was consumed.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }
}
