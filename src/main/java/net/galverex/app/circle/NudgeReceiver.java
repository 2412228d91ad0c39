/*
 * Handles a broadcast that carries a "circle" extra and does nothing when that extra is absent.
 * Otherwise it takes a PendingResult from goAsync() and gives it, together with the context and
 * circle value, to HabitRules, which runs in a coroutine.
 */
package net.galverex.app.circle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.loader.HabitRules;

import db.k_2;

import gb.a0_2;
import gb.i0_2;

import kotlin.jvm.internal.Intrinsics;

public final class NudgeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String circle = intent.getStringExtra("circle");
        // Returning before goAsync() means no PendingResult is opened, so the broadcast ends as
        // soon as onReceive returns.
        if (circle == null) {
            return;
        }
        // By the goAsync contract, whoever ends up holding this PendingResult must call finish()
        // on it.
        PendingResult pending = goAsync();
        // Continues in a coroutine while the broadcast is kept alive through goAsync()
        a0_2.v(a0_2.a(k_2.K(a0_2.c(), i0_2.b)), null, null, new HabitRules(ctx, pending, circle, null, 2), 3);
    }
}
