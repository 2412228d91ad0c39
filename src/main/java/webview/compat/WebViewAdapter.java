/*
 * One class fills many unrelated roles, picked by the constructor and the type code, and keeps all
 * role state in the untyped payload that each method casts to the class it expects. It bridges
 * WebView boundary objects (provider factory, statics, converter, settings, message listener),
 * wraps spring specs for multi-dimension animation, builds grids of arc segments, reads image
 * plane data, holds device quirks or a thread pool, and reacts to future callbacks. A method only
 * works on an instance whose constructor stored the payload class that method casts to, so the
 * type code and the calls made must agree.
 */
package webview.compat;

import action.DeferredTask;

import app.dispatch2.FloatSpec;
import app.dispatch2.SpringFloatSpec;
import app.dispatch2.VectorSpec;
import app.dispatch2.ReplayOperationContinuation;
import app.dispatch2.ScriptController;
import app.dispatch2.HabitDao;
import app.dispatch2.FocusSession;

import app.proxy.AppUtils;

import android.graphics.Region;
import android.media.Image;
import android.net.Uri;
import android.webkit.WebView;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import callback.ResultCallback;

import defaults.DefaultValues;

import model.FloatSpecAdapter;

import operation.OperationDao;
import operation.EnqueueOperationContinuation;

import quirks.DeviceQuirkRegistry;

import state.ComposerOps;

import support.MessageReceiver;
import support.QuirkSet;

import base.SyncCalendarContinuation;
import task.TaskDao;

import threading.WorkerThreadFactory;

