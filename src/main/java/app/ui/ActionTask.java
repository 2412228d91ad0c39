package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.circle.Member;
import app.circle.RequestCallback;
import app.circle.Space;
import app.core.AuthManager;
import app.core.FocusTimer;
import app.core.TextDateParser;
import app.core.TodoTask;
import prefs.ApiLevelSupplier;
import app.sync.CatalogRow;
import app.sync.WidgetRow;
import app.ui3.BottomTab;
import app.ui3.FocusActions;
import app.ui3.HapticFeedbackHelper;
import app.ui3.HomeTask;
import app.ui3.HomeViewModel;
import app.update.Release;
import app.update.Reset;
import app.update.UpdateManager;
import app.widget.work.WidgetCoroutine;

import app.ui.a_2;
import app.ui.d_2;
import app.ui.g_2;
import app.ui.i_2;
import app.ui.o2_2;

import i2.s2_2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import net.galverex.app.TodoQuickAddActivity;
import net.galverex.app.circle.CircleActivity;

import org.json.JSONObject;

/**
 * Holds three untyped captured values and a kind selector. invoke casts them differently per kind,
 * so the objects stored must match the types that kind's branch expects, or the cast throws
 * ClassCastException.
 */
public final class ActionTask implements va.a_2 {
    /**
     * Selects the branch in invoke: 0 to 17 have their own cases and any other value falls to the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    /**
     * Fixes kind to 1, the branch that casts first, second and third back to these three types.
     */
    public ActionTask(i2.s_2 composer, j2.a_2 changeList, i2.e2_2 providers, i2.z0_2 scope) {
        this.kind = 1;
        this.first = composer;
        this.second = changeList;
        this.third = providers;
    }
    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Any throwable from a branch goes through rethrow, which throws it as is rather than
        // wrapping it.
        try {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    i_2 node = (i_2) first;
                    o2_2 target = (o2_2) second;
                    d_2 request = (d_2) third;
                    // Pops entries from the end of the request vector, passing Unit to each one's
                    // b, until the vector is empty or the last entry has non-null bounds for which
                    // node.O0 with node.f0 is false; entries with null bounds are always popped.
                    a_2 queue = node.b0;
                    while (true) {
                        k2.e_2 requests = queue.a;
                        int size = requests.L;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        size--;
                        // Peeks at the last element, at index size minus one, without removing it;
                        // removal happens below through l.
                        a3.c_2 bounds = (a3.c_2) ((g_2) requests.J[size]).a.a();
                        if (bounds == null ? false : !node.O0(bounds, node.f0)) {
                            break;
                        }
                        k2.e_2 pending = queue.a;
                        ((g_2) pending.l(pending.L - 1)).b.h(unit);
                    }
                    // The d0 flag is cleared only once N0 gives non-null bounds that pass O0 with
                    // f0; otherwise it stays set.
                    if (node.d0) {
                        a3.c_2 focused = node.N0();
                        if (focused != null && node.O0(focused, node.f0)) {
                            node.d0 = false;
                        }
                    }
                    // Stores M0's result for this request in the target's e field.
                    target.e = i_2.M0(node, request);
                    return unit;
                }
                case 1: {
                    i2.s_2 composer = (i2.s_2) first;
                    j2.a_2 changeList = (j2.a_2) second;
                    i2.e2_2 providers = (i2.e2_2) third;
                    // Swaps in the given change list, providers and cleared o and v for the nested
                    // step; each is restored in its own finally block, innermost first, so the
                    // composer's previous state returns whichever way the inner step exits.
                    j2.b_2 writer = composer.M;
                    j2.a_2 previousChanges = writer.b;
                    try {
                        writer.b = changeList;
                        i2.e2_2 previousProviders = composer.G;
                        int[] previousCounts = composer.o;
                        x0.u_2 previousMap = composer.v;
                        composer.o = null;
                        composer.v = null;
                        try {
                            composer.G = providers;
                            boolean previousFlag = writer.e;
                            try {
                                // writer.e is forced to false for the nested step and restored to
                                // its saved value after it.
                                writer.e = false;
                                throw null;
                            } finally {
                                writer.e = previousFlag;
                            }
                        } finally {
                            composer.G = previousProviders;
                            composer.o = previousCounts;
                            composer.v = previousMap;
                        }
                    } finally {
                        writer.b = previousChanges;
                    }
                }
                case 2: {
                    i2.a_2 anchor = (i2.a_2) first;
                    i2.i2_2 reader = (i2.i2_2) second;
                    j2.k0_2 tracker = (j2.k0_2) third;
                    // With an anchor, the reader is moved by the distance from its position t to
                    // the anchor's index, e.g. index 12 with t at 5 passes 7.
                    if (anchor != null) {
                        reader.a(reader.c(anchor) - reader.t);
                    }
                    // The key a of this list's last entry, or null if the list has none, selects
                    // which tracker list is fetched.
                    List list = a.a_2.g(reader, null, reader.t, null);
                    t2.a_2 lastEntry = (t2.a_2) ia.m_2.q0(list);
                    Integer lastKey;
                    if (lastEntry != null) {
                        lastKey = lastEntry.a;
                    } else {
                        lastKey = null;
                    }
                    List list1 = tracker.b(lastKey);
                    // With a key and a non-empty tracker list, the tracker list is rebuilt as a
                    // new entry holding null and that key, followed by ia.m_2.h0 of the list.
                    if (lastKey != null && !list1.isEmpty()) {
                        t2.a_2 head = (t2.a_2) ia.m_2.j0(list1);
                        List rest = ia.m_2.h0(list1);
                        list1 = ia.m_2.s0(c8.d0_2.F(new t2.a_2(null, lastKey)), rest);
                    }
                    // The reader's entries come first, then the tracker entries.
                    return ia.m_2.s0(list, list1);
                }
                case 3: {
                    i2.f0_2 state = (i2.f0_2) first;
                    k1.w_2 listState = (k1.w_2) second;
                    k1.c_2 content = (k1.c_2) third;
                    // The state value is read once and used both for the layout and for the
                    // returned k1.k_2.
                    k1.i_2 value = (k1.i_2) state.getValue();
                    c2.l_2 layout = new c2.l_2((bb.d_2) listState.e.f.getValue(), value);
                    return new k1.k_2(listState, value, content, layout);
                }
                case 4: {
                    s2_2 itemContent = (i2.a1_2) first;
                    s2_2 itemKey = (i2.a1_2) second;
                    Function0 itemCount = (Function0) third;
                    // Both holders and the count supplier are read at call time, so each
                    // invocation builds from their latest values.
                    return new n1.n_2((va.g_2) itemContent.getValue(), (Function1) itemKey.getValue(),
                            ((Number) itemCount.invoke()).intValue());
                }
                case 5: {
                    o1.f_2 requester = (o1.f_2) first;
                    // Null bounds from M0 give a null result with no placement check.
                    a3.c_2 bounds = o1.f_2.M0(requester, (t3.e1_2) second, (va.a_2) third);
                    a3.c_2 result;
                    if (bounds != null) {
                        i_2 node = requester.X;
                        // A node offset f0 equal to 0 triggers h1.b_2.c with this message before
                        // the bounds are shifted.
                        if (q4.l_2.a(node.f0, 0L)) {
                            h1.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        result = bounds.h(node.Q0(bounds, node.f0) ^ 0x8000000080000000L);
                    } else {
                        result = null;
                    }
                    return result;
                }
                case 6: {
                    // Splits quick-add text into title, date, time, priority and tags.
                    EditText input = (EditText) first;
                    View addButton = (Button) second;
                    TodoQuickAddActivity activity = (TodoQuickAddActivity) third;
                    String text = input.getText().toString();
                    // Blank input does nothing. Otherwise the add button is disabled before
                    // parsing, and this branch never enables it again.
                    if (!StringsKt.isBlank(text)) {
                        addButton.setEnabled(false);
                        LocalTime localTime = LocalTime.now();
                        List dayPatterns = TextDateParser.relativeDayPatterns;
                        LocalDate today = LocalDate.now();
                        int hourMinutes = localTime.getHour() * 60;
                        // Minutes since midnight, e.g. 14:35 gives 14 * 60 + 35 = 875; this later
                        // decides whether a bare time means today or tomorrow.
                        int nowMinutes = localTime.getMinute() + hourMinutes;
                        Ref.ObjectRef remaining = new Ref.ObjectRef();
                        String trimmed = StringsKt.trim((CharSequence) text).toString();
                        Pattern whitespace = Pattern.compile("\\s+");
                        String collapsed = whitespace.matcher(trimmed).replaceAll(" ");
                        // The text is trimmed, runs of whitespace collapsed to one space and
                        // padded with a space at each end so the lookarounds below see token
                        // edges. Whatever is left in remaining after the parsing becomes the
                        // title.
                        remaining.element = " " + collapsed + " ";
                        ArrayList tags = new ArrayList<>();
                        // Priority comes from a ! followed by 1 to 4 with no further digit, stored
                        // as p plus that digit, e.g. !2 gives p2 while !12 does not match; no
                        // marker leaves it empty.
                        l8.s_2 priorityMatch = TextDateParser.consumeMatch(remaining, new Regex("!([1-4])(?!\\d)"));
                        String priority = priorityMatch != null ? "p" + ((eb.e_2) priorityMatch.l()).get(1) : "";
                        // Collects up to 20 distinct tags. A tag follows # at the start or after
                        // whitespace, must not begin with a digit or separator, and has at most 40
                        // characters, e.g. #work gives work. A repeated tag is matched again but
                        // not added twice.
                        while (tags.size() < 20) {
                            l8.s_2 tagMatch = TextDateParser.consumeMatch(remaining, new Regex("(?<=^|\\s)#([^\\s#!@,，。\\d][^\\s#!@,，。]{0,39})"));
                            if (tagMatch == null) {
                                break;
                            }
                            String tag = (String) ((eb.e_2) tagMatch.l()).get(1);
                            if (!tags.contains(tag)) {
                                tags.add(tag);
                            }
                        }
                        // Three time forms are tried, each only if the earlier ones failed: an
                        // hour word with an optional period word and an optional half or minute
                        // part, then h or h:mm with am or pm, then 24-hour H:MM with an ASCII or
                        // full-width colon.
                        l8.s_2 clockMatch = TextDateParser.consumeMatch(remaining, new Regex("(凌晨|早上|上午|中午|下午|晚上|午前|午後|夜|오전|오후|저녁|밤)?\\s*(\\d{1,2}|[一二两兩三四五六七八九十]{1,3})\\s*(点|點|时|時|시)(?!间|間|钟|鐘|간)\\s*(半|반|(\\d{1,2})\\s*(分|분))?"));
                        l8.s_2 amPmMatch;
                        if (clockMatch == null) {
                            amPmMatch = TextDateParser.consumeMatch(remaining, new Regex("(?i)(?<![\\w:])(\\d{1,2})(?::(\\d{2}))?\\s*(am|pm)(?!\\w)"));
                        } else {
                            amPmMatch = null;
                        }
                        l8.s_2 colonMatch;
                        if (clockMatch == null && amPmMatch == null) {
                            colonMatch = TextDateParser.consumeMatch(remaining, new Regex("(?<![\\d:])([01]?\\d|2[0-3])[:：]([0-5]\\d)(?![\\d:])"));
                        } else {
                            colonMatch = null;
                        }
                        // -1 marks an hour that could not be read, so the range check below drops
                        // the time.
                        int fallback = -1;
                        int hour;
                        int minute;
                        if (clockMatch != null) {
                            String hourText = (String) ((eb.e_2) clockMatch.l()).get(2);
                            Object numberWords = TextDateParser.numberWords;
                            // A non-numeric hour goes through numberWords. 十 alone is 10; a
                            // leading 十 adds 10 to the next character's value; a trailing 十
                            // multiplies the first by ten; a three-character form combines tens
                            // and units. E.g. a map value of 2 for the second character of a
                            // leading-十 word gives 12; any unmapped character gives -1.
                            Integer parsed = StringsKt.toIntOrNull(hourText);
                            if (parsed == null) {
                                if (hourText.equals("十")) {
                                    parsed = 10;
                                } else if (hourText.length() == 1) {
                                    parsed = (Integer) ((Map) numberWords).get(hourText.charAt(0));
                                } else if (StringsKt.startsWith(hourText, "十", false)) {
                                    Number units = (Integer) ((Map) numberWords).get(hourText.charAt(1));
                                    if (units != null) {
                                        parsed = units.intValue() + 10;
                                    } else {
                                        parsed = null;
                                    }
                                } else if (hourText.length() == 2 && hourText.charAt(1) == '十') {
                                    Number tens = (Integer) ((Map) numberWords).get(hourText.charAt(0));
                                    if (tens != null) {
                                        parsed = tens.intValue() * 10;
                                    } else {
                                        parsed = null;
                                    }
                                } else if (hourText.length() == 3 && hourText.charAt(1) == '十') {
                                    Number tens = (Integer) ((Map) numberWords).get(hourText.charAt(0));
                                    Number units = (Integer) ((Map) numberWords).get(hourText.charAt(2));
                                    if (tens != null && units != null) {
                                        parsed = tens.intValue() * 10 + units.intValue();
                                    } else {
                                        parsed = null;
                                    }
                                } else {
                                    parsed = null;
                                }
                            }
                            hour = parsed != null ? parsed.intValue() : fallback;
                            // Minute is 30 for either half marker in group 4, the number in group
                            // 5 when that group is not empty, and 0 otherwise.
                            if (!Intrinsics.areEqual(((eb.e_2) clockMatch.l()).get(4), "半")
                                    && !Intrinsics.areEqual(((eb.e_2) clockMatch.l()).get(4), "반")) {
                                if (((CharSequence) ((eb.e_2) clockMatch.l()).get(5)).length() > 0) {
                                    minute = Integer.parseInt((String) ((eb.e_2) clockMatch.l()).get(5));
                                } else {
                                    minute = 0;
                                }
                            } else {
                                minute = 30;
                            }
                            String period = (String) ((eb.e_2) clockMatch.l()).get(1);
                            // Hours below 12 with any word from the seven-word list gain 12, 中午
                            // adds 12 only below 11, and with no period word hours 1 to 6 gain 12.
                            // E.g. 3点 alone gives 15:00 while 8点 stays 08:00.
                            if (hour >= 0 && hour < 24 && (c8.d0_2.G(new String[]{"下午", "晚上", "午後", "夜", "오후", "저녁", "밤"})
                                    .contains(period) && hour < 12 || Intrinsics.areEqual(period, "中午") && hour < 11
                                    || period.length() == 0 && 1 <= hour && hour < 7)) {
                                hour += 12;
                            }
                        } else if (amPmMatch != null) {
                            // pm adds 12 to hours below 12 and 12am becomes 0, e.g. 7:30pm gives
                            // 19:30. Hours are not range-checked here, so 25am stays 25 and its
                            // time is dropped later.
                            hour = Integer.parseInt((String) ((eb.e_2) amPmMatch.l()).get(1));
                            Integer minuteValue = StringsKt.toIntOrNull((String) ((eb.e_2) amPmMatch.l()).get(2));
                            minute = minuteValue != null ? minuteValue.intValue() : 0;
                            String marker = (String) ((eb.e_2) amPmMatch.l()).get(3);
                            Locale locale = Locale.ROOT;
                            String lowerMarker = marker.toLowerCase(locale);
                            if (lowerMarker.equals("pm") && hour < 12) {
                                hour += 12;
                            } else {
                                String lowerAgain = ((String) ((eb.e_2) amPmMatch.l()).get(3)).toLowerCase(locale);
                                if (lowerAgain.equals("am") && hour == 12) {
                                    hour = 0;
                                }
                            }
                        } else if (colonMatch != null) {
                            hour = Integer.parseInt((String) ((eb.e_2) colonMatch.l()).get(1));
                            minute = Integer.parseInt((String) ((eb.e_2) colonMatch.l()).get(2));
                        } else {
                            // No time found; hour -1 leaves dueTime empty.
                            hour = -1;
                            minute = 0;
                        }
                        String dueDate = "";
                        // Day patterns are tried in list order, and the first match sets the date
                        // to today plus its offset. Once a date is set, later patterns are not
                        // tried, so their words stay in the title.
                        for (kotlin.Pair entry : (List<kotlin.Pair>) TextDateParser.relativeDayPatterns) {
                            eb.f_2 dayPattern = (eb.f_2) entry.getFirst();
                            long dayOffset = ((Number) entry.getSecond()).longValue();
                            if (dueDate.length() == 0 && TextDateParser.consumeMatch(remaining, dayPattern.J) != null) {
                                dueDate = today.plusDays(dayOffset).toString();
                            }
                        }
                        String dueTime;
                        // A valid time becomes HH:mm. Without a day word it is dated today if
                        // still ahead, otherwise tomorrow; a time equal to now also counts as
                        // tomorrow. E.g. at 14:35 (875), 09:00 (540) is tomorrow and 15:00 (900)
                        // is today.
                        if (hour >= 0 && hour < 24 && minute >= 0 && minute < 60) {
                            dueTime = String.format("%02d:%02d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
                            if (dueDate.length() == 0) {
                                dueDate = (hour * 60 + minute <= nowMinutes ? today.plusDays(1L) : today).toString();
                            }
                        } else {
                            dueTime = "";
                        }
                        // The leftover text, trimmed and collapsed, is the title. If nothing is
                        // left, the trimmed original input is used, and either one is cut to 200
                        // characters.
                        String leftover = StringsKt.trim((CharSequence) (String) remaining.element).toString();
                        Pattern whitespaceAgain = Pattern.compile("\\s+");
                        String title = whitespaceAgain.matcher(leftover).replaceAll(" ");
                        String shortTitle = StringsKt.take(title.length() == 0 ? StringsKt.trim((CharSequence) text).toString() : title, 200);
                        TodoTask task = new TodoTask(shortTitle, dueDate, dueTime, priority, tags);
                        // The task and activity are handed to a WidgetCoroutine through gb.a0_2.v
                        // with a scope from gb.i0_2.b; this branch returns Unit without using a
                        // result from that call.
                        gb.a0_2.v(gb.a0_2.a(gb.i0_2.b), null, null, new WidgetCoroutine(activity, task, null, 6), 3);
                        return unit;
                    }
                    return unit;
                }
                case 7: {
                    Function0 beforeSave = (Function0) first;
                    Function1 onSave = (Function1) second;
                    Iterable fields = (List) third;
                    Regex joinUrlRegex = CircleActivity.joinUrlRegex;
                    // beforeSave runs first. Then each field's current value is trimmed, in list
                    // order, and the whole list is passed to onSave; the list is presized from
                    // ia.n_2.Y(fields).
                    beforeSave.invoke();
                    ArrayList values = new ArrayList<>(ia.n_2.Y(fields));
                    for (i2.a1_2 field : (Iterable<i2.a1_2>) fields) {
                        values.add(StringsKt.trim((CharSequence) (String) field.getValue()).toString());
                    }
                    onSave.invoke(values);
                    return unit;
                }
                case 8: {
                    ApiLevelSupplier prefs = (ApiLevelSupplier) first;
                    CircleActivity circleActivity = (CircleActivity) second;
                    i2.a1_2 paused = (i2.a1_2) third;
                    Regex joinUrlRegex = CircleActivity.joinUrlRegex;
                    // Toggles the pause. When paused, circle.pauseUntil is reset to 0 and the flag
                    // cleared; otherwise it is set to now plus 14,400,000 ms, which is four hours,
                    // the flag is set and a loc join with prec off is submitted.
                    if ((Boolean) paused.getValue()) {
                        prefs.putLong("circle.pauseUntil", 0L);
                        paused.setValue(Boolean.FALSE);
                    } else {
                        prefs.putLong("circle.pauseUntil", System.currentTimeMillis() + 14400000L);
                        paused.setValue(Boolean.TRUE);
                        JSONObject payload = new JSONObject().put("prec", "off");
                        CircleActivity.submitJoin(circleActivity, "loc", payload);
                    }
                    return unit;
                } case 9: {
                    CircleActivity circleActivity = (CircleActivity) first;
                    Space space = (Space) second;
                    Member member = (Member) third;
                    Regex joinUrlRegex = CircleActivity.joinUrlRegex;
                    // The nudge names the space id and the target member uid, and its reply goes
                    // to a RequestCallback with kind 7.
                    JSONObject payload = new JSONObject().put("circleId", space.id).put("to", member.uid);
                    circleActivity.sendRequest("nudge", payload, new RequestCallback(circleActivity, 7));
                    return unit;
                }
                case 10: {
                    Function1 onPick = (Function1) first;
                    String value = (String) second;
                    ((i2.a1_2) third).setValue(Boolean.FALSE);
                    onPick.invoke(value);
                    return unit;
                }
                case 11: {
                    HomeViewModel viewModel = (HomeViewModel) first;
                    FocusActions actions = (FocusActions) second;
                    Function1 navigate = (Function1) third;
                    kotlinx.coroutines.internal.ContextScope timerState = FocusTimer.scope;
                    // Order matters: the focus timer starts with the app context, then actions
                    // pause and the FOCUS tab opens.
                    FocusTimer.startTimer(viewModel.appContext());
                    actions.pause();
                    navigate.invoke(BottomTab.FOCUS);
                    return unit;
                }
                case 12: {
                    i2.a1_2 query = (i2.a1_2) first;
                    s2_2 results = (i2.a1_2) second;
                    i2.a1_2 selected = (i2.a1_2) third;
                    // Clears the query, then selects ia.m_2.j0 of the current results list.
                    query.setValue("");
                    selected.setValue((WidgetRow) ia.m_2.j0((List) results.getValue()));
                    return unit;
                }
                // Kind 13 asks the view model to sync the row's widget with c2.n1_2 wrapping the
                // third value. Kind 14 opens a preview path built from the row id and the current
                // device state as lang, titled with the row's name.
                case 13: {
                    ((HomeViewModel) first).syncWidget(((CatalogRow) second).id, new c2.n1_2(2, (Function0) third));
                    return unit;
                } case 14: {
                    ((FocusActions) first).openEditor("/r/preview?widget=" + ((CatalogRow) second).id + "&lang=" + ((HomeViewModel) third).deviceState.getValue(), ((CatalogRow) second).name);
                    return unit;
                }
                // Hands the list state and the third value to a HomeTask through gb.a0_2.v on the
                // given scope.
                case 15:
                    gb.a0_2.v((kotlinx.coroutines.CoroutineScope) first, null, null, new HomeTask((k1.w_2) second, (z2.o_2) third, null, 1), 3);
                    return unit;
                case 16: {
                    Context context = (Context) first;
                    // Caches are cleared before the usage is recomputed, so the holder shows the
                    // size after clearing.
                    AuthManager.cacheManager.clearCaches(context, false);
                    ((HomeViewModel) second).emitMessage("storage.cleared");
                    ((i2.a1_2) third).setValue(AuthManager.computeStorageUsage(context));
                    return unit;
                }
                // Confirms with haptics, copies a line made of the app build label,
                // Build.VERSION.RELEASE, SDK_INT, MANUFACTURER and MODEL, then shows about.copied.
                case 17: {
                    ((HapticFeedbackHelper) first).confirm();
                    ((FocusActions) second).copy("Example App Android 1.9.0 (10900) · release · Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ") · " + Build.MANUFACTURER + " " + Build.MODEL);
                    ((HomeViewModel) third).emitMessage("about.copied");
                    return unit;
                }
                default: {
                    // Reached by any kind above 17 or below 0: sends Reset to the update manager
                    // for the context, then passes the release to the callback.
                    UpdateManager.INSTANCE.dispatch((Context) first, Reset.INSTANCE);
                    ((Function1) second).invoke((Release) third);
                    return unit;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword only satisfies Java's rule that
            // this path ends.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause on the caller; the RuntimeException return type is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
