/*
 * Captures up to five arguments and a change mask so a composable call can be run again later with
 * the composer passed to j. Each kind casts the captured values to the parameter types of one
 * target function and forwards them with the composer and flags derived from the stored mask.
 */
package app.dispatch2;

import java.util.List;

import net.galverex.app.circle.CircleActivity;

/**
 * Two-argument composable callback that picks one of several composable calls by {@code kind}.
 */
public final class DispatchFunction implements va.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Change mask of the original call; each replay ORs in bit 1 before passing it through
     * i2.b_2.z.
     */
    public final int changed;

    public DispatchFunction(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Object fourthArg = fourth;
        Object thirdArg = third;
        kotlin.Unit unit = ha.o_2.a;
        int changedFlags = changed;
        Object fifthArg = fifth;
        Object secondArg = second;
        Object firstArg = first;
        switch (kind) {
            case 0:
                {
                    a1.w1_2 host = (a1.w1_2) firstArg;
                    a1.h0_2 spec = (a1.h0_2) secondArg;
                    a1.d2_2 content = (a1.d2_2) fifthArg;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    ((Integer) flagsArg).intValue();
                    // The second argument of j is only unboxed; the flags come from the stored
                    // mask, for example 6 becomes 7 before conversion.
                    int flags = i2.b_2.z(changedFlags | 1);
                    // third and fourth are forwarded without casting, so their types are checked
                    // only by a1.b2_2.a.
                    a1.b2_2.a(host, spec, third, fourth, content, composer, flags);
                    return unit;
                }
            case 1:
                {
                    String text = (String) firstArg;
                    d1.c_2 style = (d1.c_2) secondArg;
                    u2.r_2 modifier = (u2.r_2) thirdArg;
                    va.f_2 content = (va.f_2) fourthArg;
                    va.a_2 action = (va.a_2) fifthArg;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    ((Integer) flagsArg).getClass();
                    d1.i_2.c(text, style, modifier, content, action, composer, i2.b_2.z(changedFlags | 1));
                    return unit;
                }
            case 2:
                {
                    u2.r_2 modifier = (u2.r_2) firstArg;
                    q8.m_2 source = (q8.m_2) secondArg;
                    String label = (String) thirdArg;
                    u2.e_2 placement = (u2.e_2) fourthArg;
                    r3.j scaling = (r3.j) fifthArg;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    ((Integer) flagsArg).getClass();
                    q8.o_2.c(modifier, source, label, placement, scaling, composer, i2.b_2.z(changedFlags | 1));
                    return unit;
                }
            default:
                {
                    CircleActivity activity = (CircleActivity) firstArg;
                    String error = (String) secondArg;
                    List items = (List) thirdArg;
                    va.a_2 onAction = (va.a_2) fourthArg;
                    va.c_2 onItem = (va.c_2) fifthArg;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    ((Integer) flagsArg).intValue();
                    kotlin.text.Regex shared = CircleActivity.joinUrlRegex;
                    // The last branch reruns the activity's CircleSection with its error text,
                    // item list and two callbacks.
                    activity.CircleSection(error, items, onAction, onItem, composer, i2.b_2.z(changedFlags | 1));
                    return unit;
                }
        }
    }
}
