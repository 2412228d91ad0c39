/*
 * One class that stands in for many single-argument lambdas; caseIndex, fixed at construction,
 * selects which body invoke runs. The bodies fall into groups: lazy-item cases that build an
 * l1.b_2 value, key extractors that return an id, region or constant from a row, two semantics
 * setters, a byte-to-hex formatter, and two EventRow readers. Each body casts its argument to the
 * type it expects, so an argument of another type throws ClassCastException.
 */
package app.ui3;

import app.daily.data.CalendarEntry;
import app.sync.CatalogRow;
import app.sync.CategoryRow;
import app.sync.EventRow;
import app.sync.WidgetRow;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemSelector implements va.c_2 {

    public final int caseIndex;

    public ListItemSelector(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.caseIndex) {
            // Cases 0, 1, 3 to 6, 23 and 25 to 28 are identical. Each checks the receiver for null
            // and returns the same l1.b_2 construction, whatever the argument is.
            case 0:
                l1.q_2 lazyItemContext = (l1.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyItemContext, "$this$item");
                return new l1.b_2(ya.a_2.c(l1.q_2.b));
            case 1:
                l1.q_2 lazyItemContext2 = (l1.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyItemContext2, "$this$item");
                return new l1.b_2(ya.a_2.c(l1.q_2.b));
            case 2:
                WidgetRow widgetRow = (WidgetRow) obj;
                Intrinsics.checkNotNullParameter(widgetRow, "it");
                return widgetRow.id;
            case 3:
                l1.q_2 lazyItemContext3 = (l1.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyItemContext3, "$this$item");
                return new l1.b_2(ya.a_2.c(l1.q_2.b));
            case 4:
                l1.q_2 lazyItemContext4 = (l1.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyItemContext4, "$this$item");
                return new l1.b_2(ya.a_2.c(l1.q_2.b));
            case 5:
                l1.q_2 lazyItemContext5 = (l1.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyItemContext5, "$this$item");
                return new l1.b_2(ya.a_2.c(l1.q_2.b));
            case 6:
                l1.q_2 lazyItemContext6 = (l1.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyItemContext6, "$this$item");
                return new l1.b_2(ya.a_2.c(l1.q_2.b));
            // Cases 7 and 8 both return the row's region, so rows that share a region give equal
            // results.
            case 7:
                CatalogRow catalogRow = (CatalogRow) obj;
                Intrinsics.checkNotNullParameter(catalogRow, "it");
                return catalogRow.region;
            case 8:
                CatalogRow catalogRow2 = (CatalogRow) obj;
                Intrinsics.checkNotNullParameter(catalogRow2, "it");
                return catalogRow2.region;
            // Cases 9 and 24 both pass the row id to w.q_2.d. They differ only in the literal
            // before it: "f" here and "c" there.
            case 9:
                CatalogRow catalogRow3 = (CatalogRow) obj;
                Intrinsics.checkNotNullParameter(catalogRow3, "it");
                return w.q_2.d("f", catalogRow3.id);
            // Cases 10 and 12 return the constant "card" for every row, so all rows give the same
            // value.
            case 10:
                CatalogRow catalogRow4 = (CatalogRow) obj;
                Intrinsics.checkNotNullParameter(catalogRow4, "it");
                return "card";
            // Cases 11 and 15 both return the CatalogRow id. Case 17 returns CategoryRow.key and
            // case 18 returns CalendarEntry.id.
            case 11:
                CatalogRow catalogRow5 = (CatalogRow) obj;
                Intrinsics.checkNotNullParameter(catalogRow5, "it");
                return catalogRow5.id;
            case 12:
                CatalogRow catalogRow6 = (CatalogRow) obj;
                Intrinsics.checkNotNullParameter(catalogRow6, "it");
                return "card";
            // There is no null check here; the Integer is passed to a1.o0_2.i as given, together
            // with "sk".
            case 13:
                return a1.o0_2.i("sk", (Integer) obj);
            // Unboxing throws NullPointerException on null before the constant "skeleton" is
            // returned.
            case 14:
                ((Integer) obj).intValue();
                return "skeleton";
            case 15:
                CatalogRow catalogRow8 = (CatalogRow) obj;
                Intrinsics.checkNotNullParameter(catalogRow8, "it");
                return catalogRow8.id;
            // Sets the b4.t_2.h entry on the semantics receiver to Unit and returns Unit.
            case 16:
                b4.k_2 semanticsReceiver = (b4.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                kotlin.reflect.KProperty[] semanticsPropertyArr = b4.v_2.a;
                semanticsReceiver.e(b4.t_2.h, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                CategoryRow categoryRow = (CategoryRow) obj;
                Intrinsics.checkNotNullParameter(categoryRow, "it");
                return categoryRow.key;
            case 18:
                CalendarEntry calendarEntry = (CalendarEntry) obj;
                Intrinsics.checkNotNullParameter(calendarEntry, "it");
                return calendarEntry.id;
            case 19:
                b4.k_2 semanticsReceiver2 = (b4.k_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver2, "$this$semantics");
                b4.v_2.b(semanticsReceiver2, "");
                return Unit.INSTANCE;
            // Formats the byte as two lowercase hex digits. The formatter adds 256 to a negative
            // byte, so 10 gives "0a" and -1 gives "ff"; null fails at the unboxing.
            case 20:
                ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{obj}, 1));
            case 21:
                EventRow eventRow = (EventRow) obj;
                Intrinsics.checkNotNullParameter(eventRow, "it");
                // True for events with a time: allDay false yields TRUE, and allDay true yields
                // FALSE.
                return Boolean.valueOf(!eventRow.allDay);
            case 22:
                EventRow eventRow2 = (EventRow) obj;
                Intrinsics.checkNotNullParameter(eventRow2, "it");
                return eventRow2.start;
            case 23:
                l1.q_2 lazyItemContext7 = (l1.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyItemContext7, "$this$item");
                return new l1.b_2(ya.a_2.c(l1.q_2.b));
            case 24:
                CatalogRow catalogRow7 = (CatalogRow) obj;
                Intrinsics.checkNotNullParameter(catalogRow7, "it");
                return w.q_2.d("c", catalogRow7.id);
            case 25:
                l1.q_2 lazyItemContext8 = (l1.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyItemContext8, "$this$item");
                return new l1.b_2(ya.a_2.c(l1.q_2.b));
            case 26:
                l1.q_2 lazyItemContext9 = (l1.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyItemContext9, "$this$item");
                return new l1.b_2(ya.a_2.c(l1.q_2.b));
            case 27:
                l1.q_2 lazyItemContext10 = (l1.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyItemContext10, "$this$item");
                return new l1.b_2(ya.a_2.c(l1.q_2.b));
            case 28:
                l1.q_2 lazyItemContext11 = (l1.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyItemContext11, "$this$item");
                return new l1.b_2(ya.a_2.c(l1.q_2.b));
            // Any caseIndex outside 0 to 28 lands here and behaves like case 2, returning the
            // WidgetRow id.
            default:
                WidgetRow widgetRow2 = (WidgetRow) obj;
                Intrinsics.checkNotNullParameter(widgetRow2, "it");
                return widgetRow2.id;
        }
    }

}
