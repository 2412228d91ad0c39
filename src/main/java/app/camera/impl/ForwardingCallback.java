/*
 * Holds a kind code and two captured objects, and runs a different body in each callback method
 * depending on that code, so one class acts as many small adapters. onImageAvailable passes a
 * stored object on to a stored consumer, apply checks a list of resolved surfaces or prepares a
 * session, and onCaptureResult switches a preview pipeline's image format. replyWithBinder writes
 * a call to a health data service binder, and attachInputStreamClose starts asynchronous work tied
 * to a completer and returns a value describing it. The constructor used fixes the kind, and each
 * method casts primary and secondary to the types that kind expects, so a wrong pairing fails with
 * ClassCastException only when the callback runs.
 */
package app.camera.impl;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.Surface;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.PermissionProto;
import androidx.health.platform.client.proto.RequestProto;

import app.camera.stream.DeviceFactory;
import app.dispatch2.ForegroundActionTask;
import app.dispatch2.PreviewPipeline;
import app.tasks.CalendarEvent;
import app.tasks.CollectionsUtil;
import app.tasks.DirectExecutor;

import async.PendingResult;
import async.ResultListener;

import base.HabitState;
import base.LoadConnectorContinuation;
import base.OperationDao;
import base.PermissionSpec;
import base.SyncPendingContinuation;

import binder.ResultHandler;

import callbacks.ProgressCallback;

import camera.surface.SurfaceOutput;

import capture.TextConstants;
import capture.UpdateHabitContinuation;

import collect.ActivityCounterState;
import collect.CollectionUtils;

import core.CaptureResult;
import core.CloseableHandle;
import core.HabitDao;
import core.InitRunnable;
import core.RenameWidgetContinuation;
import core.SurfaceRequest;
import core.TaskItem;

import d0.v_2;

import dispatch.AsyncAdapter;
import dispatch.CompletionCallback;
import dispatch.DispatchRunnable;

import executors.CallbackExecutor;

import functions.InitFunction;

import futures.CaptureListener;
import futures.CircleWorker2;
import futures.FutureChain;
import futures.ResultState;
import futures.TextUtil;

import gl.GlRenderer;

import handlers.FailureHandler;

import health.HealthClient;
import health.ResultCallback;

import imaging.ImageReaderSource;

import lambdas.Action;

import lang.AppViewModel;

import logging.CursorUtil;

import parcels.LongArrays;

import processing.ImageFormat;
import processing.ThreadGuard;

import provider.ProcessProviderHolder;

import request.ClientInfo;
import request.DataRequest;
import request.ProtoRequest;


import service.HealthService;
import service.HealthServiceProxy;

import v4.Completer;
import v4.CompleterSource;

import view.CaptureResultWaiter;
import view.TextureSurface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements five callback interfaces at once; which of them an instance can serve depends on
 * kind, because the methods cast the stored objects without checking their types first.
 */
