/*
 * Acts as a flow collector whose f method handles each emitted value according to kind, with
 * target as the receiver. The branches start stylus handwriting, filter a list of records against
 * a time range and pass matches on, keep a set of active interactions in step with start and end
 * events, store a value and abort the flow, prompt MainActivity for a silently fetched update,
 * forward a float, or forward a string to a suspending call. Each branch returns the shared unit
 * value unless it throws, or unless the last branch's call suspends.
 */
package app.circle.task;

import app.circle.task.s_2;

import android.os.Build;

import dialog.DialogRequest;
import dialog.UpdateDialogRequest;

import e2.b4_2;
import e2.d4_2;

import j6.d1_2;
import j6.m1_2;
import j6.p1_2;
import j6.v1_2;
import j6.w0_2;
import j6.x1_2;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

import net.galverex.app.MainActivity;

import app.update.Phase;
import app.update.Release;
import app.update.State;

import update.UpdateChecker;

public final class FlowActionHandler implements jb.i_2 {
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch in f, and target must have the type that branch casts it to.
     */
    public FlowActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object f(Object value, kotlin.coroutines.Continuation continuation) {
        int kind = this.kind;
        Object unit = ha.o_2.a;
        Object receiver = target;
        switch (kind) {
            case 0:
                {
                    kotlin.Unit ignored = (kotlin.Unit) value;
                    s_2 helper = (s_2) receiver;
                    // Handwriting is only started on API level 34 or higher; on older devices the
                    // emission is ignored.
                    if (Build.VERSION.SDK_INT >= 34) {
                        helper.a().startStylusHandwriting(helper.b);
                    }
                    return unit;
                }
            case 1:
                {
                    Iterable records = (List) value;
                    l8.c_2 fallback = (l8.c_2) receiver;
                    // Each record is tested against fallback.K as the range and, when it matches,
                    // handed to fallback.L.b.
                    for (m1_2 record : (Iterable<m1_2>) records) {
                        fallback.getClass();
                        wa.j.e(record, "record");
                        d6.r_2 range = (d6.r_2) fallback.K;
                        boolean matches;
                        decided: {
                            // j6.e_2 records are tested once, by passing their fields a and b with
                            // the range to d0.c_2.C.
                            if (record instanceof j6.e_2) {
                                j6.e_2 instantRecord = (j6.e_2) record;
                                matches = d0.c_2.C(instantRecord.a, range, instantRecord.b);
                            } else {
                                noMatch: {
                                    // Record types other than j6.e_2, d1_2 and p1_2 raise
                                    // IllegalStateException naming the record's type.
                                    if (!(record instanceof d1_2)) {
                                        if (!(record instanceof p1_2)) {
                                            throw new IllegalStateException(("Unsupported record type for aggregation fallback: "
                                                    + (String) y5.a_2.b.get(wa.v_2.a(record.getClass()))).toString());
                                        }
                                        p1_2 series = (p1_2) record;
                                        List samples = series.a();
                                        // An empty sample list falls straight through to matches =
                                        // false.
                                        if (samples == null || !samples.isEmpty()) {
                                            Iterator iterator = samples.iterator();
                                            Instant time;
                                            // Loops until some sample's time is inside the range,
                                            // with series.f() as the extra argument; running out
                                            // of samples breaks to noMatch, so one in-range sample
                                            // is enough for a match.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break noMatch;
                                                }
                                                Object sample = iterator.next();
                                                wa.j.e(sample, "<this>");
                                                // Each supported sample type exposes its time as
                                                // field a; any other sample type throws.
                                                if (sample instanceof j6.l_2) {
                                                    time = ((j6.l_2) sample).a;
                                                } else if (sample instanceof v1_2) {
                                                    time = ((v1_2) sample).a;
                                                } else {
                                                    if (!(sample instanceof x1_2)) {
                                                        throw new IllegalStateException(("Unsupported type for time: "
                                                                + sample).toString());
                                                    }
                                                    time = ((x1_2) sample).a;
                                                }
                                            } while (!d0.c_2.C(time, range, series.f()));
                                            matches = true;
                                            break decided;
                                        }
                                    } else if (((d1_2) record).L != null && d0.c_2.K((w0_2) record, range) > 0.0) {
                                        matches = true;
                                        break decided;
                                    }
                                }
                                matches = false;
                            }
                        }
                        if (matches) {
                            ((d6.h_2) fallback.L).b(record);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    g1.j interaction = (g1.j) value;
                    s2.q_2 interactions = (s2.q_2) receiver;
                    // Start events (h_2, d_2, m_2) add themselves to the set, while n_2, i_2, e_2
                    // and l_2 remove the interaction held in their field a, so each entry stays
                    // from its start until a matching end event.
                    if (interaction instanceof g1.h_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof g1.i_2) {
                        interactions.remove(((g1.i_2) interaction).a);
                    } else if (interaction instanceof g1.d_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof g1.e_2) {
                        interactions.remove(((g1.e_2) interaction).a);
                    } else if (interaction instanceof g1.m_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof g1.n_2) {
                        interactions.remove(((g1.n_2) interaction).a);
                    } else if (interaction instanceof g1.l_2) {
                        interactions.remove(((g1.l_2) interaction).a);
                    }
                    return unit;
                }
            case 3:
                ((wa.u_2) receiver).J = value;
                // The value is kept in the holder's J, then AbortFlowException, carrying this
                // collector, ends collection right after that first emission.
                throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
            case 4:
                {
                    State state = (State) value;
                    MainActivity activity = (MainActivity) receiver;
                    Release info = state.release;
                    // A state without release info never prompts.
                    if (info != null) {
                        int versionCode = info.versionCode;
                        // Prompts only for a ready update fetched silently (a visible one has its
                        // ready notification), unsuppressed, and only while no dialog is showing.
                        // lastPromptedVersion is set first, so repeat emissions for the same
                        // version do nothing.
                        if (state.phase == Phase.READY && state.silent) {
                            UpdateChecker checker = UpdateChecker.INSTANCE;
                            // Example: with 42 already in lastPromptedVersion, another READY
                            // emission for 42 is skipped, while 43 prompts if the other conditions
                            // hold.
                            if (!UpdateChecker.isSuppressed(activity) && activity.lastPromptedVersion != versionCode
                                    && (DialogRequest) activity.dialogState.getValue() == null) {
                                activity.lastPromptedVersion = versionCode;
                                activity.showDialog(UpdateDialogRequest.INSTANCE);
                            }
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    // The emitted number is converted to float before being handed to J.h on the
                    // receiver.
                    float floatValue = ((Number) value).floatValue();
                    ((u3.v1_2) receiver).J.h(floatValue);
                    return unit;
                }
            default:
                {
                    String text = (String) value;
                    d4_2 textTarget = (d4_2) receiver;
                    textTarget.getClass();
                    // Wraps the text in b4_2 and calls textTarget.a; if that call suspends, the
                    // COROUTINE_SUSPENDED marker is returned so the coroutine resumes later,
                    // otherwise unit.
                    Object result = textTarget.a(new b4_2(text), continuation);
                    return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }
}
