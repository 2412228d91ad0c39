package app.core;

import net.galverex.app.WebScreenActivity;

/** Back and close actions of the web screen. */
public final class WebScreenActionCallback implements va.a_2 {
    public final int index;

    public final WebScreenActivity activity;

    public WebScreenActionCallback(WebScreenActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    @Override
    public final Object a() {
        // Index 0 goes back or finishes; any other index finishes outright.
        int i = this.index;
        WebScreenActivity host = this.activity;
        switch (i) {
            case 0:
                host.goBackOrFinish();
                return ha.o_2.a;
            default:
                host.finish();
                return ha.o_2.a;
        }
    }
}
