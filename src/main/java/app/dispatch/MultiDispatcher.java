/*
 * Routes many callback interfaces to one target object fixed at construction, with the int kind
 * choosing the branch in callbacks that serve several roles. Each method casts target to the type
 * it expects and forwards to it, so a kind paired with the wrong target type fails with
 * ClassCastException. The longest path is onJsMessage: it filters web messages by frame and
 * origin, parses the JSON, checks the params against WebBridge.schemas, and then calls
 * bridge.handleMessage. Every outcome after parsing is reported through one DispatchLambda. The
 * other methods handle image readers, completers, listener removal and database open helpers.
 */
package app.dispatch;

import app.binder.BinderReplyHandler;
import app.capture.CompleteTaskContinuation;
import app.capture.EnqueueOperationContinuation;
import app.capture.Services;
import app.capture.SyncCatalogContinuation;
import app.collections.CollectionSizes;
import app.core.Endpoints;
import app.core.ParameterSpec;
import app.core.ScanCallback;
import app.core.WebBridge;
import app.dispatch2.ReplayOperationContinuation;
import app.functions.Transform;
import app.futures.AsyncTransform;
import app.habits.HabitState;
import app.imagereader.LoadConnectorContinuation;
import app.imagereader.SyncPendingContinuation;
import app.listeners.ListenerRegistry;
import app.params.ParamSpec;
import app.preview.TextureFrameTracker;
import app.render.ContentRenderer;
import app.screens.ScreenLambda;
import app.session.AbandonSafeProxylicator;
import app.session.SessionStateObserver;
import app.session.SessionUpdater;
import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperCallback;
import app.sqlite.OpenHelperConfig;
import app.sqlite.OpenHelperFactory;
import app.sqlite.platform.PlatformOpenHelper;
import app.storage.StringExtensions;
import app.storage.StringOps;
import app.surface.FutureRequest;
import app.surface.OutputSurface;
import app.tasks.TaskRunnable;
import app.ui.DispatchLambda;
import app.util.CursorUtil;
import app.values.TransformResult;
import app.web.WebMessageHandler;
import async.PendingResult;
import db.ElementSequence;
import db.SequenceUtils;
import webview.compat.EventListener;

import android.content.Context;
import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;
import android.webkit.WebView;

