package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.protobuf.nano.*;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Accumulates touch counts, distances, sizes and areas. Subclasses supply the stack, motion and
 * request data that get encoded.
 */
public abstract class TouchSignalCollector implements TouchSignalSource {
    protected double totalDistance;
    protected float downX;
    protected MotionEvent lastEvent;
    private double lastRawX;
    private double lastRawY;
    protected float downRawX;
    protected float downRawY;
    protected LinkedList<MotionEvent> recentEvents = new LinkedList<>();
    protected long downCount = 0;
    protected long moveCount = 0;
    protected long upCount = 0;
    protected long cancelCount = 0;
    protected long stackSignal = 0;
    protected long sizeTotal = 0;
    protected long areaTotal = 0;
    protected float downY;
    private boolean pendingReset = false;
    protected boolean eventSeen = false;
    protected DisplayMetrics metrics;

    protected abstract long computeStackSignal(StackTraceElement[] stackTraceElementArr) throws SignalException;

    protected abstract SearchRequest buildViewInfo(Context context, View view);

    protected abstract SearchRequest buildInfo(Context context, ResponseEnvelope responseEnvelope);

    protected abstract SignalMetrics extractMotion(MotionEvent motionEvent) throws SignalException;

    // Returns the encoded signal, or an error code: 5 = no data, 7 = hashing/encoding failure, 3 = any other failure.
    private final String collectSignal(Context context, String str, boolean z, View view, byte[] bArr) {
        ResponseEnvelope responseEnvelope = null;
        // Bytes that fail to parse are ignored, and the request is built with a null envelope.
        if (bArr != null && bArr.length > 0) {
            try {
                responseEnvelope = MessageNano.mergeFrom(new ResponseEnvelope(), bArr);
            } catch (InvalidProtocolBufferNanoException e) {
            }
        }
        try {
            SearchRequest searchRequest;
            if (z) {
                searchRequest = buildViewInfo(context, view);
                // The view path sets pendingReset, so the next processMotionEvent clears all
                // accumulated touch state.
                this.pendingReset = true;
            } else {
                searchRequest = buildInfo(context, responseEnvelope);
            }
            if (searchRequest == null || searchRequest.getSerializedSize() == 0) {
                return Integer.toString(5);
            }
            boolean limitWithSignalSalt;
            Flag<Boolean> flag = Flags.SIGNAL_ENCODING_FLAG;
            // The limitWithSignalSalt argument is true only on the non-view path and only when the
            // flag is on.
            if (FlagRegistry.getInstance().get(flag).booleanValue() && !z) {
                limitWithSignalSalt = true;
            } else {
                limitWithSignalSalt = false;
            }
            return SignalEncoder.encode(searchRequest, str, limitWithSignalSalt);
        } catch (NoSuchAlgorithmException e2) {
        } catch (UnsupportedEncodingException e3) {
        } catch (Throwable th) {
            return Integer.toString(3);
        }
        return Integer.toString(7);
    }

    @Override
    public final String getSignal(Context context) {
        // When the flag is on, a call from the main thread throws instead of collecting.
        if (Utils.isMainThread()) {
            Flag<Boolean> flag = Flags.UI_THREAD_CHECK;
            if (FlagRegistry.getInstance().get(flag).booleanValue()) {
                throw new IllegalStateException("The caller must not be called from the UI thread.");
            }
        }
        return collectSignal(context, null, false, null, null);
    }

    /**
     * Takes the view path with a null view and does no main-thread check.
     */
    public final String getSignalWithText(Context context, String str) {
        return getSignal(context, str, null);
    }

    @Override
    public final String getSignal(Context context, String str, View view) {
        return collectSignal(context, str, true, view, null);
    }

    public final String getSignalFromBytes(Context context, byte[] bArr) {
        if (Utils.isMainThread()) {
            Flag<Boolean> flag = Flags.UI_THREAD_CHECK;
            if (FlagRegistry.getInstance().get(flag).booleanValue()) {
                throw new IllegalStateException("The caller must not be called from the UI thread.");
            }
        }
        return collectSignal(context, null, false, null, bArr);
    }

    protected TouchSignalCollector(Context context) {
        // Failures here are swallowed. If metrics stays null, simulateTouch stores no event and no
        // area is accumulated.
        try {
            SignalEncoder.init();
            this.metrics = context.getResources().getDisplayMetrics();
        } catch (Throwable th) {
        }
    }

