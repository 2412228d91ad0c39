/*
 * Supplies lazy list item bodies chosen by which: 0 draws the forest section, 1 draws a header
 * with the home title and today's date, and any other value draws the phone screen. All three use
 * the shared view model and focus actions. invoke takes the item scope, the composer and a change
 * mask, in that order.
 */
package app.ui3;

import ha.Pair;
import kotlin.Unit;
import i2.s_2;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemContent implements va.f_2 {
    public final HomeViewModel viewModel;
    public final FocusActions focusActions;
    public final int which;

    public ListItemContent(HomeViewModel homeViewModel, FocusActions focusActions, int i) {
        this.which = i;
        this.viewModel = homeViewModel;
        this.focusActions = focusActions;
    }

    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.which) {
            case 0:
                k1.c_2 item = (k1.c_2) obj;
                s_2 composer = (s_2) obj2;
                int changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Drawing is gated on the mask: (changed & 17) != 16 is false only when bit 4 is
                // set and bit 0 is clear. For example, 16 gives false while 17 or 0 give true; the
                // false path calls Q() instead.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    DashboardKt.ForestSection(this.viewModel, this.focusActions, composer, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 1:
                // Case 1 receives an l1.i_2 scope while the other cases receive k1.c_2. The which
                // value must therefore match the list this object is used with, or the cast
                // throws.
                l1.i_2 item2 = (l1.i_2) obj;
                s_2 composer2 = (s_2) obj2;
                int changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer2.N(changed2 & 1, (changed2 & 17) != 16)) {
                    String str = ComponentsKt.formatString("home.title", new Pair[0], composer2);
                    // The date comes from LocalDate.now() in the system zone. It is formatted in
                    // the FULL localized style for the locale returned by
                    // ComponentsKt.currentLocale.
                    String value = LocalDate.now().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(ComponentsKt.currentLocale(composer2)));
                    ComponentsKt.LabeledField(str, null, value, q2.i_2.d(483265497, new PinSetupContent(this.viewModel, this.focusActions), composer2), composer2, 3072, 2);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            default:
                k1.c_2 item3 = (k1.c_2) obj;
                s_2 composer3 = (s_2) obj2;
                int changed3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if (composer3.N(changed3 & 1, (changed3 & 17) != 16)) {
                    DashboardKt.PhoneScreen(this.viewModel, this.focusActions, composer3, 0);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
