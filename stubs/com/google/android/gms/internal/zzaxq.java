// Stand-in for a Google Play services internal parcelable (not served): a plain holder of the
// string that ParcelableStringCreator reads.
package com.google.android.gms.internal;

public final class zzaxq {
    public final String value;

    public zzaxq(String value) {
        this.value = value;
    }
}
