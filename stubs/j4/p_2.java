package j4;

/**
 * Stand-in for Compose's PlatformTextInputService: a updateState, b notifyFocusedRect,
 * c startInput, d stopInput, e showSoftwareKeyboard, f hideSoftwareKeyboard, g stop of the
 * session's events, h updateTextLayoutResult.
 */
public interface p_2 {
    void a(u_2 previous, u_2 next);

    void b(a3.c_2 rect);

    void c(u_2 value, k_2 options, app.screens.d0_2 editable, r1.p_2 onCommand);

    void d();

    void e();

    void f();

    void g();

    void h(u_2 value, o_2 offsetMapping, app.codec.h0_2 layoutResult, app.pointer.b0_2 coordinates, a3.c_2 cursorRect, a3.c_2 innerBounds);
}
