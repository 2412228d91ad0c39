/*
 * Runs one of eleven small callbacks chosen by an int mode, each reading its inputs from four
 * untyped slots that the branch casts to its own types. The callbacks are: refreshing a sync state
 * when its date or offset changes; moving a WorkSpec into a foreground service and sending it a
 * notify intent; toggling a focus timer; and a set of UI actions on tasks, widgets, sections and
 * calendar preferences. Any Throwable raised inside is rethrown as-is through rethrow, so checked
 * exceptions escape invoke without a throws clause.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import app.actions.TaskTitleAction;
import app.actions.WidgetDeleteAction;
import app.core.FocusTimer;
import app.core.TimerState;
import app.sync.CatalogRow;
import app.sync.DbActionLambda;
import app.sync.TaskRow;
import app.sync.WidgetRow;
import app.sync2.PlayItem;
import app.ui3.FocusActions;
import app.ui3.HapticFeedbackHelper;
import app.ui3.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.net.URLEncoder;
import java.util.UUID;

/**
 * The meaning of first through fourth depends entirely on mode, so a mode paired with the wrong
 * argument set fails with ClassCastException only when invoke runs.
 */
public final class ForegroundActionTask implements va.a_2 {
  /**
   * Values 0 through 9 pick a numbered case, and any other value falls to the default branch that
   * saves calendar ids.
   */
  public final int mode;

  public final Object first;

  public final Object fourth;

  public final Object second;

  public final Object third;

  /**
   * Fixes mode 0 and fills the slots in the order the casts in case 0 expect: date, state, offset,
   * config.
   */
  public ForegroundActionTask(Number date, SyncState state, Number timezoneOffset, SwitchConfig config) {
    this.mode = 0;
    this.first = date;
    this.second = state;
    this.third = timezoneOffset;
    this.fourth = config;
  }

  /**
   * The second parameter lands in third and the third in second, so callers must pass arguments in
   * the order (first, third, second, fourth, mode).
   */
  public ForegroundActionTask(Object first, Object third, Object second, Object fourth, int mode) {
    this.mode = mode;
    this.first = first;
    this.third = third;
    this.second = second;
    this.fourth = fourth;
  }

  // Runs the callback selected by mode.
  @Override
  public Object a() {
      return invoke();
  }

