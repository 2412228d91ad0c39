/*
 * Performs one of many unrelated deferred actions on a target and an argument. The constructor
 * stores an opcode and two untyped values, and run casts them to the types its case expects, so a
 * mismatched pairing fails with a ClassCastException when the task runs. The cases cover font
 * delivery, observer notification, work cancellation, GL surface setup for single and dual texture
 * processors, web bridge events, telemetry and camera capture. Instances hold no mutable state of
 * their own: shared state lives in the target objects, whose locks the relevant cases take. Any
 * throwable escaping a case, checked or not, leaves run as the original object.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.util.Size;
import android.view.Surface;
import android.webkit.WebView;

import androidx.lifecycle.e0_2;

import app.core.AuthManager;
import app.core.HttpStatusException;
import app.core.Language;
import app.core.Telemetry;
import app.core.WebBridge;
import app.core.WebScreenListener;
import app.dispatch.UiTask;

import bridge.JsCallback;
import bridge.StateSource;

import camera2impl.CaptureController;
import camera2impl.CaptureTask;

import cameracore.ImageHandle;
import cameracore.StateHolder;
import cameracore.SurfaceOrder;
import cameracore.SurfaceOutputEvent;
import cameracore.SurfaceProviderHost;

import cameraimpl.ManagedSurface;
import cameraimpl.ObserverAdapter;
import cameraimpl.ValueObserver;
import cameraimpl.ValueUpdate;

import consumers.OutputCloseCallback;

import db.CallbackFutures;

import dualeffects.DualRenderer;
import dualeffects.DualTextureProcessor;
import dualeffects.DualTextureReleaseTask;

import effects.OutputTarget;
import effects.TextureProcessor;
import effects.TextureReleaseTask;

import executors.GlExecutor;

import fonts.FontLoadCallback;

import functions.EventConsumer;

import futures.Completer;
import futures.DirectExecutors;

import futureutil.FutureChains;

import gles.GlRenderer;

import glutil.GlChecks;

import holders.Holder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import logging.Logger;

import net.galverex.app.ScanActivity;
import net.galverex.app.WebScreenActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import outcome.Outcomes;

import plans.ScheduleContext;

import preview.PreviewController;
import preview.SurfaceBridge;



import runnables.CancelTask;

import scheduling.WorkStopper;

import steps.ScheduleStep;

import sync.CompletionSignal;

import tasks.TaskHandle;

import util.window.DispatchOwner;
import util.window.HostContract;
import util.window.OwnerRegistration;

import v4.ResultCallback;

import work.ExecutionListener;
import work.Processor;
import work.StartToken;
import work.WorkLauncher;

import workmodel.ObserverBinding;
import workmodel.WorkKey;

import workops.WorkActions;

// Runs one of several small tasks, chosen by opcode, on the given target and argument.
public final class DispatchRunnable implements Runnable {
  /**
   * Selects the case in run; values outside 0 to 28 fall through to the default capture case.
   */
  public final int opcode;
  /**
   * Receiver of the action; its required type depends on the opcode.
   */
  public final Object target;
  /**
   * Second value for the action, cast per opcode; cases 3 and 21 tolerate null here or in the
   * target.
   */
  public final Object argument;

  public DispatchRunnable(int opcode, Object target, Object argument) {
    this.opcode = opcode;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void run() {
    try {
      int op = this.opcode;
      switch (op) {
        case 0:
          ((FontLoadCallback) this.target).onFontRetrieved((Typeface) this.argument);
          return;
        case 1: {
          HostContract hostContract = (HostContract) this.target;
          DispatchOwner owner = (DispatchOwner) this.argument;
          // Adds a registration object pairing the owner with this host to the host's registry.
          hostContract.registry.register(new OwnerRegistration(owner, hostContract));
          return;
        }
        case 2: {
          StateSource source = (StateSource) this.target;
          ValueObserver observer = (ValueObserver) this.argument;
          observer.onValue(source);
          return;
        }
        case 3: {
          ImageHandle first = (ImageHandle) this.target;
          ImageHandle second = (ImageHandle) this.argument;
          // The first handle must be non-null; the second is optional and is closed after the
          // first.
          first.close();
          if (second != null) {
            second.close();
          }
          return;
        }
        case 4: {
          StateHolder holder = (StateHolder) this.target;
          ValueObserver observer = (ValueObserver) this.argument;
          observer.onValue(holder);
          return;
        }
        case 5:
          ((SurfaceProviderHost) this.target).provideSurface((SurfaceOrder) this.argument);
          return;
        case 6: {
          Processor processor = (Processor) this.target;
          WorkKey key = (WorkKey) this.argument;
          // Listeners are read and notified while the processor's lock is held, and each is called
          // with the key and false.
          synchronized (processor.lock) {
            ArrayList listeners = processor.listeners;
            int size = listeners.size();
            int index = 0;
            while (index < size) {
              Object listener = listeners.get(index);
              index++;
              ((ExecutionListener) listener).onExecuted(key, false);
            }
          }
          return;
        }
        case 7: {
          WorkStopper stopper = (WorkStopper) this.target;
          StartToken token = (StartToken) this.argument;
          stopper.launcher.stopWork(token, 3);
          return;
        }
        case 8: {
          ManagedSurface surface = (ManagedSurface) this.target;
          String stackTrace = (String) this.argument;
          try {
            // Blocks until the surface's termination future finishes. A normal finish decrements
            // the active count and logs it together with the total.
            surface.terminationFuture.get();
            surface.logCounts(ManagedSurface.activeCount.decrementAndGet(), "Surface terminated", ManagedSurface.totalCount.get());
            return;
          } catch (Exception e) {
            // A failed future logs the stack trace passed in as the argument. It then reads the
            // closed flag and use count under the surface lock and throws them in the exception
            // message.
            Logger.warn("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
            synchronized (surface.lock) {
              Object[] formatArgs = new Object[3];
              Boolean closed = surface.closed;
              int useCount = surface.useCount;
              formatArgs[0] = surface;
              formatArgs[1] = closed;
              formatArgs[2] = useCount;
              String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", formatArgs);
              throw new IllegalArgumentException(message, e);
            }
          }
        }
        case 9: {
          ObserverBinding binding = (ObserverBinding) this.target;
          ObserverAdapter adapter = (ObserverAdapter) this.argument;
          ((e0_2) binding.liveData).f(adapter);
          return;
        }
        case 10: {
          ObserverAdapter adapter = (ObserverAdapter) this.target;
          ValueUpdate update = (ValueUpdate) this.argument;
          // An adapter that was deactivated after this task was queued drops the update.
          if (adapter.active.get()) {
            adapter.target.deliver(update.value);
          }
          return;
        }
        case 11: {
          Runnable runnable = (Runnable) this.target;
          CompletionSignal signal = (CompletionSignal) this.argument;
          try {
            runnable.run();
          } finally {
            signal.release();
          }
          return;
        }
        case 12: {
          Iterable steps = (List) this.target;
          ScheduleContext scheduleContext = (ScheduleContext) this.argument;
          // Steps run in list order against the same target.
          for (ScheduleStep step : (Iterable<ScheduleStep>) steps) {
            step.apply(scheduleContext.target);
          }
          return;
        }
        case 13: {
          WorkLauncher launcher = (WorkLauncher) this.target;
          String workId = ((UUID) this.argument).toString();
          WorkActions.cancelWorkById(launcher, workId);
          return;
        }
        case 14: {
          TextureProcessor processor = (TextureProcessor) this.target;
          OutputTarget output = (OutputTarget) this.argument;
          // Requests a surface from the output on the GL executor with a close callback of kind 1,
          // registers it with the renderer and records it under the output.
          Surface surface = output.getSurface(processor.glExecutor, new OutputCloseCallback(1, processor, output));
          processor.renderer.registerOutputSurface(surface);
          processor.outputSurfaces.put(output, surface);
          return;
        }
        case 15: {
          TextureProcessor processor = (TextureProcessor) this.target;
          SurfaceOrder order = (SurfaceOrder) this.argument;
          // Counts the input surface first, then requires the renderer to be initialized and this
          // call to be on its GL thread.
          processor.inputSurfaceCount++;
          GlRenderer renderer = processor.renderer;
          GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
          GlChecks.checkGlThread((Thread) renderer.glThread);
          int textureName = renderer.textureName;
          // The input surface wraps a SurfaceTexture over the renderer's texture, with its buffer
          // sized to the order's size.
          SurfaceTexture texture = new SurfaceTexture(textureName);
          Size size = order.size;
          texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
          Surface surface = new Surface(texture);
          GlExecutor executor = processor.glExecutor;
          // The cancel hook is registered before the surface is provided, and the frame listener
          // is attached last so that frames are delivered on the processor's GL handler.
          order.onCancelled(executor, new CancelTask(8, processor, order));
          order.provide(surface, executor, new TextureReleaseTask(processor, order, texture, surface));
          texture.setOnFrameAvailableListener(processor, processor.glHandler);
          return;
        }
        case 16: {
          OutputTarget output = (OutputTarget) this.target;
          ((EventConsumer) ((AtomicReference) this.argument).get()).accept(new SurfaceOutputEvent(output));
          return;
        }
        case 17: {
          DualTextureProcessor processor = (DualTextureProcessor) this.target;
          SurfaceOrder order = (SurfaceOrder) this.argument;
          processor.inputSurfaceCount++;
          DualRenderer renderer = processor.renderer;
          boolean primary = order.primary;
          Size size = order.size;
          GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
          GlChecks.checkGlThread((Thread) renderer.glThread);
          // The order's primary flag picks which of the renderer's two textures backs the surface.
          int textureName = primary ? renderer.primaryTextureName : renderer.secondaryTextureName;
          SurfaceTexture texture = new SurfaceTexture(textureName);
          texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
          Surface surface = new Surface(texture);
          order.provide(surface, processor.glExecutor, new DualTextureReleaseTask(processor, texture, surface));
          // Only the secondary texture gets a frame listener. The primary texture is stored
          // without one, so its frames alone do not notify the processor.
          if (primary) {
            processor.primaryTexture = texture;
          } else {
            processor.secondaryTexture = texture;
            texture.setOnFrameAvailableListener(processor, processor.glHandler);
          }
          return;
        }
        case 18: {
          DualTextureProcessor processor = (DualTextureProcessor) this.target;
          OutputTarget output = (OutputTarget) this.argument;
          // Same steps as the single-texture output case, with a close callback of kind 2.
          Surface surface = output.getSurface(processor.glExecutor, new OutputCloseCallback(2, processor, output));
          processor.renderer.registerOutputSurface(surface);
          processor.outputSurfaces.put(output, surface);
          return;
        }
        case 19: {
          WebBridge webBridge = (WebBridge) this.target;
          String uid = (String) this.argument;
          // Pushes an auth event shaped as {connected: true, uid}.
          JSONObject auth = new JSONObject().put("connected", true).put("uid", uid);
          webBridge.pushEvent("auth", auth);
          return;
        }
        case 20: {
          WebBridge webBridge = (WebBridge) this.target;
          JsCallback callback = (JsCallback) this.argument;
          try {
            // The call declares no exceptions, but may throw HttpStatusException.
            if (false) {
              throw (HttpStatusException) null;
            }
            // A null code is reported as not_connected. An HTTP failure reports the exception's
            // own error code, and any other exception reports network_error.
            String code = AuthManager.INSTANCE.createHandoffCode(webBridge.context);
            if (code == null) {
              callback.respond(null, "not_connected");
            } else {
              callback.respond(new JSONObject().put("code", code), null);
            }
          } catch (HttpStatusException e) {
            callback.respond(null, e.errorCode);
          } catch (Exception e) {
            callback.respond(null, "network_error");
          }
          return;
        }
        case 21: {
          WebScreenListener listener = (WebScreenListener) this.target;
          WebView view = (WebView) this.argument;
          // A null listener makes this case a no-op.
          if (listener != null) {
            listener.onViewReady(view);
          }
          return;
        }
        case 22: {
          WebBridge webBridge = (WebBridge) this.target;
          JSONObject payload = (JSONObject) this.argument;
          webBridge.pushEvent("music.control", payload);
          return;
        }
        case 23: {
          ScanActivity activity = (ScanActivity) this.target;
          String result = (String) this.argument;
          activity.handleScanResult(result);
          return;
        }
        case 24: {
          SharedPreferences prefs = (SharedPreferences) this.target;
          Context context = (Context) this.argument;
          String installId = "";
          String emptyArray = "[]";
          String emptyObject = "{}";
          Telemetry telemetry = Telemetry.INSTANCE;
          // Stored JSON defaults to an empty object or array when a key is missing or null; a
          // missing id becomes an empty string and a missing fd becomes today.
          try {
            String today = Telemetry.today();
            String fValue = prefs.getString("f", "{}");
            String fJson = fValue == null ? "{}" : fValue;
            JSONObject fObject = new JSONObject(fJson);
            String eValue = prefs.getString("e", "{}");
            String eJson = eValue != null ? eValue : emptyObject;
            JSONObject eObject = new JSONObject(eJson);
            String cValue = prefs.getString("c", "[]");
            String cJson = cValue != null ? cValue : emptyArray;
            JSONArray cArray = new JSONArray(cJson);
            String storedId = prefs.getString("id", "");
            if (storedId != null) {
              installId = storedId;
            }
            String fdValue = prefs.getString("fd", today);
            if (fdValue == null) {
              fdValue = today;
            }
            String language = Language.languageTag(context);
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("ws", 0);
            // The payload carries whether the auth.rt key holds a value in the ws preferences, not
            // the value itself.
            JSONObject ping = Telemetry.buildPayload(installId, fdValue, language, sharedPreferences.getString("auth.rt", null) != null, fObject, eObject, cArray);
            try {
              // The call declares no exceptions, but may throw HttpStatusException.
              if (false) {
                throw (HttpStatusException) null;
              }
              AuthManager.requestApi("POST", "/v1/client/ping", ping, null, 8_000);
            } catch (HttpStatusException e) {
              // An HTTP error other than 400 returns without calling takeEvents, while a 400
              // continues as success does. Any other failure here lands in the outer catch, which
              // also skips takeEvents.
              if (e.statusCode != 400) {
                return;
              }
            }
            int length = cArray.length();
            // Passes the number of c entries that were sent, along with the f and e objects and
            // today's date.
            telemetry.takeEvents(context, fObject, eObject, length, today);
          } catch (Throwable e) {
            // The failure result is discarded, so errors from this block do not leave run.
            Outcomes.failure(e);
          }
          return;
        }
        case 25: {
          Activity activity = (WebScreenActivity) this.target;
          String payload = (String) this.argument;
          Object result;
          try {
            // Any throwable from the request becomes a failure result, which turns into a null
            // code before UiTask variant 17 runs on the UI thread with the payload.
            result = AuthManager.INSTANCE.createHandoffCode(activity);
          } catch (Throwable e) {
            result = Outcomes.failure(e);
          }
          String code = (String) (!(result instanceof kotlin.Result.Failure) ? result : null);
          activity.runOnUiThread(new UiTask(activity, code, payload, 17));
          return;
        }
        case 26: {
          Holder holder = (Holder) this.target;
          SurfaceOrder order = (SurfaceOrder) this.argument;
          ((PreviewController) holder.value).provider.provideSurface(order);
          return;
        }
        case 27: {
          SurfaceBridge surfaceBridge = (SurfaceBridge) this.target;
          SurfaceOrder order = (SurfaceOrder) this.argument;
          SurfaceOrder current = surfaceBridge.currentOrder;
          // The pending order and size are cleared only when the finished order is the current one
          // by identity; a stale order leaves them in place.
          if (current != null && current == order) {
            surfaceBridge.currentOrder = null;
            surfaceBridge.pendingSize = null;
          }
          // Any waiting completer is completed and dropped, whichever order finished.
          Completer completer = surfaceBridge.completer;
          if (completer != null) {
            completer.complete();
            surfaceBridge.completer = null;
          }
          return;
        }
        case 28: {
          Holder holder = (Holder) this.target;
          TaskHandle handle = (TaskHandle) this.argument;
          // Removal happens while holding the set's own monitor.
          synchronized ((HashSet) holder.value) {
            ((HashSet) holder.value).remove(handle);
          }
          return;
        }
        default: {
          CaptureController controller = (CaptureController) this.target;
          ResultCallback callback = (ResultCallback) this.argument;
          // Takes a fresh timestamp from the controller, wraps a capture task for it as a future
          // and forwards its outcome to the callback on a direct executor.
          long timestamp = controller.nextTimestamp();
          FutureChains.propagate(true, CallbackFutures.from(new CaptureTask(controller, timestamp)), callback, DirectExecutors.direct());
          return;
        }
      }
    } catch (Throwable thrown) {
      // Rethrows the original throwable unchanged, checked ones included, instead of wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so nothing is checked here. At the call site T is inferred as
    // RuntimeException, and the declared return type only lets callers write throw.
    throw (T) thrown;
  }
}
