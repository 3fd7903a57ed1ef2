// Stand-in for Play services' Safe Browsing SafeBrowsingData (a device service, not rebuilt): a result type.
package com.google.android.gms.safetynet;

public final class SafeBrowsingData {
}