  @Override
  public final Object invoke() {
    try {
      switch (this.mode) {
        case 0: {
          Number newDate = (Number) this.first;
          SyncState state = (SyncState) this.second;
          Number newTimezoneOffset = (Number) this.third;
          SwitchConfig block = (SwitchConfig) this.fourth;

          // If both values are unchanged, nothing is rebuilt. Boxed equals also compares types, so
          // an Integer 5 and a Long 5 count as different and force a rebuild.
          if (newDate.equals(state.date) && newTimezoneOffset.equals(state.timezoneOffset)) {
            return Unit.INSTANCE;
          }

          state.date = newDate;
          state.timezoneOffset = newTimezoneOffset;

          // The new DAO is built from the config and the state's source with the new date and
          // offset, and it replaces the previous one.
          TaskDao newTaskDao = new TaskDao(block, state.source, newDate, newTimezoneOffset, null);
          state.taskDao = newTaskDao;

          // The flags are written after taskDao is swapped, so anything reacting to changed sees
          // the new DAO already in place.
          state.owner.changed.setValue(true);
          state.finished = false;
          state.pending = true;
          return Unit.INSTANCE;
        }
        case 1: {
          m8.n_2 updater = (m8.n_2) this.first;
          c8.l_2 foregroundInfo = (c8.l_2) this.second;
          UUID id = (UUID) this.third;
          Context context = (Context) this.fourth;

          // If the WorkSpec is missing or already finished, the else branch throws
          // IllegalStateException and no intents are sent.
          String workSpecId = id.toString();
          l8.o_2 workSpec = updater.c.h(workSpecId);
          if (workSpec != null && !workSpec.b.isFinished()) {
            d8.e_2 processor = updater.b;
            // Under the processor lock, the wrapper is moved from map g to map f. The wake lock is
            // created and acquired only when none is held yet.
            synchronized (processor.k) {
              c8.u_2.e().f(d8.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
              d8.g0_2 wrapper = (d8.g0_2) processor.g.remove(workSpecId);
              // When no wrapper was registered, nothing is moved or started here, but the notify
              // intent below is still sent.
              if (wrapper != null) {
                if (processor.a == null) {
                  PowerManager.WakeLock wakeLock = m8.k_2.a(processor.b, "ProcessorForegroundLck");
                  processor.a = wakeLock;
                  wakeLock.acquire();
                }
                processor.f.put(workSpecId, wrapper);
                Intent intent = k8.a_2.a(processor.b, d0.c_2.n(wrapper.a), foregroundInfo);
                processor.b.startForegroundService(intent);
              }
            }
          } else {
            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
          }
          // The generational id supplies both the workspec id and the generation extras of the
          // notify intent.
          l8.j generationalId = d0.c_2.n(workSpec);
          String action = k8.a_2.S;
          Intent intent2 = new Intent(context, SystemForegroundService.class);
          intent2.setAction("ACTION_NOTIFY");
          intent2.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
          intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
          intent2.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
          intent2.putExtra("KEY_WORKSPEC_ID", generationalId.a);
          intent2.putExtra("KEY_GENERATION", generationalId.b);
          context.startService(intent2);
          // This branch returns null, whereas every other branch returns Unit.INSTANCE.
          return null;
        }
        case 2: {
          j3.a_2 dialog = (j3.a_2) this.first;
          HomeViewModel vm = (HomeViewModel) this.third;
          FocusActions focusActions = (FocusActions) this.second;
          i2.s2_2 timerState = (i2.a1_2) this.fourth;

          dialog.a(0);

          String status = ((TimerState) timerState.getValue()).status;
          // Only the exact status "running" pauses the timer. Any other status starts the timer
          // and then calls focusActions.pause().
          if (status.equals("running")) {
            vm.getClass();
            kotlinx.coroutines.internal.ContextScope scope = FocusTimer.scope;
            FocusTimer.pauseTimer(vm.appContext());
          } else {
            vm.getClass();
            kotlinx.coroutines.internal.ContextScope scope = FocusTimer.scope;
            FocusTimer.startTimer(vm.appContext());
            focusActions.pause();
          }
          return Unit.INSTANCE;
        }
        case 3: {
          HomeViewModel vm = (HomeViewModel) this.first;
          TaskRow task = (TaskRow) this.third;
          i2.s2_2 titleState = (i2.a1_2) this.second;
          i2.a1_2 editingId = (i2.a1_2) this.fourth;

          // The title is read from state at click time, and checkNotNullParameter throws if it is
          // null.
          String title = (String) titleState.getValue();
          vm.getClass();
          Intrinsics.checkNotNullParameter(title, "title");
          vm.launchTask(new TaskTitleAction(vm, task, title, null, 2));
          // editingId is cleared as soon as the save is launched, not when it completes.
          editingId.setValue(null);
          break;
        }
        case 4: {
          HomeViewModel vm = (HomeViewModel) this.first;
          WidgetRow widget = (WidgetRow) this.third;
          HapticFeedbackHelper haptics = (HapticFeedbackHelper) this.second;
          Function0 onDismiss = (Function0) this.fourth;

          vm.getClass();
          // The delete runs as a launched task, so the haptic and onDismiss fire without waiting
          // for it.
          vm.launchTask(new WidgetDeleteAction(vm, widget, null, 3));
          haptics.confirm();
          onDismiss.invoke();
          break;
        }
        case 5: {
          HapticFeedbackHelper haptics = (HapticFeedbackHelper) this.first;
          FocusActions functions = (FocusActions) this.third;
          PlayItem pin = (PlayItem) this.second;
          Function0 dismiss = (Function0) this.fourth;

          haptics.confirm();
          functions.pinWidget(pin);
          dismiss.invoke();
          break;
        }
        case 6: {
          FocusActions fx = (FocusActions) this.first;
          WidgetRow item = (WidgetRow) this.third;
          HapticFeedbackHelper localHaptics = (HapticFeedbackHelper) this.second;
          HomeViewModel vx = (HomeViewModel) this.fourth;

          // The widget's embedUrl is copied, then the "widgets.copied" message key is emitted.
          fx.copy(item.embedUrl);
          localHaptics.confirm();
          vx.emitMessage("widgets.copied");
          break;
        }
        case 7: {
          String text = (String) this.first;
          HapticFeedbackHelper haptics = (HapticFeedbackHelper) this.third;
          i2.a1_2 sections = (i2.a1_2) this.second;
          i2.a1_2 sectionJumpGuard = (i2.a1_2) this.fourth;
          // The tick plays only when the selection actually changes, so tapping the current
          // section gives no haptic. The guard is reset to "" in both cases.
          if (!Intrinsics.areEqual(text, (String) sections.getValue())) haptics.tick();
          sections.setValue(text);
          sectionJumpGuard.setValue("");
          break;
        }
        case 8: {
          HomeViewModel vx = (HomeViewModel) this.first;
          CatalogRow catalogItem = (CatalogRow) this.third;
          FocusActions fx = (FocusActions) this.second;
          Function0 onAdded = (Function0) this.fourth;

          // Completion is handed to a DbActionLambda of mode 7 that carries fx and onAdded.
          vx.syncWidget(catalogItem.id, new DbActionLambda(7, fx, onAdded));
          break;
        }
        case 9: {
          final FocusActions fx = (FocusActions) this.first;
          String rf = (String) this.third;
          i2.s2_2 aigenDraft = (i2.a1_2) this.second;
          i2.a1_2 sectionJumpGuard = (i2.a1_2) this.fourth;
          // A blank draft only resets the guard. Otherwise the trimmed draft is URL-encoded as
          // UTF-8, so " hi there " becomes "hi+there" in the prompt parameter.
          if (!StringsKt.isBlank((String) aigenDraft.getValue())) {
            fx.openEditor("/lib?aigen=1&prompt=" + URLEncoder.encode(StringsKt.trim((String) aigenDraft.getValue()).toString(), "UTF-8"), rf);
          } else {
            sectionJumpGuard.setValue("");
          }
          break;
        }
        default: {
          Context context = (Context) this.first;
          s2.q_2 calendarIds = (s2.q_2) this.third;
          Function0 onDone = (Function0) this.second;
          i2.a1_2 pickerOpen = (i2.a1_2) this.fourth;

          SharedPreferences preferences = PrefsHelper.getPrefs(0, context, "ctx", "ws", "getSharedPreferences(...)");
          String joined = ia.m_2.o0(calendarIds, ",", null, null, null, 62);
          SharedPreferences.Editor editor = preferences.edit();
          // A null result removes the dev.calIds key instead of storing a value.
          if (joined == null) {
            editor.remove("dev.calIds");
          } else {
            editor.putString("dev.calIds", joined);
          }
          // apply writes in the background, so the picker closes and onDone runs without waiting
          // for the preferences to reach disk.
          editor.apply();
          pickerOpen.setValue(Boolean.FALSE);
          onDone.invoke();
          break;
        }
      }
      return Unit.INSTANCE;
    } catch (Throwable throwable) {
      // rethrow never returns; the throw keyword only satisfies the compiler.
      throw rethrow(throwable);
    }
  }

  // Rethrows checked exceptions unchanged without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unwrapped, including checked
    // exceptions.
    throw (T) thrown;
  }
}