    @Override
    public final void simulateTouch(int i, int i2, int i3) {
        // The previous event is recycled before it is replaced, unless it is an up event's copy that
        // recentEvents still holds and recycles itself.
        if (this.lastEvent != null && !this.recentEvents.contains(this.lastEvent)) {
            this.lastEvent.recycle();
        }
        if (this.metrics != null) {
            // Coordinates are scaled by display density, i3 becomes the event time and the action
            // is 1 (up). For example, at density 2.0 the point (10, 20) becomes (20.0, 40.0).
            this.lastEvent = MotionEvent.obtain(0, (long) i3, 1, ((float) i) * this.metrics.density, ((float) i2) * this.metrics.density, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
        } else {
            this.lastEvent = null;
        }
        this.eventSeen = false;
    }

    @Override
    public final void processMotionEvent(MotionEvent motionEvent) {
        // Recycles the buffered events and zeroes every counter before the new event is counted.
        if (this.pendingReset) {
            this.downCount = 0;
            this.moveCount = 0;
            this.upCount = 0;
            this.cancelCount = 0;
            this.stackSignal = 0;
            this.sizeTotal = 0;
            this.areaTotal = 0;
            Iterator it = this.recentEvents.iterator();
            while (it.hasNext()) {
                ((MotionEvent) it.next()).recycle();
            }
            this.recentEvents.clear();
            this.lastEvent = null;
            this.pendingReset = false;
        }
        SignalMetrics extractMotion;
        Flag<Boolean> flag = Flags.TOUCH_TRACKING_ENABLED;
        if (FlagRegistry.getInstance().get(flag).booleanValue()) {
            double rawX;
            double rawY;
            // A down event restarts the path length. Up and move events add the straight-line step
            // from the previous raw point; for example, (0,0) to (3,4) adds 5.
            switch (motionEvent.getAction()) {
                case 0:
                    this.totalDistance = 0.0d;
                    this.lastRawX = (double) motionEvent.getRawX();
                    this.lastRawY = (double) motionEvent.getRawY();
                    break;
                case 1:
                case 2:
                    rawX = (double) motionEvent.getRawX();
                    rawY = (double) motionEvent.getRawY();
                    double d = rawX - this.lastRawX;
                    double d2 = rawY - this.lastRawY;
                    this.totalDistance += Math.sqrt((d * d) + (d2 * d2));
                    this.lastRawX = rawX;
                    this.lastRawY = rawY;
                    break;
            }
        }
        // getAction() keeps the pointer-index bits, so pointer up and down events match no case
        // and only set eventSeen.
        switch (motionEvent.getAction()) {
            case 0:
                flag = Flags.TOUCH_POSITION_ENABLED;
                if (FlagRegistry.getInstance().get(flag).booleanValue()) {
                    this.downX = motionEvent.getX();
                    this.downY = motionEvent.getY();
                    this.downRawX = motionEvent.getRawX();
                    this.downRawY = motionEvent.getRawY();
                }
                this.downCount++;
                break;
            case 1:
                // A copy is kept because the passed event belongs to the caller. At most six
                // copies are kept, and the oldest is recycled first.
                this.lastEvent = MotionEvent.obtain(motionEvent);
                this.recentEvents.add(this.lastEvent);
                if (this.recentEvents.size() > 6) {
                    ((MotionEvent) this.recentEvents.remove()).recycle();
                }
                this.upCount++;
                try {
                    this.stackSignal = computeStackSignal(new Throwable().getStackTrace());
                    break;
                } catch (SignalException e) {
                    break;
                }
            case 2:
                // Batched historical samples are counted along with the current one; for example,
                // a history size of 3 adds 4.
                this.moveCount += (long) (motionEvent.getHistorySize() + 1);
                try {
                    extractMotion = extractMotion(motionEvent);
                    // Sizes are added only when both are present. Areas also require display
                    // metrics.
                    boolean z = (extractMotion == null || extractMotion.firstSize == null || extractMotion.secondSize == null) ? false : true;
                    if (z) {
                        this.sizeTotal += extractMotion.firstSize.longValue() + extractMotion.secondSize.longValue();
                    }
                    if (this.metrics == null || extractMotion == null || extractMotion.firstArea == null || extractMotion.secondArea == null) {
                        z = false;
                    } else {
                        z = true;
                    }
                    if (z) {
                        this.areaTotal = (extractMotion.firstArea.longValue() + this.areaTotal) + extractMotion.secondArea.longValue();
                        break;
                    }
                } catch (SignalException e2) {
                    break;
                }
                break;
            case 3:
                this.cancelCount++;
                break;
        }
        this.eventSeen = true;
    }
}
