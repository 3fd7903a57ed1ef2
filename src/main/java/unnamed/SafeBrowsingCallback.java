/*
 * Callback interface for safe-browsing requests. Each method delivers a Status together with the
 * typed result of one kind of request; onResult carries only a status and onMessage only a string.
 * It extends IInterface, so an implementation can be passed across Binder.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.DetailsData;
import com.google.android.gms.safetynet.ListData;
import com.google.android.gms.safetynet.LookupData;
import com.google.android.gms.safetynet.SafeBrowsingData;

public interface SafeBrowsingCallback extends IInterface {
    void onAttachResult(Status status, boolean z);

    void onBooleanResult(Status status, boolean z);

    void onDataResult(Status status, SafeBrowsingData safeBrowsingData);

    void onDetachResult(Status status, boolean z);

    void onDetailsResult(Status status, DetailsData detailsData);

    void onListResult(Status status, ListData listData);

    void onLookupResult(Status status, LookupData lookupData);

    void onMessage(String str);

    void onResult(Status status);

    void onUpdateResult(Status status, boolean z);
}
