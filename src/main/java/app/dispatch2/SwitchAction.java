/*
 * Runs one of several small callbacks through a single va.a_2 implementation, picking the
 * behaviour by the integer stored in action. Each instance carries two operands, first and second,
 * which a() casts to whatever types the selected case needs. Cases 0 through 21 cover UI state
 * writes, text-handle positioning, hash-set traversal, slot-table searches, Android intents and
 * service calls; any other code runs the vault response in the default branch. A case with no
 * value to give back returns ha.o_2.a, and any exception, checked or not, leaves a() unwrapped
 * through rethrow.
 */
package app.dispatch2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import app.circle.Member;
import app.core.FocusTimer;
import app.core.InviteNotifications;
import app.core.Language;
import app.core.TimerState;
import app.sync.CatalogRow;
import app.ui3.BottomTab;
import app.ui3.HapticFeedbackHelper;
import app.ui3.HomeViewModel;

import net.galverex.app.NoiseService;
import net.galverex.app.WebScreenActivity;
import net.galverex.app.circle.CircleActivity;
import net.galverex.app.vault.VaultActivity;

public final class SwitchAction implements va.a_2 {
    /**
     * Chooses the switch branch in a(); it must match the runtime types of first and second, or
     * the casts in that branch throw ClassCastException.
     */
    public final int action;
    /**
     * First operand, usually the receiver or owner the selected case acts on; its type is fixed by
     * action.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the code and operands as given with no checks, so a mismatch only shows up when a()
     * runs.
     */
    public SwitchAction(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes action to 3 so a() launches block in scope; the cast to na.i_2 fails at construction
     * time if block does not also implement that type.
     */
    public SwitchAction(kotlinx.coroutines.CoroutineScope scope, va.c_2 block) {
        this.action = 3;
        this.first = scope;
        this.second = (na.i_2) block;
    }

    /**
     * Dispatches on action and returns either a case-specific value or ha.o_2.a; each call
     * re-reads the operands, so repeated calls repeat side effects such as starting activities or
     * services.
     */
    @Override
    public final Object a() {
        // The try covers every case so that checked exceptions from MessageDigest.getInstance and
        // PendingIntent.send can escape a() without a throws clause.
        try {
            switch (action) {
                case 0:
                    {
                        ((ib.i_2) first).l(second);
                        return ha.o_2.a;
                    }
                case 1:
                    {
                        c1.p_2 node = (c1.p_2) first;
                        t3.j0_2 measureScope = (t3.j0_2) second;
                        // Recomputes node.d0 from node.Y using the measure scope's J.c() value and
                        // layout direction, replacing whatever value was stored before.
                        node.d0 = node.Y.a(measureScope.J.c(), measureScope.getLayoutDirection(), measureScope);
                        return ha.o_2.a;
                    }
                case 2:
                    ((wa.u_2) first).J = t3.f_2.i((c1.k0_2) second, r3.v0_2.a);
                    return ha.o_2.a;
                case 3:
                    {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                        na.i_2 block = (na.i_2) second;
                        // UNDISPATCHED runs the wrapped block on the calling thread until its
                        // first suspension point, rather than posting it to a dispatcher first.
                        gb.a0_2.v(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new c1.c0_2((va.c_2) block, null), 1);
                        return ha.o_2.a;
                    }
                case 4:
                    {
                        c2.i1_2 manager = (c2.i1_2) first;
                        // The packed size is read from the state on every call; its high 32 bits
                        // are used below as an integer width.
                        long size = ((q4.l_2) ((i2.a1_2) second).getValue()).a;
                        a3.b_2 position = manager.i();
                        long offset;
                        // Falls back to the unspecified offset unless a handle position can be computed
                        found: {
                            if (position != null) {
                                long positionValue = position.a;
                                e4.g_2 text = manager.l();
                                // A missing position, missing text or empty text skips straight to
                                // the fallback offset.
                                if (text != null && text.K.length() != 0) {
                                    r1.c0_2 handle = (r1.c0_2) manager.q.getValue();
                                    int branch;
                                    if (handle == null) {
                                        branch = -1;
                                    } else {
                                        branch = c2.k1_2.$SwitchMap$r1$c0_2[handle.ordinal()];
                                    }
                                    // A null handle gives branch -1 and the fallback; mapped
                                    // values 1 and 2 take the high 32 bits of the selection, 3
                                    // takes the low 32 bits, and any other mapped value throws
                                    // e5.c_2.
                                    if (branch != -1) {
                                        long packed;
                                        if (branch != 1 && branch != 2) {
                                            if (branch != 3) {
                                                throw new e5.c_2();
                                            }
                                            long selection = manager.m().b;
                                            int rangeConstant = e4.j0_2.c;
                                            packed = selection & 0xffffffffL;
                                        } else {
                                            long selection = manager.m().b;
                                            int rangeConstant = e4.j0_2.c;
                                            packed = selection >> 32;
                                        }
                                        int index = (int) packed;
                                        r1.o0_2 state = manager.d;
                                        if (state != null) {
                                            r1.h1_2 layout = state.d();
                                            if (layout != null) {
                                                r1.o0_2 stateAgain = manager.d;
                                                if (stateAgain != null) {
                                                    e4.g_2 annotated = stateAgain.a.a;
                                                    if (annotated != null) {
                                                        // The index passes through manager.b.b before being
                                                        // clamped into 0..text length, so an index past the
                                                        // end, such as 50 on a 20-character text, becomes 20
                                                        // and stays on a real line.
                                                        int clampedOffset = gc.l_2.h(manager.b.b(index), 0,
                                                                annotated.K.length());
                                                        // The x coordinate is the float stored in the high
                                                        // 32 bits of layout.d(positionValue).
                                                        float x = Float.intBitsToFloat((int) (layout.d(positionValue)
                                                                >> 32));
                                                        e4.h0_2 result = layout.a;
                                                        e4.n_2 multiParagraph = result.b;
                                                        int line = multiParagraph.d(clampedOffset);
                                                        float left = result.d(line);
                                                        float right = result.e(line);
                                                        // The bounds use min and max of left and right, so
                                                        // the clamp still works when a line reports right
                                                        // below left.
                                                        float clampedX = gc.l_2.g(x, Math.min(left, right),
                                                                Math.max(left, right));
                                                        // The clamped point is used when the size is zero or
                                                        // x lies within half the width of it; for example
                                                        // width 40 gives a threshold of 20, so x 130 clamped
                                                        // to 100 differs by 30 and falls back instead.
                                                        if (q4.l_2.a(size, 0L) || !(Math.abs(x - clampedX)
                                                                > (int) (size >> 32) / 2)) {
                                                            float top = multiParagraph.f(line);
                                                            float centerY = (multiParagraph.b(line) - top) / 2 + top;
                                                            // Packs clampedX into the high 32 bits and the
                                                            // vertical midpoint of the line into the low 32
                                                            // bits; for a line from top 10 to bottom 30 the
                                                            // midpoint is 20.
                                                            offset = (long) Float.floatToRawIntBits(clampedX) << 32
                                                                    | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                            break found;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached by every path that does not break out of the found block, so
                            // the returned offset is always set.
                            offset = 9205357640488583168L;
                        }
                        return new a3.b_2(offset);
                    }
                case 5:
                    {
                        x0.f0_2 set = (x0.f0_2) first;
                        i2.y_2 target = (i2.y_2) second;
                        Object[] elements = set.b;
                        long[] metadata = set.a;
                        // The last metadata word is not scanned, so with fewer than two words
                        // lastIndex is negative and no element is visited.
                        int lastIndex = metadata.length - 2;
                        // Walks the packed metadata words and visits every occupied slot
                        if (lastIndex >= 0) {
                            int wordIndex = 0;
                            while (true) {
                                long word = metadata[wordIndex];
                                // Skips a whole word at once when this bit test matches; otherwise
                                // its eight bytes are examined one by one.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Yields 8 for every word before lastIndex and 7 for the word
                                    // at lastIndex; for wordIndex 2 and lastIndex 2, ~0 is -1, and
                                    // -1 >>> 31 is 1, so 8 - 1 = 7.
                                    int slotCount = 8 - (~(wordIndex - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A metadata byte below 128 marks an occupied slot, and
                                        // its element sits at wordIndex * 8 + slot, which is why
                                        // word is shifted right by one byte after each slot.
                                        if ((0xffL & word) < 128L) {
                                            target.A(elements[(wordIndex << 3) + slot]);
                                        }
                                        word >>= 8;
                                    }
                                    // Fewer than eight slots means the word at lastIndex was just
                                    // handled, so the scan ends; when that word is skipped
                                    // instead, the wordIndex check below ends it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (wordIndex == lastIndex) {
                                    break;
                                }
                                wordIndex++;
                            }
                        }
                        return ha.o_2.a;
                    }
                case 6:
                    {
                        i2.f0_2 derived = (i2.f0_2) first;
                        l1.t_2 owner = (l1.t_2) second;
                        l1.g_2 value = (l1.g_2) derived.getValue();
                        // The link pairs the owner's current d.f value with the derived value,
                        // both read at call time, so the returned object reflects state when a()
                        // runs.
                        c2.l_2 link = new c2.l_2((bb.d_2) owner.d.f.getValue(), value);
                        return new l1.h_2(owner, value, link);
                    }
                case 7:
                    {
                        r2.g_2 source = (r2.g_2) first;
                        r2.c_2 config = (r2.c_2) second;
                        // Builds a new object on each call from the source and config, passing
                        // ia.u_2.J as the middle argument.
                        return new m1.u0_2(source, ia.u_2.J, config);
                    }
                case 8:
                    {
                        i2.f0_2 derived = (i2.f0_2) first;
                        n1.b_2 owner = (n1.b_2) second;
                        n1.n_2 value = (n1.n_2) derived.getValue();
                        // Same shape as case 6, but the first link argument comes from the owner's
                        // d.O holder cast to m1.d0_2.
                        c2.l_2 link = new c2.l_2((bb.d_2) ((m1.d0_2) owner.d.O).getValue(), value);
                        return new n1.o_2(owner, value, link);
                    }
                case 9:
                    {
                        j4.u_2 value = (j4.u_2) first;
                        i2.a1_2 state = (i2.a1_2) second;
                        // Writes the state only when either the b or the c component differs, so
                        // equal values do not trigger a state update.
                        if (!e4.j0_2.b(value.b, ((j4.u_2) state.getValue()).b)
                                || !wa.j.a(value.c, ((j4.u_2) state.getValue()).c)) {
                            state.setValue(value);
                        }
                        return ha.o_2.a;
                    }
                case 10:
                    {
                        Context context = (CircleActivity) first;
                        ha.h_2[] args = new ha.h_2[1];
                        String url = (String) second;
                        CircleActivity.Companion companion = CircleActivity.Companion;
                        // The chooser shares plain text with the localized circle.inviteText
                        // message, into which the url is substituted under the name url.
                        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
                        args[0] = new ha.h_2("url", url);
                        context.startActivity(Intent.createChooser(intent.putExtra("android.intent.extra.TEXT",
                                Language.getString2(context, "circle.inviteText", args)), null));
                        return ha.o_2.a;
                    }
                case 11:
                    {
                        Context context = (CircleActivity) first;
                        Member member = (Member) second;
                        CircleActivity.Companion companion = CircleActivity.Companion;
                        eb.f_2 tokenPattern = InviteNotifications.TOKEN_PATTERN;
                        String uid = member.uid;
                        // The chat key is the first 24 hex digits of a SHA-256 hash of the member id
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        // The same uid always hashes to the same digest, so every launch for a
                        // member opens the same chat key.
                        byte[] bytes = "chat-circle|".concat(uid).getBytes(eb.a_2.a);
                        byte[] digest = messageDigest.digest(bytes);
                        StringBuilder builder = new StringBuilder();
                        builder.append("");
                        int count = 0;
                        // Each of the digest bytes is formatted as two lowercase hex digits, so a
                        // SHA-256 digest of 32 bytes gives 64 characters before the key is cut.
                        for (byte value : digest) {
                            if (++count > 1) {
                                builder.append("");
                            }
                            builder.append(String.format("%02x",
                                    Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
                        }
                        builder.append("");
                        // The key goes into the query string of a path that WebScreenActivity
                        // receives as an extra.
                        String path = "/chat?ck=".concat(eb.h_2.C0(builder.toString(), 24));
                        String title = Language.getString2(context, "chat.title");
                        // Opens the chat screen with the localized chat.title as its title and
                        // signIn set to false.
                        Intent intent = new Intent(context, WebScreenActivity.class).putExtra("path", path)
                                .putExtra("title", title).putExtra("signIn", false);
                        context.startActivity(intent);
                        return ha.o_2.a;
                    }
                case 12:
                    {
                        t2.b_2 holder = (t2.b_2) first;
                        Object target = second;
                        i2.s_2 composer = holder.J;
                        i2.f2_2 table = composer.c;
                        Collection collection = ia.t_2.J;
                        t2.g_2 location = null;
                        // When composer.C is false nothing is searched, and the initial ia.t_2.J
                        // collection is returned unchanged.
                        if (composer.C) {
                            i2.e2_2 reader = table.d();
                            int group = 0;
                            try {
                                int next;
                                // Finds the first group node or slot that holds the target
                                search: for (; group < table.K; group = next) {
                                    skip: {
                                        if (reader.l(group)) {
                                            Object node = reader.n(group);
                                            if (node != target) {
                                                i2.b2_2 wrapper;
                                                if (node instanceof i2.b2_2) {
                                                    wrapper = (i2.b2_2) node;
                                                } else {
                                                    wrapper = null;
                                                }
                                                // Matches are by reference: the target itself, or an
                                                // i2.b2_2 wrapper whose a field is the target.
                                                if ((wrapper != null ? wrapper.a : null) != target) {
                                                    break skip;
                                                }
                                            }
                                            location = new t2.g_2(group, null);
                                            break search;
                                        }
                                    }
                                    int[] groups = reader.b;
                                    int slotStart = i2.h2_2.c(groups, group);
                                    next = group + 1;
                                    // A group's slots end where the next group's slots start, read
                                    // from the fifth int of that group's five-int record, or at
                                    // reader.e for the last group.
                                    int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        Object value = reader.h(group, slot);
                                        if (value != target) {
                                            i2.b2_2 wrapper;
                                            if (value instanceof i2.b2_2) {
                                                wrapper = (i2.b2_2) value;
                                            } else {
                                                wrapper = null;
                                            }
                                            if ((wrapper != null ? wrapper.a : null) != target) {
                                                slot++;
                                                continue;
                                            }
                                        }
                                        location = new t2.g_2(group, slot);
                                        break search;
                                    }
                                }
                            } finally {
                                // Closes the reader even when the search ends early through break
                                // search or a thrown exception.
                                reader.c();
                            }
                            if (location != null) {
                                int groupIndex = location.a;
                                Integer slotIndex = location.b;
                                if (composer.C) {
                                    i2.e2_2 pathReader = table.d();
                                    try {
                                        // A second reader builds the collection from the group
                                        // index and optional slot index found above, and it is
                                        // closed in finally as well.
                                        collection = a.a_2.G(pathReader, groupIndex, slotIndex);
                                    } finally {
                                        pathReader.c();
                                    }
                                }
                                // Combines the path with composer.D() only when a location was
                                // found; otherwise the initial collection is returned.
                                collection = ia.m_2.s0(collection, composer.D());
                            }
                        }
                        // Returns a collection rather than ha.o_2.a, so callers of this case get
                        // the search result.
                        return collection;
                    }
                case 13:
                    {
                        HomeViewModel model = (HomeViewModel) first;
                        String kind = (String) second;
                        // The previous kind is captured before any change, so the text update
                        // below reflects whether this call stopped or started playback.
                        String current = NoiseService.currentKind;
                        if (NoiseService.currentKind.equals(kind)) {
                            Context appContext = model.appContext();
                            appContext.stopService(new Intent(appContext, NoiseService.class));
                            NoiseService.currentKind = "";
                        } else {
                            Context appContext = model.appContext();
                            Intent intent = new Intent(appContext, NoiseService.class).putExtra("kind", kind)
                                    .putExtra("volume", 0.5F);
                            appContext.startForegroundService(intent);
                        }
                        kotlinx.coroutines.flow.MutableStateFlow noiseText = model.noiseText;
                        // Stopping the current kind clears the text; picking a different kind
                        // shows that kind, and this branch itself does not store it in
                        // NoiseService.currentKind.
                        String shown = !current.equals(kind) ? kind : "";
                        noiseText.setValue(shown);
                        return ha.o_2.a;
                    }
                case 14:
                    {
                        HomeViewModel model = (HomeViewModel) first;
                        // An idle timer skips its phase, while any other status advances it using
                        // the current wall-clock time and true.
                        boolean idle = ((TimerState) ((i2.a1_2) second).getValue()).status.equals("idle");
                        if (idle) {
                            kotlinx.coroutines.internal.ContextScope instance = FocusTimer.scope;
                            FocusTimer.skipPhase(model.appContext());
                        } else {
                            kotlinx.coroutines.internal.ContextScope instance = FocusTimer.scope;
                            FocusTimer.advancePhase(model.appContext(), System.currentTimeMillis(), true);
                        }
                        return ha.o_2.a;
                    }
                case 15:
                    {
                        HapticFeedbackHelper helper = (HapticFeedbackHelper) first;
                        i2.a1_2 state = (i2.a1_2) second;
                        helper.tick();
                        state.setValue(Boolean.TRUE);
                        return ha.o_2.a;
                    }
                case 16:
                    {
                        CatalogRow catalogRow = (CatalogRow) first;
                        ((i2.a1_2) second).setValue(catalogRow);
                        return ha.o_2.a;
                    }
                case 17:
                    {
                        ((va.c_2) first).k((BottomTab) second);
                        return ha.o_2.a;
                    }
                case 18:
                    ((wa.u_2) first).J = ((va.a_2) second).a();
                    return ha.o_2.a;
                case 19:
                    {
                        // Evaluates the second operand, passes the result to y1.e_2.h and wraps
                        // the converted packed value in a new q4.j.
                        long packed = d8.u_2.N(((y1.e_2) first).h((r3.x_2) ((va.a_2) second).a()));
                        return new q4.j(packed);
                    }
                case 20:
                    {
                        u1.d_2 owner = (u1.d_2) first;
                        y1.b_2 item = (y1.b_2) second;
                        // Hands the item to the owner's d.k method and returns nothing useful.
                        owner.d.k(item);
                        return ha.o_2.a;
                    }
                case 21:
                    {
                        Context context = (Context) first;
                        TextClassification classification = (TextClassification) second;
                        String text = classification.getText();
                        // The request code is the text's hashCode, or 0 when there is no text, so
                        // different texts tend to get separate PendingIntent entries.
                        PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                                classification.getIntent(), 201326592);
                        // On API 34 and above the send carries an ActivityOptions bundle, and
                        // cancellation is logged rather than thrown.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                activity.send(g6.a_2.d(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification",
                                        "error sending pendingIntent: " + activity + " error: " + e);
                            }
                        } else {
                            // Below API 34 a CanceledException is not caught here and leaves a()
                            // through rethrow.
                            activity.send();
                        }
                        return ha.o_2.a;
                    }
                default:
                    {
                        // Every action value other than 0 to 21 lands here, so a wrong code is
                        // cast to VaultActivity and fails if first is anything else.
                        VaultActivity vaultActivity = (VaultActivity) first;
                        Object value = second;
                        int requestCode = VaultActivity.NO_FLAG;
                        // Responds with the given value, true and the activity's current autofill
                        // status.
                        vaultActivity.respond(value, true, vaultActivity.autofillStatus());
                        return ha.o_2.a;
                    }
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged instead of wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown without being declared; the
        // method never returns, and its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