import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebViewAdapter implements WebMessageListenerBoundaryInterface, VectorSpec, ProviderFactory, TaskDao, ResultCallback {
    /**
     * Role code, fixed at construction. getFrame, onFailure and onSuccess switch on it, and the
     * type-only constructor uses it to pick the payload.
     */
    public final int type;
    /**
     * Not final because some roles fill it after construction, as onPostMessage does for the port
     * adapters it makes with the boolean constructor.
     */
    public Object payload;

    public WebViewAdapter(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Leaves payload null and ignores the flag, so the caller must assign payload before calling
     * any method that casts it.
     */
    public WebViewAdapter(int type, boolean withoutPayload) {
        this.type = type;
    }

    public WebViewAdapter(final int type) {
        this.type = type;

        // Types 3, 11, 12, 15, 21 and 25 get a quirk lookup or a fresh container. Every other
        // code, such as 4 or 9, falls to the default and stores the registry's
        // SmallDisplaySizeQuirk entry.
        switch (this.type) {
            case 3:
                payload = (ExtraSupportedSurfaceCombinationsQuirk) DeviceQuirkRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            case 11:
                payload = ComposerOps.of(Boolean.FALSE);
                break;
            case 12:
                payload = new AtomicReference((Object)null);
                break;
            case 15:
                payload = new Region();
                break;
            case 21:
                payload = DefaultValues.EMPTY;
                break;
            case 25:
                payload = new LinkedHashSet();
                break;
            default:
                payload = (SmallDisplaySizeQuirk) DeviceQuirkRegistry.quirks.get(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    /**
     * Makes a type 5 grid with one row per interval between consecutive time points, so four time
     * points give three rows. arcModes needs an entry per row and values needs one per time point.
     */
    public WebViewAdapter(int[] arcModes, float[] timePoints, float[][] values) {
        // toggledMode carries over from one interval to the next, so mode code 3 flips relative to
        // whatever 1, 2 or an earlier 3 last chose.
        int toggledMode = 1;
        int mode = 1;
        this.type = 5;
        FocusSession[][] arcs = new FocusSession[timePoints.length - 1][];
        int index = 0;

        while (index < arcs.length) {
            // Example: arcModes {1, 3, 3} gives modes 1, 2, 1, while {0, 3} gives 3 then 2 because
            // toggledMode starts at 1.
            switch (arcModes[index]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    toggledMode = 1;
                    mode = toggledMode;
                    break;
                case 2:
                    toggledMode = 2;
                    mode = toggledMode;
                    break;
                case 3:
                    // Alternates between modes 1 and 2.
                    if (toggledMode != 1) {
                        toggledMode = 1;
                    } else {
                        toggledMode = 2;
                    }
                    mode = toggledMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                // Unknown codes keep the previous interval's mode, which is 1 before any interval
                // sets it.
                default:
                    break;
            }

            float[] start = values[index];
            float[] end = values[index + 1];
            float startTime = timePoints[index];
            float endTime = timePoints[index + 1];
            int pairCount = start.length / 2;
            // Each segment takes one x, y pair from the start and end points. With four values per
            // point, two segments are built, reading indexes 0-1 and 2-3.
            FocusSession[] segment = new FocusSession[start.length % 2 + pairCount];

            for (int arc = 0; arc < segment.length; arc++) {
                int offset = arc * 2;
                segment[arc] = new FocusSession(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1]);
            }

            arcs[index] = segment;
            ++index;
        }

        this.payload = arcs;
    }

    /**
     * Type 4 keeps the CaptureSessionOnClosedNotCalledQuirk itself. Any other type keeps only
     * quirk.a, or null when the provider returns no AeFpsRangeLegacyQuirk.
     */
    public WebViewAdapter(QuirkSet provider, int type) {
        this.type = type;

        switch (this.type) {
            case 4:
                payload = (CaptureSessionOnClosedNotCalledQuirk) provider.get(CaptureSessionOnClosedNotCalledQuirk.class);
                break;
            default:
                AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) provider.get(AeFpsRangeLegacyQuirk.class);
                payload = quirk == null ? null : quirk.a;
                break;
        }
    }

    public WebViewAdapter(WorkerThreadFactory tf) {
        this.type = 22;
        // With no core threads and a SynchronousQueue, each task is handed straight to an idle
        // thread or to a new one, with no limit in practice, and threads idle for 60 seconds end.
        payload = new ThreadPoolExecutor(0, 2147483647, 60, TimeUnit.SECONDS, new SynchronousQueue(), tf);
    }

    /**
     * Type 9 wraps in a FloatSpecAdapter either a type 6 adapter, with one spring per threshold
     * when thresholds is given, or a type 7 adapter, with one shared spring when thresholds is
     * null.
     */
    public WebViewAdapter(float dampingRatio, float stiffness, HabitDao thresholds) {
        this.type = 9;
        int[] values = ScriptController.VALUES;
        WebViewAdapter blendedColor;
        if (thresholds != null) {
            blendedColor = new WebViewAdapter(thresholds, dampingRatio, stiffness);
        } else {
            blendedColor = new WebViewAdapter(dampingRatio, stiffness);
        }

        payload = new FloatSpecAdapter(blendedColor);
    }

    /**
     * Type 6 builds one SpringFloatSpec per entry of thresholds. All specs share the damping ratio
     * and stiffness, and each gets its own entry as the third argument.
     */
    public WebViewAdapter(HabitDao thresholds, float dampingRatio, float stiffness) {
        this.type = 6;
        int size = thresholds.size();
        SpringFloatSpec[] specs = new SpringFloatSpec[size];

        for(int i = 0; i < size; ++i) {
            specs[i] = new SpringFloatSpec(dampingRatio, stiffness, thresholds.get(i));
        }

        payload = specs;
    }

    public WebViewAdapter(float dampingRatio, float stiffness) {
        this.type = 7;
        // 0.01 fills the third-argument place that holds a thresholds entry in the type 6
        // constructor, and getFrame hands this one spec out for every dimension.
        payload = new SpringFloatSpec(dampingRatio, stiffness, 0.01F);
    }

    /**
     * Type 6 returns the spec at index, so index must be below the thresholds size. Type 7 returns
     * its one spec for any index, and other types return payload cast to FloatSpec, ignoring
     * index.
     */
    public FloatSpec getFrame(int index) {
        switch(this.type) {
            case 6:
                return ((SpringFloatSpec[])payload)[index];
            case 7:
                return (SpringFloatSpec) payload;
            default:
                return (FloatSpec) payload;
        }
    }

    /**
     * These three accessors expect payload to be an Image.Plane and pass its buffer and strides
     * through.
     */
    public ByteBuffer getBuffer2() {
        return ((Image.Plane)payload).getBuffer();
    }

    public int getPixelStride2() {
        return ((Image.Plane)payload).getPixelStride();
    }

    public int getRowStride2() {
        return ((Image.Plane)payload).getRowStride();
    }

    private final void reportFailure(final Throwable e) {
    }

    /**
     * Payload must be the WebSettings boundary object. The NoDarkeningWebViewAdapter subclass
     * replaces this with a method that does nothing.
     */
    public void disableAlgorithmicDarkening() {
        ((WebSettingsBoundaryInterface)payload).setAlgorithmicDarkeningAllowed(false);
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView view) {
        // Payload must be the provider factory boundary. The handler it returns becomes a typed
        // boundary object through AppUtils.newProxy, as in getStatics and
        // getWebkitToCompatConverter.
        return (WebViewProviderBoundaryInterface)AppUtils.newProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)payload).createWebView(view));
    }

    @Override
    public long measure(HabitDao initial, HabitDao target, HabitDao initialVelocity) {
        // measure, interpolate, extrapolate and blend all delegate to the FloatSpecAdapter that
        // the type 9 constructor stores.
        return ((FloatSpecAdapter) payload).measure(initial, target, initialVelocity);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface)AppUtils.newProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)payload).getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        // A fixed list naming the two message features, not taken from payload, unlike
        // featureNames.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface)AppUtils.newProxy(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)payload).getWebkitToCompatConverter());
    }

    @Override
    public HabitDao interpolate(long playTime, HabitDao initial, HabitDao target, HabitDao initialVelocity) {
        return ((FloatSpecAdapter) payload).interpolate(playTime, initial, target, initialVelocity);
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        // Each port handler becomes a type 17 adapter whose payload is its port boundary proxy,
        // set after the boolean constructor leaves it null.
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface)AppUtils.newProxy(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = webMessage.getPorts();
        WebViewAdapter[] portAdapters = new WebViewAdapter[ports.length];

        for(int i = 0; i < ports.length; ++i) {
            InvocationHandler port = ports[i];
            WebViewAdapter structuredData = new WebViewAdapter(17, false);
            structuredData.payload = (WebMessagePortBoundaryInterface)AppUtils.newProxy(WebMessagePortBoundaryInterface.class, port);
            portAdapters[i] = structuredData;
        }
        ReplayOperationContinuation received;
        String text; byte[] bytes;
        // With the payload feature on, payload type 0 is read as a string and 1 as an array
        // buffer. Any other type leaves received null, so the receiver is never called.
        if(ActivityCounterState.messagePayload.isEnabled()) {
            WebMessagePayloadBoundaryInterface payloadProxy = (WebMessagePayloadBoundaryInterface)AppUtils.newProxy(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());

            switch(payloadProxy.getType()) {
                case 0:
                    text = payloadProxy.getAsString();
                    received = new ReplayOperationContinuation(text);
                    break;
                case 1:
                    bytes = payloadProxy.getAsArrayBuffer();
                    received = new ReplayOperationContinuation();
                    Objects.requireNonNull(bytes);
                    received.payload = bytes;
                    received.type = 1;
                    break;
                default:
                    received = null;
            }
        } else {
            // Without that feature, only the string data is read.
            text = webMessage.getData();
            received = new ReplayOperationContinuation(text);
        }

        // Payload must be a MessageReceiver. The peer passed to it comes from getOrCreatePeer,
        // which is given a kind 0 ReplyPeerOrAlarmTask that builds a TextUtil around the wrapped
        // reply proxy.
        if (received != null) {
            IsomorphicObjectBoundaryInterface replyProxyBoundary = (JsReplyProxyBoundaryInterface) AppUtils.newProxy(JsReplyProxyBoundaryInterface.class, replyProxy);
            TextUtil peer = (TextUtil)replyProxyBoundary.getOrCreatePeer(new ReplyPeerOrAlarmTask(0, replyProxyBoundary));
            ((MessageReceiver) payload).onMessage(view, received, sourceOrigin, isMainFrame, peer);
        }
    }

    @Override
    public String[] featureNames() {
        // Unlike getSupportedFeatures, this list comes from the wrapped factory on each call.
        return ((WebViewProviderFactoryBoundaryInterface)payload).getSupportedFeatures();
    }

    @Override
    public HabitDao extrapolate(long playTime, HabitDao initial, HabitDao target, HabitDao initialVelocity) {
        return ((FloatSpecAdapter) payload).extrapolate(playTime, initial, target, initialVelocity);
    }

    @Override
    public HabitDao blend(HabitDao initial, HabitDao target, HabitDao initialVelocity) {
        return ((FloatSpecAdapter) payload).blend(initial, target, initialVelocity);
    }

    @Override
    public SyncCalendarContinuation getTracker() {
        // Requires payload to be a camera config.
        return (SyncCalendarContinuation) payload;
    }

    @Override
    public void onFailure(Throwable t) {
        // Types 27 and 28 close their payload on failure, and other types ignore t. Anything
        // thrown by close leaves unwrapped through rethrow.
        try {
            switch (this.type) {
                case 27: {
                    ((EnqueueOperationContinuation) payload).close();
                    break;
                }
                case 28: {
                    ((OperationDao) payload).close();
                    break;
                }
                default: {
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Every type casts result to Void, so only null or a Void passes. Types other than 27 and
        // 28 then run the DeferredTask held in payload.
        switch (this.type) {
            case 27: {
                Void ignored = (Void) result;
                break;
            }
            case 28: {
                Void ignored = (Void) result;
                break;
            }
            default: {
                Void ignored = (Void) result;
                ((DeferredTask) payload).run();
                break;
            }
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable leaves as is and the caller's
        // throw statement is never reached.
        throw (T) thrown;
    }
}
