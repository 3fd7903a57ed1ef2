// Stand-in for Play services' Safe Browsing DetailsData (a device service, not rebuilt): a result type.
package com.google.android.gms.safetynet;

public final class DetailsData {
}
