// Stand-in for a Google Play services internal parcelable (not served): a plain holder of the
// fields that ParcelableDataCreator reads, named by their field ids.
package com.google.android.gms.internal;

public final class ParcelableData {
    public final String field2;
    public final byte[] field3;
    public final byte[][] field4, field5, field6, field7;
    public final int[] field8;
    public final byte[][] field9;

    public ParcelableData(String field2, byte[] field3, byte[][] field4, byte[][] field5,
            byte[][] field6, byte[][] field7, int[] field8, byte[][] field9) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
    }
}
