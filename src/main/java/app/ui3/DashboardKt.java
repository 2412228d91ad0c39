package app.ui3;

import e2.w4_2;

/**
 * The shell's navigation target (ToTab, WebRoute) and the four tab screens NavigationCompose
 * picks by BottomTab. Each screen shows its tab's title; its content comes with its tab.
 */
public abstract class DashboardKt {

    /** HOME. */
    public static final void TabScreen(HomeViewModel vm, FocusActions actions, kotlin.jvm.functions.Function1 onSelect, String openedWidget, kotlin.jvm.functions.Function0 onClose, i2.s_2 composer, int changed) {
        Title("home.title", composer);
    }

    /** LIBRARY. */
    public static final void SearchScreen(HomeViewModel vm, FocusActions actions, i2.s_2 composer, int changed) {
        Title(BottomTab.LIBRARY.routeKey, composer);
    }

    /** FOCUS. */
    public static final void DailyProgress(HomeViewModel vm, FocusActions actions, i2.s_2 composer, int changed) {
        Title(BottomTab.FOCUS.routeKey, composer);
    }

    /** ME. */
    public static final void SettingsScreen(HomeViewModel vm, FocusActions actions, i2.s_2 composer, int changed) {
        // The Me list (HomeLazyColumnContent): account, features, sync and links, home widgets,
        // device data, language/theme/titles, more, storage, about with telemetry, sign out.
        android.content.Context context = (android.content.Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        WsColors colors = (WsColors) composer.j(Theme.ThemeLocal);
        android.content.SharedPreferences ws = context.getApplicationContext().getSharedPreferences("ws", 0);
        i2.a1_2 theme = rememberState(ws.getString("theme", "system"), composer);
        i2.a1_2 titles = rememberState(ws.getBoolean("showTitles", true), composer);
        i2.a1_2 usage = rememberState(app.core.AuthManager.computeStorageUsage(context), composer);
        i2.a1_2 telemetry = rememberState(app.core.Telemetry.isEnabled(context), composer);
        i2.a1_2 signOut = rememberState(false, composer);
        androidx.compose.foundation.lazy.LazyKt.LazyColumn(androidx.compose.ui.Modifier.Companion, null, new HomeLazyColumnContent(colors, actions,
                i2.b_2.j(vm.profile, composer), context, vm, i2.b_2.j(vm.online, composer), i2.b_2.j(vm.outbox, composer),
                i2.b_2.j(vm.lastSync, composer), i2.b_2.j(vm.connectors, composer), i2.b_2.j(vm.homeWidgets, composer),
                i2.b_2.j(vm.deviceState, composer), theme, titles, usage, telemetry, signOut));
        // Sign-out asks first; its confirm button (e1.a0_2 kind 11) signs out and closes this.
        if ((Boolean) signOut.getValue()) {
            e1.a0_2 confirm = new e1.a0_2(actions, signOut, colors, 11);
            androidx.compose.material3.MaterialKt.AlertDialog(() -> {
                signOut.setValue(false);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                i2.b_2.content(confirm, composer);
                return kotlin.Unit.INSTANCE;
            }, androidx.compose.ui.Modifier.Companion, null, () -> {
                Title("me.signOut", composer);
                return kotlin.Unit.INSTANCE;
            }, null, 0L);
        }
    }

    private static i2.a1_2 rememberState(Object initial, i2.s_2 composer) {
        Object state = composer.K();
        if (state == i2.m_2.a) {
            state = i2.b_2.r(initial);
            composer.g0(state);
        }
        return (i2.a1_2) state;
    }

    private static void Title(String key, i2.s_2 composer) {
        w4_2.b(ComponentsKt.formatString(key, new ha.h_2[0], composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
