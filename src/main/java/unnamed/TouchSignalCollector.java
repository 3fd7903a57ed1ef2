/*
 * Gathers touch statistics from MotionEvents and, through subclass hooks, turns them into an
 * encoded signal string. processMotionEvent updates counts, travelled distance, down position and
 * size and area totals. It also keeps copies of up to six recent up events. simulateTouch creates
 * an up event at density-scaled coordinates. Every getSignal variant ends in collectSignal, which
 * obtains a SearchRequest from buildInfo or buildViewInfo and encodes it with SignalEncoder. A
 * view-based collection sets pendingReset, so the next motion event first clears the counters and
 * recycles the stored events.
 */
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

public abstract class TouchSignalCollector implements TouchSignalSource {
    /**
     * Path length in raw pixels since the last down event, summed over move and up steps.
     */
    protected double totalDistance;
    protected float downX;
    protected MotionEvent lastEvent;
    /**
     * The last raw point used for each distance step; it is set on down and after each move or up.
     */
    private double lastRawX;
    private double lastRawY;
    protected float downRawX;
    protected float downRawY;
    /**
     * Copies of up events owned by this object, at most six. Each copy is recycled when it is
     * evicted or when a reset runs.
     */
    protected LinkedList<MotionEvent> recentEvents = new LinkedList<>();
    protected long downCount = 0;
    protected long moveCount = 0;
    protected long upCount = 0;
    protected long cancelCount = 0;
    /**
     * The value computeStackSignal returned for the most recent up event.
     */
    protected long stackSignal = 0;
    protected long sizeTotal = 0;
    protected long areaTotal = 0;
    protected float downY;
    /**
     * Set by a view-based collection; it makes the next processMotionEvent clear all counters
     * before counting.
     */
    private boolean pendingReset = false;
    /**
     * True after processMotionEvent and false after simulateTouch.
     */
    protected boolean eventSeen = false;
    /**
     * Null if the constructor could not read display metrics. In that case simulateTouch produces
     * no event and areas are not summed.
     */
    protected DisplayMetrics metrics;

    protected abstract long computeStackSignal(StackTraceElement[] stackTrace) throws SignalException;

    protected abstract SearchRequest buildViewInfo(Context context, View view);

    protected abstract SearchRequest buildInfo(Context context, ResponseEnvelope responseEnvelope);

    protected abstract SignalMetrics extractMotion(MotionEvent motionEvent) throws SignalException;

    // Returns the encoded signal, or an error code: 5 = no data, 7 = hashing/encoding failure, 3 = any other failure.
    private final String collectSignal(Context context, String text, boolean fromView, View view, byte[] envelopeBytes) {
        ResponseEnvelope responseEnvelope = null;
        // Bytes that fail to parse are ignored, and buildInfo then receives a null envelope.
        if (envelopeBytes != null && envelopeBytes.length > 0) {
            try {
                responseEnvelope = MessageNano.mergeFrom(new ResponseEnvelope(), envelopeBytes);
            } catch (InvalidProtocolBufferNanoException e) {
            }
        }
        try {
            SearchRequest searchRequest;
            if (fromView) {
                searchRequest = buildViewInfo(context, view);
                // The counters are marked so that the next motion event starts them fresh.
                this.pendingReset = true;
            } else {
                searchRequest = buildInfo(context, responseEnvelope);
            }
            // A missing request, or one that serialises to no bytes, stops here before any
            // encoding.
            if (searchRequest == null || searchRequest.getSerializedSize() == 0) {
                return Integer.toString(5);
            }
            boolean limitWithSignalSalt;
            // The salted limit applies only when the flag is on and the call is not view-based.
            if (FlagRegistry.getInstance().get(Flags.SIGNAL_ENCODING_FLAG) && !fromView) {
                limitWithSignalSalt = true;
            } else {
                limitWithSignalSalt = false;
            }
            // The two checked encoding exceptions fall through to the final return, while any
            // other Throwable returns its own code at once.
            return SignalEncoder.encode(searchRequest, text, limitWithSignalSalt);
        } catch (NoSuchAlgorithmException e2) {
        } catch (UnsupportedEncodingException e3) {
        } catch (Throwable th) {
            return Integer.toString(3);
        }
        return Integer.toString(7);
    }

    @Override
    public final String getSignal(Context context) {
        // On the main thread this throws only when the UI_THREAD_CHECK flag is on; otherwise the
        // call proceeds.
        if (Utils.isMainThread()) {
            if (FlagRegistry.getInstance().get(Flags.UI_THREAD_CHECK)) {
                throw new IllegalStateException("The caller must not be called from the UI thread.");
            }
        }
        return collectSignal(context, null, false, null, null);
    }

    public final String getSignalWithText(Context context, String text) {
        // Passes a null view to the view-based path, so pendingReset is still set.
        return getSignal(context, text, null);
    }

    @Override
    public final String getSignal(Context context, String text, View view) {
        // Unlike the other entry points, this one does not check the calling thread.
        return collectSignal(context, text, true, view, null);
    }