public final class ForwardingCallback
        implements CompleterSource, SyncPendingContinuation, TaskItem, ResultHandler, CaptureListener {

    // Selects which behaviour each callback method performs.
    public final int kind;

    /**
     * First captured object, whose runtime type depends on kind: for example a HealthClient for
     * kinds 10 and 11, an Executor for kinds 1 and 2, and a HabitDao for kind 3.
     */
    public final Object primary;

    /**
     * Second captured object, read together with primary; for kind 5 it is an AtomicReference that
     * receives the completer, and for kind 14 it is the list that collects waiters.
     */
    public final Object secondary;

    /**
     * General constructor; the caller must pair kind with objects of the types that the
     * dispatching methods later cast them to.
     */
    public ForwardingCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 14, which attachInputStreamClose uses to register a capture-result waiter on
     * hostContext and record it in latch.
     */
    public ForwardingCallback(HabitState hostContext, ArrayList latch, ProgressCallback completionCallback) {
        this.kind = 14;
        this.primary = hostContext;
        this.secondary = latch;
    }

    /**
     * Fixes kind 2; the action is cast to AppViewModel when stored and back to Action when it is
     * dispatched in attachInputStreamClose.
     */
    public ForwardingCallback(Executor wrappedCallback, Action action) {
        this.kind = 2;
        this.primary = wrappedCallback;
        this.secondary = (AppViewModel) action;
    }

    /**
     * Fixes kind 7, which attachInputStreamClose uses to run the renderer's initialisation with
     * the given dynamic range through glRenderer.execute.
     */
    public ForwardingCallback(GlRenderer glRenderer, v_2 dynamicRange) {
        this.kind = 7;
        Map map = Collections.EMPTY_MAP;
        this.primary = glRenderer;
        this.secondary = dynamicRange;
    }

    /**
     * Fixes kind 9, the SurfaceOutput counterpart of kind 7, dispatched through
     * surfaceOutput.execute instead.
     */
    public ForwardingCallback(SurfaceOutput surfaceOutput, v_2 captureTypes) {
        this.kind = 9;
        Map map = Collections.EMPTY_MAP;
        this.primary = surfaceOutput;
        this.secondary = captureTypes;
    }

    /**
     * Forwards to the consumer held in secondary, passing primary in place of the received
     * imageReader, which is not used; kind 4 treats primary as a RenameWidgetContinuation and
     * every other kind as an ImageReaderSource.
     */
    @Override
    public void onImageAvailable(LoadConnectorContinuation imageReader) {
        switch (this.kind) {
            case 4:
                {
                    RenameWidgetContinuation request = (RenameWidgetContinuation) this.primary;
                    SyncPendingContinuation consumer = (SyncPendingContinuation) this.secondary;
                    consumer.onImageAvailable(request);
                    return;
                }
            default:
                {
                    ImageReaderSource source = (ImageReaderSource) this.primary;
                    SyncPendingContinuation consumer = (SyncPendingContinuation) this.secondary;
                    consumer.onImageAvailable(source);
                    return;
                }
        }
    }

    /**
     * Kind 16 ignores input, prepares the session, acquires the handle and returns the session's
     * result; every other kind treats input as the list of surfaces resolved for a capture session
     * and turns it into a success or failure result.
     */
    @Override
    public PendingResult apply(Object input) {
        switch (this.kind) {
            case 16:
                {
                    TextConstants session = (TextConstants) this.primary;
                    PermissionSpec surface = (CloseableHandle) this.secondary;
                    // prepare runs before acquire, and the result is read from the session only
                    // after both have run.
                    session.prepare();
                    surface.acquire();
                    return session.result();
                }
            default:
                {
                    UpdateHabitContinuation session = (UpdateHabitContinuation) this.primary;
                    ArrayList surfaces = (ArrayList) this.secondary;
                    // results holds one entry per requested surface in the same order as the
                    // surfaces list, so an index found in one list locates the matching surface in
                    // the other.
                    List results = (List) input;
                    CursorUtil.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + results);
                    ResultState result;
                    // Failures are returned as a ResultState built with the exception instead of
                    // being thrown; an empty list fails because a session cannot open without
                    // surfaces.
                    if (results.isEmpty()) {
                        IllegalArgumentException exception = new IllegalArgumentException("Unable to open capture session without surfaces");
                        result = new ResultState(1, exception);
                    } else if (results.contains(null)) {
                        OperationDao exception = new OperationDao("Surface closed", (PermissionSpec) surfaces.get(results.indexOf(null)));
                        result = new ResultState(1, exception);
                    } else {
                        // Only a non-empty list with no null entries succeeds, as an immediate
                        // result that carries the same list.
                        result = CircleWorker2.immediateResult(results);
                    }
                    return result;
                }
        }
    }

    /**
     * Picks YUV only when the request's range is enabled and the capture result requires YUV,
     * otherwise DEFAULT; for example, an enabled range with requiresYuv false gives DEFAULT.
     */
    @Override
    public void onCaptureResult(CaptureResult captureResult) {
        GlRenderer renderer = (GlRenderer) this.primary;
        SurfaceRequest request = (SurfaceRequest) this.secondary;
        ImageFormat imageFormat = (request.range.isEnabled() && captureResult.requiresYuv) ? ImageFormat.YUV : ImageFormat.DEFAULT;
        PreviewPipeline textureEffect = renderer.pipeline;
        // Both guards run before the pipeline's format is read or changed: one checks the
        // pipeline's closed flag against true, the other checks the current thread against the
        // pipeline's thread.
        ThreadGuard.checkFlag((AtomicBoolean) textureEffect.closed, true);
        ThreadGuard.checkThread((Thread) textureEffect.thread);
        // The surface is updated only when the format actually changes, so repeated results with
        // the same format leave the pipeline untouched.
        if ((ImageFormat) textureEffect.format != imageFormat) {
            textureEffect.format = imageFormat;
            textureEffect.updateSurface(textureEffect.surface);
        }
    }

    /**
     * Every branch writes the same frame: the interface token, the client info, a kind-specific
     * payload, and then a callback binder wrapping listener. Only the payload, the ResultCallback
     * argument and the transaction code differ between branches.
     */
    @Override
    public void replyWithBinder(IInterface service, ResultListener listener) throws RemoteException {
        switch (this.kind) {
            case 10:
                {
                    HealthClient client = (HealthClient) this.primary;
                    Set permissions = (Set) this.secondary;
                    HealthService healthService = (HealthService) service;
                    ClientInfo clientInfo = client.getClientInfo();
                    Iterable iterable = (Iterable) permissions;
                    // Converts each permission proto into a Permission parcelable; the list's
                    // initial capacity comes from sizeOrDefault applied to the set.
                    ArrayList permissionList = new ArrayList<>(ActivityCounterState.sizeOrDefault(iterable));
                    for (PermissionProto.Permission proto : (Iterable<PermissionProto.Permission>) iterable) {
                        permissionList.add(new Permission(proto));
                    }
                    // The converted list is passed through toList before writing, and the size and
                    // elements written below are read from that result.
                    List permissionsCopy = CollectionUtils.toList(permissionList);
                    ResultCallback callback = new ResultCallback(listener, 1);
                    HealthServiceProxy proxy = (HealthServiceProxy) healthService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                        LongArrays.writeParcelable(data, clientInfo);
                        // Writes the count and then each element, giving the receiver a
                        // length-prefixed list; for example, two permissions are written as int 2
                        // followed by two parcelables.
                        int size = permissionsCopy.size();
                        data.writeInt(size);
                        for (int i = 0; i < size; i++) {
                            LongArrays.writeParcelable(data, (Parcelable) permissionsCopy.get(i));
                        }
                        // The callback is written as a binder object; answers reach listener
                        // through it, not through the reply parcel.
                        data.writeStrongInterface(callback);
                        // Flags 0 make this a blocking, two-way transaction, so reply is filled
                        // before transact returns.
                        proxy.remote.transact(23, data, reply, 0);
                        // readException rethrows any exception the remote side recorded in reply,
                        // so a remote failure surfaces here as a local exception.
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return;
                }
            case 11:
                {
                    HealthClient client = (HealthClient) this.primary;
                    ProtoRequest request = (ProtoRequest) this.secondary;
                    HealthService healthService = (HealthService) service;
                    ClientInfo clientInfo = client.getClientInfo();
                    // Same frame as kind 10, except that the ProtoRequest is written directly as
                    // the payload and ResultCallback gets 2.
                    ResultCallback callback = new ResultCallback(listener, 2);
                    HealthServiceProxy proxy = (HealthServiceProxy) healthService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                        LongArrays.writeParcelable(data, clientInfo);
                        LongArrays.writeParcelable(data, request);
                        data.writeStrongInterface(callback);
                        proxy.remote.transact(16, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return;
                }
            default:
                {
                    HealthClient client = (HealthClient) this.primary;
                    RequestProto.AggregateDataRequest proto = (RequestProto.AggregateDataRequest) this.secondary;
                    HealthService healthService = (HealthService) service;
                    ClientInfo clientInfo = client.getClientInfo();
                    // Wraps the aggregate request proto in a DataRequest so that it can be written
                    // as a parcelable.
                    DataRequest dataRequest = new DataRequest(proto);
                    ResultCallback callback = new ResultCallback(listener, 0);
                    HealthServiceProxy proxy = (HealthServiceProxy) healthService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                        LongArrays.writeParcelable(data, clientInfo);
                        LongArrays.writeParcelable(data, dataRequest);
                        data.writeStrongInterface(callback);
                        proxy.remote.transact(15, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return;
                }
        }
    }

    /**
     * Starts the kind's work so that completer is settled later, and returns a value describing
     * the operation: a string for most kinds and Unit for kind 2.
     */
    @Override
    public Object attachInputStreamClose(Completer completer) {
        switch (this.kind) {
            case 1:
                {
                    Executor executor = (Executor) this.primary;
                    ForegroundActionTask task = (ForegroundActionTask) this.secondary;
                    // The same flag instance is handed both to the listener on completer and to
                    // the dispatched runnable, so a change made on either side is visible to the
                    // other.
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    // The listener is registered before the task is queued, so it is in place
                    // however quickly the task finishes.
                    completer.addListener(new CalendarEvent(cancelled, 0), DirectExecutor.INSTANCE);
                    executor.execute(new DispatchRunnable(cancelled, completer, task, 1));
                    return "setForegroundAsync";
                }
            case 2:
                {
                    Executor executor = (Executor) this.primary;
                    AppViewModel action = (AppViewModel) this.secondary;
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    completer.addListener(new CalendarEvent(cancelled, 1), DirectExecutor.INSTANCE);
                    executor.execute(new DispatchRunnable(cancelled, completer, (Action) action));
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    HabitDao cameraX = (HabitDao) this.primary;
                    Context context = (Context) this.secondary;
                    Executor executor = cameraX.executor;
                    // The start time is read here, before queuing, and passed to the init runnable
                    // together with the executor and completer.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    executor.execute(new InitRunnable(cameraX, context, executor, 1, completer, elapsedRealtime));
                    return "CameraX initInternal";
                }
            case 5:
                {
                    SurfaceRequest surfaceRequest = (SurfaceRequest) this.primary;
                    ((AtomicReference) this.secondary).set(completer);
                    // The request's hashCode goes into the description to tell concurrent
                    // recreation requests apart.
                    return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
                }
            case 7:
                {
                    GlRenderer glRenderer = (GlRenderer) this.primary;
                    v_2 outputDynamicRange = (v_2) this.secondary;
                    Map map = Collections.EMPTY_MAP;
                    glRenderer.execute(new DispatchRunnable(glRenderer, outputDynamicRange, completer), new FailureHandler(4));
                    return "Init GlRenderer";
                }
            case 9:
                {
                    SurfaceOutput surfaceOutput = (SurfaceOutput) this.primary;
                    v_2 outputDynamicRange = (v_2) this.secondary;
                    Map map = Collections.EMPTY_MAP;
                    surfaceOutput.execute(new DispatchRunnable(surfaceOutput, outputDynamicRange, completer), new FailureHandler(4));
                    return "Init GlRenderer";
                }
            case 13:
                {
                    ProcessProviderHolder processProviderHolder = (ProcessProviderHolder) this.primary;
                    HabitDao cameraX = (HabitDao) this.secondary;
                    // The chain is built and its listener attached while the provider's lock is
                    // held.
                    synchronized (processProviderHolder.lock) {
                        // Starts from an already completed null result so that transformAsync can
                        // run initFunction, wrapped in an AsyncAdapter, on the callback executor.
                        FutureChain initial = FutureChain.from(ResultState.NULL_RESULT);
                        InitFunction initFunction = new InitFunction(14, cameraX);
                        FutureChain chain = CircleWorker2.transformAsync(initial, new AsyncAdapter(8, initFunction), CollectionsUtil.callbackExecutor());
                        CompletionCallback callback = new CompletionCallback(11, completer, cameraX);
                        CallbackExecutor callbackExecutor = CollectionsUtil.callbackExecutor();
                        // When the chain finishes, the listener passes its outcome to callback,
                        // which holds both completer and cameraX.
                        chain.addListener(new TextUtil(0, chain, callback), callbackExecutor);
                    }
                    return "ProcessCameraProvider-initializeCameraX";
                }
            case 14:
                {
                    HabitState hostContext = (HabitState) this.primary;
                    ArrayList latch = (ArrayList) this.secondary;
                    CaptureResultWaiter waiter = new CaptureResultWaiter(completer, hostContext);
                    // The waiter is added to latch before it is registered with hostContext, so
                    // the list already holds it when the first callback can arrive.
                    latch.add(waiter);
                    hostContext.addCallback(CollectionsUtil.callbackExecutor(), waiter);
                    return "waitForCaptureResult";
                }
            default:
                {
                    TextureSurface textureSurface = (TextureSurface) this.primary;
                    Surface surface = (Surface) this.secondary;
                    CursorUtil.debug("TextureViewImpl", "Surface set on Preview.");
                    // The DeviceFactory wrapping completer is the listener that provideSurface is
                    // given, so completer is settled through it.
                    textureSurface.surfaceRequest.provideSurface(surface, CollectionsUtil.callbackExecutor(), new DeviceFactory(3, completer));
                    return "provideSurface[request=" + textureSurface.surfaceRequest + " surface=" + surface + "]";
                }
        }
    }
}
