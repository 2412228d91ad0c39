/*
 * A zero-argument action that performs one fixed navigation chosen by variant. Variants 0 and 7,
 * and the default for any other value, call rename with a site URL: privacy for 0 and the default,
 * terms for 7. Variant 1 pins a PlayItem built from "time" and 124. Variants 2 to 6 open fixed
 * paths in the editor with an empty title.
 */
package app.ui3;

import app.sync2.PlayItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavigation implements va.a_2 {
    public final int variant;
    public final FocusActions navigator;

    public SettingsNavigation(FocusActions focusActions, int i) {
        this.variant = i;
        this.navigator = focusActions;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.navigator.rename("https://appsite.example/privacy.html");
                break;
            case 1: {
                PlayItem playItem = new PlayItem("time", 124);
                this.navigator.pinWidget(playItem);
                break;
            }
            case 2:
                this.navigator.openEditor("/user?tab=personal", "");
                break;
            case 3:
                this.navigator.openEditor("/user?tab=personal&avatar=edit", "");
                break;
            case 4:
                this.navigator.openEditor("/focus/forest", "");
                break;
            case 5:
                this.navigator.openEditor("/focus/rooms", "");
                break;
            // Variants 5 and 6 open the same "/focus/rooms" path, so either value gives identical
            // behaviour.
            case 6:
                this.navigator.openEditor("/focus/rooms", "");
                break;
            case 7:
                this.navigator.rename("https://appsite.example/terms.html");
                break;
            default:
                this.navigator.rename("https://appsite.example/privacy.html");
                break;
        }
        return Unit.INSTANCE;
    }
}