import androidx.lifecycle.f0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiDispatcher implements v4.WidgetInstanceDao, Services, SyncPendingContinuation, OpenHelperFactory, WebMessageHandler, AsyncTransform, Transform, BinderReplyHandler, f0_2 {
    /**
     * Read only by onImageAvailable and setCompleter to pick a branch; the other callbacks ignore
     * it.
     */
    public final int kind;
    /**
     * Receiver for every callback; its runtime type must match the cast in whichever method and
     * kind branch is invoked.
     */
    public final Object target;

    public MultiDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public PendingResult apply(Object obj) {
        // Resolves through the ParamSpec target and casts the result, so resolve must return a
        // PendingResult here or the cast throws.
        return (PendingResult) ((ParamSpec) this.target).resolve(obj);
    }

    @Override
    public Object applyAlternate(Object obj) {
        // Same resolve call as apply, but the result must be a TransformResult.
        return (TransformResult) ((ParamSpec) this.target).resolve(obj);
    }

    @Override
    public void onImageAvailable(LoadConnectorContinuation imageReader) {
        // Kind 2 counts and forwards the reader, kind 4 drains and closes a stray image, and every
        // other kind queues the latest image in the proxy's ring buffer.
        switch (this.kind) {
            case 2:
                SyncCatalogContinuation tracker = (SyncCatalogContinuation) this.target;
                // The count is raised while holding the lock on tracker.kind so concurrent
                // callbacks do not lose increments; the dispatch after it runs outside the lock.
                synchronized (tracker.kind) {
                    tracker.pendingCount++;
                }
                tracker.dispatchImageAvailable(imageReader);
                return;
            case 4:
                try {
                    AutoCloseable image2 = imageReader.acquireLatestImage();
                    if (image2 != null) {
                        // Checked before logging and closing; closing the acquired image releases
                        // it back to the reader.
                        ContentRenderer.checkMainThread();
                        CursorUtil.logWarning("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image2);
                        image2.close();
                    }
                    return;
                } catch (IllegalStateException e2) {
                    return;
                } catch (Exception e2) {
                    // sneakyThrow throws itself; the outer throw only lets the compiler see that
                    // this branch ends.
                    throw sneakyThrow(e2);
                }
            default:
                AbandonSafeProxylicator proxy = (AbandonSafeProxylicator) this.target;
                try {
                    EnqueueOperationContinuation image = imageReader.acquireLatestImage();
                    // A null image means nothing was ready, so the callback just returns.
                    if (image != null) {
                        // The image is handed to the ring buffer and not closed here.
                        proxy.imageRingBuffer.enqueue(image);
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    // Only the message is logged; the frame is dropped and the callback returns
                    // normally.
                    CursorUtil.logError("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    return;
                }
        }
    }

    @Override
    public void onCaptureCompleted(CompleteTaskContinuation totalCaptureResult) {
        ScanCallback callback = (ScanCallback) this.target;
        // Casts the completion's result field and passes it to the callback's b method.
        callback.b((d0.f1_2) totalCaptureResult.result);
    }

    @Override
    public void onJsMessage(WebView view, ReplayOperationContinuation message, Uri sourceOrigin, boolean isMainFrame, EventListener reply) throws JSONException {
        WebBridge bridge = (WebBridge) this.target;
        // Messages from subframes are dropped without any reply.
        if (!isMainFrame) {
            return;
        }
        // Only messages from the bridge's own origin are handled.
        String origin = sourceOrigin.toString();
        // Trailing '/' is trimmed before the comparison, so an origin that is baseUrl plus a final
        // slash still matches; any other origin returns without a reply.
        if (origin == null || !Objects.equals(StringOps.trimEnd(origin, '/'), Endpoints.baseUrl)) {
            return;
        }
        // The reply is stored for this WebView before the data is parsed, so even a message that
        // then fails to parse replaces the earlier entry for the view.
        bridge.requests.put(view, reply);
        JSONObject root;
        try {
            String data = message.getData();
            // Null data or invalid JSON returns silently, because the callback that sends error
            // replies is not built yet.
            if (data == null) return;
            root = new JSONObject(data);
        } catch (Exception e) {
            return;
        }
        String id = root.optString("id");
        // The id is cut to 64 characters; a missing id gives optString's empty default.
        String requestId = StringOps.take(id, 64);
        String method = root.optString("method");
        // From here on, success and every error code go back through this callback with the
        // truncated request id.
        DispatchLambda callback = new DispatchLambda(requestId, bridge, reply);
        // A missing method reads as the empty string, so it also ends as "unknown_method" unless
        // the schemas hold an empty key.
        if (!((Map) WebBridge.schemas).containsKey(method)) {
            callback.invoke(Boolean.FALSE, null, "unknown_method");
            return;
        }
        JSONObject params = root.optJSONObject("params");
        // A method listed with a null schema map falls to the else branch and is reported as
        // bad_params.
        Map map = (Map) ((Map) WebBridge.schemas).get(method);
        if (map != null) {
            // Absent params count as an empty object, so a method whose parameters are all
            // optional still passes.
            if (params == null) params = new JSONObject();
            Iterator<String> keys = params.keys();
            boolean valid = true;
            // Every passed parameter must be declared by the method's schema.
            keyCheck: {
                // The keys are collected into a list first; one undeclared key fails the whole
                // call, e.g. {"a":1,"x":2} against a schema declaring only "a".
                for (Object key : SequenceUtils.toList(SequenceUtils.asSequence(keys))) {
                    if (!map.containsKey((String) key)) {
                        valid = false;
                        break keyCheck;
                    }
                }
            }
            if (!valid) {
                params = null;
            } else {
                // Declared parameters are checked in the schema map's iteration order, and valid
                // is still true here, so a type branch that simply breaks leaves it true.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    ParameterSpec spec = (ParameterSpec) entry.getValue();
                    // Present, non-null values are type-checked; absent or JSON-null ones go to
                    // the required check below.
                    if (params.has(key) && !params.isNull(key)) {
                        Object value = params.get(key);
                        String type = spec.type;
                        int max = spec.max;
                        // The switch is on the type's hash and each case confirms it with equals,
                        // because different strings can share a hash; an unknown type or a failed
                        // equals sets valid to false.
                        switch (type.hashCode()) {
                            case -1034364087:
                                if (type.equals("number")) {
                                    boolean matches = value instanceof Number;
                                    // NaN fails the comparison and infinities exceed MAX_VALUE, so
                                    // only finite numbers pass.
                                    valid = matches && Math.abs(((Number) value).doubleValue()) <= Double.MAX_VALUE;
                                    break;
                                }
                                valid = false;
                                break;
                            case -1023368385:
                                if (type.equals("object")) {
                                    boolean matches = value instanceof JSONObject;
                                    // The limit applies to the serialized length, e.g.
                                    // {"a":"bcdef"} serializes to 13 characters, so it fails when
                                    // max is 10.
                                    if (matches && ((JSONObject) value).toString().length() <= max) {
                                        break;
                                    }
                                    valid = false;
                                    break;
                                }
                                valid = false;
                                break;
                            case -891985903:
                                if (type.equals("string")) {
                                    valid = value instanceof String;
                                    valid = valid && (((String) value).length() <= max);
                                    break;
                                }
                                valid = false;
                                break;
                            case 3029738:
                                if (type.equals("bool")) {
                                    valid = value instanceof Boolean;
                                    break;
                                }
                                valid = false;
                                break;
                            case 3118337:
                                if (type.equals("enum")) {
                                    valid = value instanceof String;
                                    // The string must be one of the spec's listed values.
                                    valid = valid && spec.values.contains(value);
                                    break;
                                }
                                valid = false;
                                break;
                            case 3433509:
                                if (type.equals("path")) {
                                    valid = value instanceof String;
                                    // The path must start with a single "/": "/settings" passes,
                                    // while "settings" and "//host/x" fail.
                                    valid = valid && (((String) value).length() <= max) && StringExtensions.startsWith((String) value, "/", false) && !StringExtensions.startsWith((String) value, "//", false);
                                    break;
                                }
                                valid = false;
                                break;
                            case 94842723:
                                if (type.equals("color")) {
                                    valid = value instanceof String;
                                    // The whole value must match WebBridge's color pattern; hex64
                                    // below uses its own pattern in the same way.
                                    valid = valid && WebBridge.hexColorPattern.matches((CharSequence) value);
                                    break;
                                }
                                valid = false;
                                break;
                            case 99172121:
                                if (type.equals("hex64")) {
                                    valid = value instanceof String;
                                    valid = valid && WebBridge.hex64Pattern.matches((CharSequence) value);
                                    break;
                                }
                                valid = false;
                                break;
                            case 116079:
                                if (type.equals("url")) {
                                    valid = value instanceof String;
                                    valid = valid && (((String) value).length() <= max) && (StringExtensions.startsWith((String) value, "https://", false) || StringExtensions.startsWith((String) value, "http://", false));
                                    break;
                                }
                                valid = false;
                                break;
                            case 93090393:
                                if (type.equals("array")) {
                                    boolean matches = value instanceof JSONArray;
                                    if (matches && ((JSONArray) value).toString().length() <= max) {
                                        break;
                                    }
                                    valid = false;
                                    break;
                                }
                                valid = false;
                                break;
                            case 1103187521:
                                if (type.equals("reminders")) {
                                    // At most 50 reminder objects, each limited to the keys "at",
                                    // "id" and "title"; no key is required, so an empty object
                                    // passes.
                                    JSONArray reminders = value instanceof JSONArray ? (JSONArray) value : null;
                                    if (reminders != null) {
                                        // An array of 51 entries skips this block and reaches
                                        // valid = false below.
                                        if (reminders.length() <= 50) {
                                            valid = true;
                                            // valid is reset to true and then cleared by the first
                                            // bad reminder or field.
                                            for (int i = 0; i < reminders.length(); ++i) {
                                                Object item = reminders.opt(i);
                                                JSONObject reminder = item instanceof JSONObject ? (JSONObject) item : null;
                                                // One non-object element fails the whole array.
                                                if (reminder == null) {
                                                    valid = false;
                                                    break;
                                                }
                                                Iterator<String> reminderKeys = reminder.keys();
                                                // A reminder may only carry "at", "id" and "title".
                                                for (Iterator fieldIterator = ((ElementSequence) SequenceUtils.asSequence(reminderKeys)).iterator(); fieldIterator.hasNext();) {
                                                    String field = (String) fieldIterator.next();
                                                    boolean fieldValid = false;
                                                    if (field != null) {
                                                        int hashCode = field.hashCode();
                                                        // Same hash-then-equals dispatch as the type switch;
                                                        // any other key leaves fieldValid false.
                                                        if (hashCode == 3123) {
                                                            if (field.equals("at")) {
                                                                Object fieldValue = reminder.opt(field);
                                                                Number number = fieldValue instanceof Number ? (Number) fieldValue : null;
                                                                // "at" must be a finite number.
                                                                fieldValid = (number != null && Math.abs(number.doubleValue()) <= Double.MAX_VALUE);
                                                            }
                                                        } else if (hashCode == 3355) {
                                                            if (field.equals("id")) {
                                                                Object fieldValue = reminder.opt(field);
                                                                String text = fieldValue instanceof String ? (String) fieldValue : null;
                                                                // "id" and "title" must be strings of at most 120
                                                                // characters.
                                                                fieldValid = (text != null && text.length() <= 120);
                                                            }
                                                        } else if (hashCode == 110371416 && field.equals("title")) {
                                                            Object fieldValue = reminder.opt(field);
                                                            String text = fieldValue instanceof String ? (String) fieldValue : null;
                                                            fieldValid = (text != null && text.length() <= 120);
                                                        }
                                                    }
                                                    if (!fieldValid) {
                                                        valid = false;
                                                        break;
                                                    }
                                                }
                                            }
                                            // Leaves the switch with the loop's verdict, which is
                                            // true only if every reminder passed.
                                            break;
                                        }
                                    }
                                    // Reached when the value is not an array or has more than 50
                                    // entries.
                                    valid = false;
                                    break;
                                }
                                valid = false;
                                break;
                            default:
                                valid = false;
                                break;
                        }
                    } else {
                        // A missing or null value passes only when the spec marks it optional.
                        valid = !spec.required;
                    }
                    // The first failing parameter stops the loop, so later parameters are not
                    // checked.
                    if (!valid) {
                        break;
                    }
                }
                if (!valid) {
                    params = null;
                }
            }
        } else {
            params = null;
        }
        // Any failure of the key or type check is reported as "bad_params", and the handler is
        // never called.
        if (params == null) {
            callback.invoke(Boolean.FALSE, null, "bad_params");
            return;
        }
        try {
            // Only exceptions thrown while handleMessage runs in this call are mapped to
            // "native_error"; the ScreenLambda delivers the handler's own result.
            bridge.handleMessage(view, method, params, new ScreenLambda(8, bridge, callback));
            return;
        } catch (Exception exception) {
            callback.invoke(Boolean.FALSE, null, "native_error");
            return;
        }
    }

    @Override
    public void replyWithBinder(IInterface binder, HabitState reply) throws RemoteException {
        // Completes the reply with the value TextUtil builds from the binder.
        reply.complete(TextUtil.fromBinder(binder));
    }

    /**
     * Forwards the value unchanged to the observer's onStateChanged.
     */
    @Override
    public void e(Object value) {
        ((SessionStateObserver) this.target).onStateChanged(value);
    }

    /**
     * Builds a new list and swaps the shared reference under the lock instead of changing the old
     * list, so anyone still iterating the old list never sees it modified.
     */
    public void unregister() {
        final Object listener = this.target;
        synchronized (ListenerRegistry.lock) {
            Iterable objList = (Iterable) ListenerRegistry.listeners;
            // Pre-sized from the current listeners, falling back to sizeOrDefault's default when
            // no size is known.
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(objList));
            Iterator iterator = objList.iterator();

            // Copies the list without the first occurrence of the listener.
            boolean removed = false;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                boolean keep = true;
                // Only the first equal entry is skipped, so a listener registered twice stays
                // once; if none matches, a copy with the same contents is still installed.
                if (!removed && Objects.equals(item, listener)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    arrayList.add(item);
                }
            }
            ListenerRegistry.listeners = arrayList;
        }
    }

    @Override
    public Object setCompleter(v4.Completer completer) {
        // Stores the completer where the target expects it and returns a label string; kinds 0, 5,
        // 6 and 11 store it directly, and any other kind passes it to the session updater.
        switch (this.kind) {
            case 0: {
                CompletionRequest request = (CompletionRequest) this.target;
                request.completer = completer;
                // The label embeds the request's string form.
                return "RequestCompleteListener[" + request + "]";
            }
            case 5: {
                FutureRequest future = (FutureRequest) this.target;
                future.completer = completer;
                return "SettableFuture hashCode: " + future.hashCode();
            }
            case 6:
                ((OutputSurface) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            case 11:
                ((TextureFrameTracker) this.target).frameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            default: {
                SessionUpdater updater = (SessionUpdater) this.target;
                // The completer is handed to a task on the updater's executor, so the label
                // returns before that task runs.
                updater.executor.execute(new TaskRunnable(29, updater, completer));
                return "updateSessionConfigAsync";
            }
        }
    }

    @Override
    public OpenHelper createOpenHelper(OpenHelperConfig configuration) {
        PlatformOpenHelper factory;
        Context context = (Context) this.target;
        String name = (String) configuration.name;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
        // A null or empty name throws before any helper is built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The helper is built over the Context target with the configuration's name and callback.
        factory = new PlatformOpenHelper(context, name, callback, true, true);
        return factory;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as is; the return type
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