    public final String getSignalFromBytes(Context context, byte[] envelopeBytes) {
        if (Utils.isMainThread()) {
            if (FlagRegistry.getInstance().get(Flags.UI_THREAD_CHECK)) {
                throw new IllegalStateException("The caller must not be called from the UI thread.");
            }
        }
        return collectSignal(context, null, false, null, envelopeBytes);
    }

    protected TouchSignalCollector(Context context) {
        // A failure here leaves metrics null instead of failing construction.
        try {
            SignalEncoder.init();
            this.metrics = context.getResources().getDisplayMetrics();
        } catch (Throwable th) {
        }
    }

    @Override
    public final void simulateTouch(int x, int y, int eventTime) {
        // The previous event is recycled before it is replaced, unless it is an up event's copy that
        // recentEvents still holds and recycles itself.
        if (this.lastEvent != null && !this.recentEvents.contains(this.lastEvent)) {
            this.lastEvent.recycle();
        }
        if (this.metrics != null) {
            // Coordinates are scaled by display density, eventTime is used as the event time and the action
            // is 1 (up). For example, at density 2.0 the point (10, 20) becomes (20.0, 40.0).
            this.lastEvent = MotionEvent.obtain(0, eventTime, MotionEvent.ACTION_UP, x * this.metrics.density, y * this.metrics.density, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
        } else {
            this.lastEvent = null;
        }
        // eventSeen stays false until a real event is processed.
        this.eventSeen = false;
    }

    @Override
    public final void processMotionEvent(MotionEvent motionEvent) {
        // The reset runs before this event is counted, so this event becomes the first of the new
        // window.
        if (this.pendingReset) {
            this.downCount = 0;
            this.moveCount = 0;
            this.upCount = 0;
            this.cancelCount = 0;
            this.stackSignal = 0;
            this.sizeTotal = 0;
            this.areaTotal = 0;
            Iterator<MotionEvent> it = this.recentEvents.iterator();
            while (it.hasNext()) {
                it.next().recycle();
            }
            this.recentEvents.clear();
            // If lastEvent pointed to a stored up event, that copy has already been recycled in
            // the loop above.
            this.lastEvent = null;
            this.pendingReset = false;
        }
        SignalMetrics motion;
        // Distance is tracked only when the flag is on. A down event resets it and records the
        // start, and each up or move adds the straight-line step from the last point. For example,
        // a move from (0,0) to (3,4) adds 5.0.
        if (FlagRegistry.getInstance().get(Flags.TOUCH_TRACKING_ENABLED)) {
            double rawX;
            double rawY;
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.totalDistance = 0.0d;
                    this.lastRawX = motionEvent.getRawX();
                    this.lastRawY = motionEvent.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    rawX = motionEvent.getRawX();
                    rawY = motionEvent.getRawY();
                    double dx = rawX - this.lastRawX;
                    double dy = rawY - this.lastRawY;
                    this.totalDistance += Math.sqrt((dx * dx) + (dy * dy));
                    this.lastRawX = rawX;
                    this.lastRawY = rawY;
                    break;
            }
        }
        // Pointer down and up actions, and any other action not listed, match no case and are only
        // marked as seen.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (FlagRegistry.getInstance().get(Flags.TOUCH_POSITION_ENABLED)) {
                    this.downX = motionEvent.getX();
                    this.downY = motionEvent.getY();
                    this.downRawX = motionEvent.getRawX();
                    this.downRawY = motionEvent.getRawY();
                }
                this.downCount++;
                break;
            case MotionEvent.ACTION_UP:
                // MotionEvent.obtain makes a copy that this object owns and recycles itself.
                this.lastEvent = MotionEvent.obtain(motionEvent);
                this.recentEvents.add(this.lastEvent);
                // Only six copies are kept: on the seventh up event the oldest is removed and
                // recycled.
                if (this.recentEvents.size() > 6) {
                    this.recentEvents.remove().recycle();
                }
                this.upCount++;
                try {
                    // The stack is captured at this call. On a SignalException the previous value
                    // is kept.
                    this.stackSignal = computeStackSignal(new Throwable().getStackTrace());
                    break;
                } catch (SignalException e) {
                    break;
                }
            case MotionEvent.ACTION_MOVE:
                // Counts the current sample plus any batched history samples, so a move carrying 3
                // historical points adds 4.
                this.moveCount += motionEvent.getHistorySize() + 1;
                try {
                    motion = extractMotion(motionEvent);
                    // Sizes are added only when both values are present.
                    boolean present = (motion == null || motion.firstSize == null || motion.secondSize == null) ? false : true;
                    if (present) {
                        this.sizeTotal += motion.firstSize + motion.secondSize;
                    }
                    // Areas also require display metrics to be available.
                    if (this.metrics == null || motion == null || motion.firstArea == null || motion.secondArea == null) {
                        present = false;
                    } else {
                        present = true;
                    }
                    if (present) {
                        this.areaTotal = (motion.firstArea + this.areaTotal) + motion.secondArea;
                        break;
                    }
                } catch (SignalException e2) {
                    break;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.cancelCount++;
                break;
        }
        // Set for every event, including actions that matched no case.
        this.eventSeen = true;
    }
}
