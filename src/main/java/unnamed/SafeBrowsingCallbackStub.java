/*
 * Default implementation in which every callback throws UnsupportedOperationException, so a
 * subclass overrides only the results it expects and any other delivered result fails with an
 * exception. The first six methods can be overridden. onMessage, onAttachResult, onDetachResult
 * and onUpdateResult are final, so those four throw in every subclass.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.DetailsData;
import com.google.android.gms.safetynet.ListData;
import com.google.android.gms.safetynet.LookupData;
import com.google.android.gms.safetynet.SafeBrowsingData;

public class SafeBrowsingCallbackStub extends SafeBrowsingCallbackBase {
    @Override
    public void onResult(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDataResult(Status status, SafeBrowsingData safeBrowsingData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onLookupResult(Status status, LookupData lookupData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onListResult(Status status, ListData listData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDetailsResult(Status status, DetailsData detailsData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBooleanResult(Status status, boolean z) {
        throw new UnsupportedOperationException();
    }

    /**
     * Because this method is final, no subclass can handle messages.
     */
    @Override
    public final void onMessage(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onAttachResult(Status status, boolean z) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDetachResult(Status status, boolean z) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onUpdateResult(Status status, boolean z) {
        throw new UnsupportedOperationException();
    }
}
