/*
 * Collects static helpers for a scan-and-confirm screen, a keystore-backed string cipher, intents
 * and notifications, and origin and roster parsing. showScanState draws the screen for the current
 * SyncWidgetsContinuation and, for a LoginConfirmation, hands off to showScanContent with its flag
 * bits remapped. Both composables end by giving the scope from composer.r() a new object built
 * from their original arguments. encrypt and decrypt share the AES key that getSessionKey loads or
 * creates under the alias ws-session-v1, so a blob decrypts only while that key entry exists.
 * webScreenIntent feeds the pending intents of buildRoomNotification and musicPendingIntent, and
 * matchesSite builds on normalizeOrigin.
 */
package app.core;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.widget.Toast;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import e2.InstallCard;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import net.galverex.app.MusicActionReceiver;
import net.galverex.app.MusicService;
import net.galverex.app.R;
import net.galverex.app.WebScreenActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui3.Theme;
import app.ui3.WsColors;
import app.ui3.ProfileTextStyles;
import app.ui3.ComponentsKt;
import app.storage.StringOps;
import app.tasks.CollectionsUtil;
import app.proxy.AppUtils;
import app.dispatch2.CallbackLambda;
import app.dispatch2.ConfigContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ia.CollectionUtils;
import ha.Args;
import kotlin.Result.Failure;

/**
 * Only static members are declared, and the abstract modifier keeps the class from being
 * instantiated.
 */
public abstract class AppHelpers {
    public static final q2.d_2 lambdaOne;
    public static final q2.d_2 lambdaTwo;
    public static final q2.d_2 lambdaThree;
    public static final q2.d_2 lambdaSix;
    public static final q2.d_2 lambdaSeven;
    public static final q2.d_2 lambdaFour;
    public static final q2.d_2 lambdaEight;

    static {
        new q2.d_2(-2078111361, new AppContentLambdas(0), false);
        new q2.d_2(2031819608, new la.SharedContentLambdas(4), false);
        new q2.d_2(-1036901897, new la.SharedContentLambdas(5), false);
        // Each public field is assigned once here, pairing a fixed int key with an
        // AppContentLambdas or SharedContentLambdas instance chosen by its index argument, and
        // passing false as the flag.
        lambdaOne = new q2.d_2(669542879, new AppContentLambdas(1), false);
        lambdaTwo = new q2.d_2(-1612459257, new AppContentLambdas(2), false);
        lambdaThree = new q2.d_2(1589872837, new AppContentLambdas(3), false);
        lambdaSix = new q2.d_2(956256928, new la.SharedContentLambdas(6), false);
        lambdaSeven = new q2.d_2(-1737544321, new la.SharedContentLambdas(7), false);
        lambdaFour = new q2.d_2(1873020582, new AppContentLambdas(4), false);
        lambdaEight = new q2.d_2(146769471, new la.SharedContentLambdas(8), false);
    }

    /**
     * Draws the login confirmation for one LoginConfirmation. The layout is an icon tile, a title,
     * a bordered card of four label/value rows (device, place, IP, time), a warning, and approve
     * and deny buttons that both feed decide. showScanState calls this with st's bits kept and
     * decide's bits moved into this method's 16/32 slot.
     */
    public static final void showScanContent(LoginConfirmation confirm, Function1 decide, i2.s_2 composer, int changed) {
        wa.j.e(confirm, "c");
        long at = confirm.at;
        wa.j.e(decide, "decide");
        composer.X(1922331316);
        // dirty adds a per-argument flag to the caller's changed bits: 4 when composer.f(confirm)
        // is true, otherwise 2. decide's flag (32 or 16) is added only when changed has no bits in
        // 0x30, so a value the caller already put in that slot is kept as is.
        int dirty = changed | (composer.f(confirm) ? 4 : 2);
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.h(decide) ? 32 : 16) : dirty;
        // The body runs only when composer.N returns true. Its second argument is false exactly
        // when dirty2 & 0x13 equals 18. With changed = 0 and both checks false, dirty2 is 2 | 16 =
        // 18. With both true it is 4 | 32 = 36, whose masked value is 0.
        if (composer.N(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            WsColors colors = (WsColors) composer.j(Theme.ThemeLocal);
            u2.o_2 base = u2.Modifiers.a;
            u2.r_2 columnModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            i1.d_2 top = i1.Sizing.c;
            u2.h_2 start = u2.Alignment.V;
            i1.u_2 columnPolicy = i1.ColumnPolicies.a(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            i2.o1_2 columnLocals = composer.l();
            u2.r_2 columnMaterialized = u2.ModifierLocal.c(composer, columnModifier);
            t3.Semantics.I.getClass();
            t3.a0_2 constructor = t3.ComposeNodeSet.b;
            // The same sequence repeats for every node in this method and in showScanState:
            // composer.Z(), then k(constructor) when composer.S is true or j0() otherwise, then
            // policy, locals, hash and modifier passed to ComposerOps.w in that order.
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t3.h_2 setPolicy = t3.ComposeNodeSet.e;
            i2.ComposerOps.w(composer, columnPolicy, setPolicy);
            t3.h_2 setLocals = t3.ComposeNodeSet.d;
            i2.ComposerOps.w(composer, columnLocals, setLocals);
            t3.h_2 setHash = t3.ComposeNodeSet.f;
            // Util.setupComposition runs only when composer.S is true or composer.K() returns
            // something other than columnHash, so an unchanged hash skips the call.
            if (composer.S || !wa.j.a(composer.K(), columnHash)) {
                Util.setupComposition(columnHash, composer, columnHash, setHash);
            }
            t3.h_2 setModifier = t3.ComposeNodeSet.c;
            i2.ComposerOps.w(composer, columnMaterialized, setModifier);
            u2.r_2 iconSize = androidx.compose.foundation.layout.d_2.j(base, 56);
            float radius = 16;
            u2.r_2 iconClip = gc.Clipping.o(iconSize, q1.RoundedShapes.a(radius));
            long surface = colors.surface2;
            b3.e0_2 rect = b3.Shapes.a;
            u2.r_2 iconBackground = androidx.compose.foundation.a_2.a(iconClip, surface, rect);
            r3.n0_2 iconPolicy = i1.BoxLayout.d(u2.Alignment.N, false);
            int iconHash = Long.hashCode(composer.T);
            i2.o1_2 iconLocals = composer.l();
            u2.r_2 iconMaterialized = u2.ModifierLocal.c(composer, iconBackground);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.ComposerOps.w(composer, iconPolicy, setPolicy);
            i2.ComposerOps.w(composer, iconLocals, setLocals);
            if (composer.S || !wa.j.a(composer.K(), iconHash)) {
                Util.setupComposition(iconHash, composer, iconHash, setHash);
            }
            i2.ComposerOps.w(composer, iconMaterialized, setModifier);
            ComponentsKt.PathIcon("M4 5.5h16v13H4zM4 9h16M7 7.2h.01M9.5 7.2h.01", colors.text, 28, null, false, composer, 390, 24);
            // This composer.p(true) pairs with the icon box's composer.Z() above, so the spacer
            // and title that follow are emitted after the box rather than inside it.
            composer.p(true);
            i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, 18));
            String title = ComponentsKt.formatString("scan.confirmTitle", new Args[0], composer);
            e4.k0_2 titleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.nickStyle);
            InstallCard.b(title, null, colors.text, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            // radius (16) is reused as this spacer's value, as the card's rounded-shape size and
            // as the last argument of the outer layout call on the card.
            i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, radius));
            u2.r_2 cardModifier = androidx.compose.foundation.layout.a_2.j(AppUtils.withBorder(androidx.compose.foundation.a_2.a(gc.Clipping.o(androidx.compose.foundation.layout.d_2.c(base,
                    1.0F), q1.RoundedShapes.a(radius)), colors.soft, rect), 1, colors.border, q1.RoundedShapes.a(radius)), radius);
            i1.u_2 cardPolicy = i1.ColumnPolicies.a(top, start, composer, 0);
            int cardHash = Long.hashCode(composer.T);
            i2.o1_2 cardLocals = composer.l();
            u2.r_2 cardMaterialized = u2.ModifierLocal.c(composer, cardModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.ComposerOps.w(composer, cardPolicy, setPolicy);
            i2.ComposerOps.w(composer, cardLocals, setLocals);
            if (composer.S || !wa.j.a(composer.K(), cardHash)) {
                Util.setupComposition(cardHash, composer, cardHash, setHash);
            }
            i2.ComposerOps.w(composer, cardMaterialized, setModifier);
            String deviceLabel = ComponentsKt.formatString("scan.device", new Args[0], composer);
            composer.V(-252712386);
            // os and browser are collected in that order, and only entries for which StringOps.k0
            // returns false are kept for the join.
            Iterable deviceParts = CollectionsUtil.G(new String[]{confirm.os, confirm.browser});
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : deviceParts) {
                if (!StringOps.k0((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            // With two kept parts X and Y the result is "X · Y". With one kept part the result is
            // that part alone, with no separator.
            String joinedDevice = CollectionUtils.o0(nonBlankParts, " \u00b7 ", null, null, null, 62);
            // When the joined text fails the same StringOps.k0 check, for example when neither
            // part was kept, the localized scan.unknown text is shown instead.
            String device = StringOps.k0(joinedDevice) ? ComponentsKt.formatString("scan.unknown", new Args[0], composer) : joinedDevice;
            composer.p(false);
            // Each row is an Args pair; the row loop below reads the label from row.J and the
            // value from row.K.
            Args deviceRow = new Args(deviceLabel, device);
            String placeLabel = ComponentsKt.formatString("scan.place", new Args[0], composer);
            composer.V(-252709826);
            String rawPlace = confirm.place;
            // The place and IP fallbacks repeat the device rule: a value that fails StringOps.k0
            // is replaced by scan.unknown.
            String place = StringOps.k0(rawPlace) ? ComponentsKt.formatString("scan.unknown", new Args[0], composer) : rawPlace;
            composer.p(false);
            Args placeRow = new Args(placeLabel, place);
            composer.V(-252707746);
            String rawIp = confirm.ip;
            String ip = StringOps.k0(rawIp) ? ComponentsKt.formatString("scan.unknown", new Args[0], composer) : rawIp;
            composer.p(false);
            // The IP label is the literal "IP" rather than a formatString lookup, so it is not
            // localized like the other three labels.
            Args ipRow = new Args("IP", ip);
            String timeLabel = ComponentsKt.formatString("scan.time", new Args[0], composer);
            String time;
            // Only a positive timestamp is formatted. It is read as epoch milliseconds in the
            // system default zone and printed in the SHORT localized style with the locale from
            // ComponentsKt.currentLocale. Zero or a negative value shows scan.unknown.
            if (at > 0L) {
                composer.V(-252702415);
                time = Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(ComponentsKt.currentLocale(composer)));
            } else {
                composer.V(-252697710);
                time = ComponentsKt.formatString("scan.unknown", new Args[0], composer);
            }
            composer.p(false);
            wa.j.b(time);
            // The order here fixes the on-screen order: device, place, IP, time.
            Iterable rows = CollectionsUtil.G(new Args[]{deviceRow, placeRow, ipRow, new Args(timeLabel, time)});
            composer.V(-252695902);
            Iterator iterator = rows.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                Args row = (Args) iterator.next();
                // A 10-unit spacer precedes every row except the first, so four rows get three
                // spacers. Both branches pass their own key to composer.V and are closed by the
                // composer.p(false) that follows.
                if (index > 0) {
                    composer.V(-252694210);
                    i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, 10));
                } else {
                    composer.V(740239586);
                }
                composer.p(false);
                i1.s0_2 rowPolicy = i1.TextStyles.a(i1.Sizing.a, u2.Alignment.S, composer, 0);
                int rowHash = Long.hashCode(composer.T);
                i2.o1_2 rowLocals = composer.l();
                u2.r_2 rowMaterialized = u2.ModifierLocal.c(composer, base);
                t3.Semantics.I.getClass();
                t3.a0_2 rowConstructor = t3.ComposeNodeSet.b;
                composer.Z();
                if (composer.S) {
                    composer.k(rowConstructor);
                } else {
                    composer.j0();
                }
                i2.ComposerOps.w(composer, rowPolicy, t3.ComposeNodeSet.e);
                i2.ComposerOps.w(composer, rowLocals, t3.ComposeNodeSet.d);
                t3.h_2 setRowHash = t3.ComposeNodeSet.f;
                if (composer.S || !wa.j.a(composer.K(), rowHash)) {
                    Util.setupComposition(rowHash, composer, rowHash, setRowHash);
                }
                i2.ComposerOps.w(composer, rowMaterialized, t3.ComposeNodeSet.c);
                String label = (String) row.J;
                // Labels use colors.text3 and values colors.text, both in secondaryStyle, so only
                // colour separates label from value.
                e4.k0_2 secondary = ProfileTextStyles.secondaryStyle;
                e4.k0_2 labelStyle = ProfileTextStyles.applyStyle(secondary);
                long muted = colors.text3;
                InstallCard.b(label, androidx.compose.foundation.layout.d_2.n(base, 72), muted, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 48, 0, 65528);
                String value = (String) row.K;
                e4.k0_2 valueStyle = ProfileTextStyles.applyStyle(secondary);
                InstallCard.b(value, null, colors.text, 0L, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 65530);
                composer.p(true);
                index = nextIndex;
            }
            // composer.p(false) closes the loop's composer.V block, and the following
            // composer.p(true) ends the bordered card before the warning is emitted.
            composer.p(false);
            composer.p(true);
            i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, 14));
            String warning = ComponentsKt.formatString("scan.warn", new Args[0], composer);
            e4.k0_2 warningStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.accentStyle);
            InstallCard.b(warning, null, colors.text3, 0L, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, composer, 0, 0, 65530);
            i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, 24));
            String approve = ComponentsKt.formatString("scan.approve", new Args[0], composer);
            // decideBits is 32 only when decide's slot was flagged by composer.h(decide) returning
            // true. In that case both cached actions are rebuilt, even when a cached one exists.
            int decideBits = dirty2 & 0x70;
            int approveChanged = decideBits == 32 ? 1 : 0;
            Object approveAction = composer.K();
            i2.v0_2 empty = i2.SlotMarkers.a;
            // A cached action from composer.K() is reused unless decide changed or the slot still
            // holds the SlotMarkers.a marker. A new DecideAction is stored with composer.g0 so the
            // next pass can reuse it.
            if (approveChanged != 0 || approveAction == empty) {
                approveAction = new DecideAction(decide, 0);
                composer.g0(approveAction);
            }
            Function0 onApprove = (Function0) approveAction;
            u2.r_2 approveModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            float buttonHeight = 50;
            ComponentsKt.ActionButton(approve, onApprove, approveModifier, null, null, false, buttonHeight, composer, 1573248, 56);
            i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, 10));
            String deny = ComponentsKt.formatString("scan.deny", new Args[0], composer);
            int denyChanged = decideBits == 32 ? 1 : 0;
            Object denyAction = composer.K();
            if (denyChanged != 0 || denyAction == empty) {
                // The deny action differs from approve only in its tag (1 instead of 0) and in the
                // "outline" button variant passed to ActionButton.
                denyAction = new DecideAction(decide, 1);
                composer.g0(denyAction);
            }
            ComponentsKt.ActionButton(deny, (Function0) denyAction, androidx.compose.foundation.layout.d_2.c(base, 1.0F), "outline", null, false, buttonHeight,
                    composer, 1576320, 48);
            composer.p(true);
        } else {
            composer.Q();
        }
        // The object stored on the scope is built from the caller's original changed value and
        // both arguments, not from dirty2.
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ConfigContent(changed, 8, confirm, decide);
        }
    }

    /**
     * Draws the scan screen for one SyncWidgetsContinuation. In the Scanning state the root shows
     * a bind-created layer, a 240-unit frame and a lead text, and the header turns light. In every
     * other state a body below the header shows the state-specific content. The five callbacks are
     * wired to buttons or to the header's close box.
     */
    public static final void showScanState(SyncWidgetsContinuation st, String hint, Function1 bind, Function1 decide, Function0 close, Function0 settings,
            Function0 rescan, i2.s_2 composer, int changed) {
        u2.j center = u2.Alignment.N;
        wa.j.e(st, "st");
        wa.j.e(hint, "hint");
        wa.j.e(bind, "bind");
        wa.j.e(decide, "decide");
        wa.j.e(close, "close");
        wa.j.e(settings, "settings");
        wa.j.e(rescan, "rescan");
        composer.X(-1707583562);
        // Each argument owns a pair of flag bits, set to the higher bit when its check is true.
        // The pairs are st 4/2, hint 32/16, bind 256/128, decide 2048/1024, close 16384/8192,
        // settings 131072/65536 and rescan 1048576/524288.
        int dirty = changed | (composer.f(st) ? 4 : 2) | (composer.f(hint) ? 32 : 16) | (composer.h(bind) ? 256 : 128) | (composer.h(decide) ? 2048 : 1024)
                | (composer.h(close) ? 16384 : 8192) | (composer.h(settings) ? 131072 : 65536) | (composer.h(rescan) ? 1048576 : 524288);
        // 599186 is the sum of the seven lower flag bits (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288). The second argument is therefore false when bit 0 is clear and every argument
        // took its lower bit within the 0x92493 mask.
        if (composer.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            WsColors colors = (WsColors) composer.j(Theme.ThemeLocal);
            // scanning drives the root background, the scanning layer, the close and title tints,
            // and whether the body column is emitted at all.
            boolean scanning = st instanceof Scanning;
            FillElement fillMax = androidx.compose.foundation.layout.d_2.c;
            u2.r_2 rootBackground = androidx.compose.foundation.a_2.a(fillMax, scanning ? b3.TimeSpan.b : colors.bg, b3.Shapes.a);
            r3.n0_2 rootPolicy = i1.BoxLayout.d(u2.Alignment.J, false);
            int rootHash = Long.hashCode(composer.T);
            i2.o1_2 rootLocals = composer.l();
            u2.r_2 rootMaterialized = u2.ModifierLocal.c(composer, rootBackground);
            t3.Semantics.I.getClass();
            t3.a0_2 constructor = t3.ComposeNodeSet.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t3.h_2 setPolicy = t3.ComposeNodeSet.e;
            i2.ComposerOps.w(composer, rootPolicy, setPolicy);
            t3.h_2 setLocals = t3.ComposeNodeSet.d;
            i2.ComposerOps.w(composer, rootLocals, setLocals);
            t3.h_2 setHash = t3.ComposeNodeSet.f;
            if (composer.S || !wa.j.a(composer.K(), rootHash)) {
                Util.setupComposition(rootHash, composer, rootHash, setHash);
            }
            t3.h_2 setModifier = t3.ComposeNodeSet.c;
            i2.ComposerOps.w(composer, rootMaterialized, setModifier);
            u2.o_2 base = u2.Modifiers.a;
            if (scanning) {
                composer.V(222709088);
                // bind's bits sit under 0x380, so 256 means composer.h(bind) was true. The cached
                // CallbackLambda is rebuilt then, or when the slot holds the SlotMarkers.a marker.
                int bindChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object factory = composer.K();
                if (bindChanged != 0 || factory == i2.SlotMarkers.a) {
                    factory = new CallbackLambda(bind, 2);
                    composer.g0(factory);
                }
                // bind reaches the layer only through this cached CallbackLambda(bind, 2), which
                // is passed with the fillMax modifier to the call in compose.ui.viewinterop.
                androidx.compose.ui.viewinterop.a_2.b((Function1) factory, fillMax, null, composer, 48);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // The frame is a 240-unit box centred in the root box, with a 2-unit border tinted
                // from white and rounded by a shape of 24.
                u2.r_2 frameModifier = androidx.compose.foundation.layout.d_2.j(boxScope.a(base, center), 240);
                long white = b3.TimeSpan.c;
                i1.BoxLayout.a(AppUtils.withBorder(frameModifier, 2, b3.TimeSpan.b(0.9F, white), q1.RoundedShapes.a(24)), composer, 0);
                u2.r_2 bottomModifier = boxScope.a(base, u2.Alignment.Q);
                WeakHashMap insetsCache = i1.InsetsHolder.v;
                u2.r_2 leadModifier = androidx.compose.foundation.layout.a_2.j(i1.Spacer.i(bottomModifier, i1.InsetsAccess.e(composer).e), 32);
                u2.h_2 centerHorizontally = u2.Alignment.W;
                i1.u_2 leadPolicy = i1.ColumnPolicies.a(i1.Sizing.c, centerHorizontally, composer, 48);
                int leadHash = Long.hashCode(composer.T);
                i2.o1_2 leadLocals = composer.l();
                u2.r_2 leadMaterialized = u2.ModifierLocal.c(composer, leadModifier);
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                i2.ComposerOps.w(composer, leadPolicy, setPolicy);
                i2.ComposerOps.w(composer, leadLocals, setLocals);
                if (composer.S || !wa.j.a(composer.K(), leadHash)) {
                    Util.setupComposition(leadHash, composer, leadHash, setHash);
                }
                i2.ComposerOps.w(composer, leadMaterialized, setModifier);
                String lead = ComponentsKt.formatString("scan.lead", new Args[0], composer);
                e4.k0_2 leadStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.bodyStyle);
                InstallCard.b(lead, null, white, 0L, 0L, null, new p4.k_2(3), 0L, 0, false, 0, 0, leadStyle, composer, 384, 0, 65018);
                // The hint line appears only when StringOps.k0(hint) is false. Its flag argument
                // shifts hint's bits down by 3, so 32 becomes 4 and 16 becomes 2, and 0x180 is
                // added.
                if (!StringOps.k0(hint)) {
                    composer.V(-797628539);
                    i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, 10));
                    e4.k0_2 hintStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.secondaryStyle);
                    InstallCard.b(hint, null, b3.TimeSpan.b(0.8F, white), 0L, 0L, null, new p4.k_2(3), 0L, 0, false, 0, 0, hintStyle, composer,
                            dirty >> 3 & 0xe | 0x180, 0, 65018);
                } else {
                    composer.V(-809957053);
                }
                composer.p(false);
                composer.p(true);
            } else {
                // The non-scanning branch only passes a different key to composer.V, so the
                // composer.p(false) below pairs with either branch.
                composer.V(210960274);
            }
            composer.p(false);
            // The content column is emitted after the scanning layer inside the same root box, so
            // the header row is placed over that layer.
            u2.r_2 contentModifier = i1.Spacer.f(fillMax);
            i1.d_2 top = i1.Sizing.c;
            u2.h_2 start = u2.Alignment.V;
            i1.u_2 contentPolicy = i1.ColumnPolicies.a(top, start, composer, 0);
            int contentHash = Long.hashCode(composer.T);
            i2.o1_2 contentLocals = composer.l();
            u2.r_2 contentMaterialized = u2.ModifierLocal.c(composer, contentModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.ComposerOps.w(composer, contentPolicy, setPolicy);
            i2.ComposerOps.w(composer, contentLocals, setLocals);
            if (composer.S || !wa.j.a(composer.K(), contentHash)) {
                Util.setupComposition(contentHash, composer, contentHash, setHash);
            }
            i2.ComposerOps.w(composer, contentMaterialized, setModifier);
            u2.r_2 headerWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            float gap = 8;
            u2.r_2 headerModifier = androidx.compose.foundation.layout.a_2.j(headerWidth, gap);
            u2.i_2 centerVertically = u2.Alignment.T;
            i1.s0_2 headerPolicy = i1.TextStyles.a(i1.Sizing.a, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            i2.o1_2 headerLocals = composer.l();
            u2.r_2 headerMaterialized = u2.ModifierLocal.c(composer, headerModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.ComposerOps.w(composer, headerPolicy, setPolicy);
            i2.ComposerOps.w(composer, headerLocals, setLocals);
            if (composer.S || !wa.j.a(composer.K(), headerHash)) {
                Util.setupComposition(headerHash, composer, headerHash, setHash);
            }
            i2.ComposerOps.w(composer, headerMaterialized, setModifier);
            // The close box is 44 units, clipped by q1.RoundedShapes.a, and close is handed to its
            // modifier chain. The box holds only the cross icon.
            u2.r_2 closeModifier = androidx.compose.foundation.a_2.c(gc.Clipping.o(androidx.compose.foundation.layout.d_2.j(base, 44),
                    q1.RoundedShapes.a), false, null, null, close, 15);
            r3.n0_2 closePolicy = i1.BoxLayout.d(center, false);
            int closeHash = Long.hashCode(composer.T);
            i2.o1_2 closeLocals = composer.l();
            u2.r_2 closeMaterialized = u2.ModifierLocal.c(composer, closeModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.ComposerOps.w(composer, closePolicy, setPolicy);
            i2.ComposerOps.w(composer, closeLocals, setLocals);
            if (composer.S || !wa.j.a(composer.K(), closeHash)) {
                Util.setupComposition(closeHash, composer, closeHash, setHash);
            }
            i2.ComposerOps.w(composer, closeMaterialized, setModifier);
            long closeTint;
            // The close icon and the title use b3.TimeSpan.c while scanning, against the scanning
            // background, and colors.text otherwise.
            if (scanning) {
                closeTint = b3.TimeSpan.c;
            } else {
                closeTint = colors.text;
            }
            ComponentsKt.PathIcon("M6 6l12 12M18 6L6 18", closeTint, 0.0F, null, false, composer, 6, 28);
            composer.p(true);
            String title = ComponentsKt.formatString("scan.title", new Args[0], composer);
            e4.k0_2 titleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.titleStyle);
            long titleColor = scanning ? b3.TimeSpan.c : colors.text;
            InstallCard.b(title, androidx.compose.foundation.layout.a_2.n(base, 4, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, 0L, null, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 48, 0, 65528);
            composer.p(true);
            // The body is emitted only when not scanning. The scanning branch passes key 8839816
            // to composer.V instead.
            if (!scanning) {
                composer.V(-1384764751);
                if (!(1.0F > 0.0)) {
                    j1.Preconditions.a("invalid weight; must be greater than zero");
                }
                // LayoutWeightElement(1.0F, true) gives the body the column's remaining height
                // after the header; it is then padded by 24 and adjusted with the insets value
                // from i1.InsetsAccess.
                u2.r_2 bodyFill = androidx.compose.foundation.layout.d_2.c(new LayoutWeightElement(1.0F, true), 1.0F);
                float padding = 24;
                u2.r_2 bodyPadded = androidx.compose.foundation.layout.a_2.l(bodyFill, padding, 0.0F, 2);
                WeakHashMap insetsCache = i1.InsetsHolder.v;
                u2.r_2 bodyModifier = i1.Spacer.i(bodyPadded, i1.InsetsAccess.e(composer).e);
                i1.u_2 bodyPolicy = i1.ColumnPolicies.a(i1.Sizing.d, start, composer, 6);
                int bodyHash = Long.hashCode(composer.T);
                i2.o1_2 bodyLocals = composer.l();
                u2.r_2 bodyMaterialized = u2.ModifierLocal.c(composer, bodyModifier);
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                i2.ComposerOps.w(composer, bodyPolicy, setPolicy);
                i2.ComposerOps.w(composer, bodyLocals, setLocals);
                if (composer.S || !wa.j.a(composer.K(), bodyHash)) {
                    Util.setupComposition(bodyHash, composer, bodyHash, setHash);
                }
                i2.ComposerOps.w(composer, bodyMaterialized, setModifier);
                // States are checked in order: SyncProfileContinuation, SyncTasksContinuation,
                // LoginConfirmation, DoneResult. Any other subtype takes the last branch, which
                // emits nothing but a keyed empty block.
                if (st instanceof SyncProfileContinuation) {
                    composer.V(1941899926);
                    // This state shows the scan.camTitle and scan.camLead texts, a settings button
                    // wired to settings, and an outlined retry button wired to rescan.
                    String camTitle = ComponentsKt.formatString("scan.camTitle", new Args[0], composer);
                    e4.k0_2 camTitleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.nickStyle);
                    InstallCard.b(camTitle, null, colors.text, 0L, 0L, null, null, 0L, 0, false, 0, 0, camTitleStyle, composer, 0, 0, 65530);
                    i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, gap));
                    String camLead = ComponentsKt.formatString("scan.camLead", new Args[0], composer);
                    e4.k0_2 camLeadStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.bodyStyle);
                    InstallCard.b(camLead, null, colors.text2, 0L, 0L, null, null, 0L, 0, false, 0, 0, camLeadStyle, composer, 0, 0, 65530);
                    i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, padding));
                    String camSettings = ComponentsKt.formatString("scan.camSettings", new Args[0], composer);
                    u2.r_2 settingsModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
                    float buttonHeight = 50;
                    // dirty >> 12 & 0x70 moves settings' bits into the 16/32 slot, so 131072
                    // becomes 32 and 65536 becomes 16.
                    ComponentsKt.ActionButton(camSettings, settings, settingsModifier, null, null, false, buttonHeight, composer, dirty >> 12 & 0x70 | 0x180180, 56);
                    i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, 10));
                    // rescan's bits need a shift of 15 to reach the same slot: 1048576 >> 15 = 32
                    // and 524288 >> 15 = 16.
                    ComponentsKt.ActionButton(ComponentsKt.formatString("scan.retry", new Args[0], composer), rescan,
                            androidx.compose.foundation.layout.d_2.c(base, 1.0F), "outline", null, false, buttonHeight, composer,
                            dirty >> 15 & 0x70 | 0x180d80, 48);
                    composer.p(false);
                } else if (st instanceof SyncTasksContinuation) {
                    composer.V(1942510936);
                    String working = ComponentsKt.formatString("scan.working", new Args[0], composer);
                    e4.k0_2 workingStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.bodyStyle);
                    long muted = colors.text2;
                    InstallCard.b(working, androidx.compose.foundation.layout.d_2.c(base, 1.0F), muted, 0L, 0L, null, new p4.k_2(3), 0L,
                            0, false, 0, 0, workingStyle, composer, 48, 0, 65016);
                    composer.p(false);
                } else if (st instanceof LoginConfirmation) {
                    composer.V(-1045711360);
                    // The flags keep st's bits through 0xe and shift decide's bits down by 6, so
                    // 2048 becomes 32, the slot that showScanContent reads for decide.
                    showScanContent((LoginConfirmation) st, decide, composer, dirty & 0xe | dirty >> 6 & 0x70);
                    composer.p(false);
                } else if (st instanceof DoneResult) {
                    composer.V(1942771181);
                    DoneResult done = (DoneResult) st;
                    // done.key is used directly as the string key, so the state object picks which
                    // message is shown.
                    String message = ComponentsKt.formatString(done.key, new Args[0], composer);
                    e4.k0_2 messageStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.nickStyle);
                    InstallCard.b(message, null, colors.text, 0L, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530);
                    // A retry button wired to rescan appears only for a failed result; a
                    // successful one shows the message and the done button alone.
                    if (!done.ok) {
                        composer.V(1942876333);
                        i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, padding));
                        ComponentsKt.ActionButton(ComponentsKt.formatString("scan.retry", new Args[0], composer), rescan,
                                androidx.compose.foundation.layout.d_2.c(base, 1.0F), "outline", null, false, 50, composer,
                                dirty >> 15 & 0x70 | 0x180d80, 48);
                    } else {
                        composer.V(1928561401);
                    }
                    composer.p(false);
                    i1.Spacer.b(composer, androidx.compose.foundation.layout.d_2.d(base, 10));
                    // The done button calls close, with close's bits shifted by 9 so that 16384
                    // becomes 32 and 8192 becomes 16.
                    ComponentsKt.ActionButton(ComponentsKt.formatString("common.done", new Args[0], composer), close,
                            androidx.compose.foundation.layout.d_2.c(base, 1.0F), null, null, false, 50, composer,
                            dirty >> 9 & 0x70 | 0x180180, 56);
                    composer.p(false);
                } else {
                    composer.V(-1045692435);
                    composer.p(false);
                }
                composer.p(true);
            } else {
                composer.V(8839816);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            // The stored object captures all seven arguments and the original changed value. The
            // callbacks are cast to the va types, which the Function0 and Function1 arguments must
            // satisfy.
            scope.d = new HomeScreenContent(st, hint, (va.c_2) bind, (va.c_2) decide, (va.a_2) close, (va.a_2) settings, (va.a_2) rescan, changed);
        }
    }

    /**
     * The intent targets WebScreenActivity with the path and title as extras and signIn fixed to
     * false. An empty title is passed through unchanged.
     */
    public static Intent webScreenIntent(Context ctx, String path, String title) {
        wa.j.e(ctx, "ctx");
        wa.j.e(path, "path");
        wa.j.e(title, "title");
        Intent intentPutExtra = new Intent(ctx, WebScreenActivity.class).putExtra("path", path).putExtra("title", title).putExtra("signIn", false);
        wa.j.d(intentPutExtra, "putExtra(...)");
        return intentPutExtra;
    }

    /**
     * Returns the AES key under the alias ws-session-v1, creating it on first use. encrypt and
     * decrypt both call this, so deleting or replacing the alias makes earlier blobs undecryptable
     * and decrypt returns null for them.
     */
    public static SecretKey getSessionKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey existing = null;
        // The AndroidKeyStore must be loaded, here with a null parameter, before getKey can be
        // called on it.
        keyStore.load(null);
        Key key = keyStore.getKey("ws-session-v1", null);
        // An entry under the alias that is not a SecretKey is treated as absent, and a new key is
        // generated under the same alias.
        if (key instanceof SecretKey) {
            existing = (SecretKey) key;
        }
        if (existing != null) {
            return existing;
        }
        // The new key is a 256-bit AES key restricted to GCM with no padding, matching the
        // AES/GCM/NoPadding transformation used by encrypt and decrypt.
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 = encrypt | decrypt
        generator.init(new KeyGenParameterSpec.Builder("ws-session-v1", 3).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey secretKeyGenerateKey = generator.generateKey();
        wa.j.d(secretKeyGenerateKey, "generateKey(...)");
        return secretKeyGenerateKey;
    }

    /**
     * Builds the ongoing notification for a room on the "rooms" channel. A null status gives
     * generic ongoing texts. Otherwise the title comes from phase and running, a members subtitle
     * and leave action are added, and then either a countdown or a member chip is set, plus a
     * progress segment when the phase is not idle and totalMs is positive.
     */
    public static Notification buildRoomNotification(Context ctx, String path, TimerStatus status) {
        wa.j.e(ctx, "ctx");
        NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
        // The channel is created on every call with the localized rooms.channel name and badges
        // turned off.
        NotificationChannel channel = new NotificationChannel("rooms", Language.getString2(ctx, "rooms.channel"), 2);
        channel.setShowBadge(false);
        notificationManager.createNotificationChannel(channel);
        boolean refreshing = WebScreenActivity.refreshing;
        // Tapping opens the web screen at path with an empty title under request code 81. The same
        // PendingIntent is reused for the leave action below.
        PendingIntent contentIntent = PendingIntent.getActivity(ctx, 81, webScreenIntent(ctx, path, "").addFlags(537001984), 201326592);
        x4.c_2 builder = new x4.c_2(ctx, "rooms");
        builder.A.icon = R.drawable.ic_stat_mark;
        builder.s = "progress";
        builder.h = contentIntent;
        // A null status returns early with the rooms.ongoing texts and the same promoted-ongoing
        // flags used below, but with no chip, countdown or progress.
        if (status == null) {
            builder.e = x4.c_2.d(Language.getString2(ctx, "rooms.ongoing"));
            builder.f = x4.c_2.d(Language.getString2(ctx, "rooms.ongoingSub"));
            builder.e(2, true);
            builder.r = true;
            builder.c().putBoolean("android.requestPromotedOngoing", true);
            builder.e(8, true);
            Notification notification = builder.b();
            wa.j.d(notification, "build(...)");
            return notification;
        }
        // phase is compared with equals, so status.phase must not be null.
        int round = status.round;
        long endsAt = status.endsAt;
        boolean running = status.running;
        int members = status.members;
        String phase = status.phase;
        // A countdown needs all three conditions. For example, a running focus phase whose endsAt
        // has already passed gets the member chip instead.
        boolean countdown = running && !phase.equals("idle") && endsAt > System.currentTimeMillis();
        // Checks run in order: idle first, then paused when not running, then break, and focus
        // otherwise. For example phase "break" with running false shows live.room.paused, not
        // live.room.break.
        builder.e = x4.c_2.d(phase.equals("idle") ? Language.getString2(ctx, "live.room.idle")
                : !running ? Language.getString2(ctx, "live.room.paused")
                : phase.equals("break") ? Language.getString2(ctx, "live.room.break") : Language.getString2(ctx, "live.room.focus"));
        String subtitle;
        // With round 3 and 5 members the subtitle uses live.room.members with n = 5 and r = 3.
        // With round 0 it falls back to live.room.membersOnly with n alone.
        if (round > 0) {
            Args[] args = new Args[2];
            args[0] = new Args("n", Integer.valueOf(members));
            args[1] = new Args("r", Integer.valueOf(round));
            subtitle = Language.getString2(ctx, "live.room.members", args);
        } else {
            Args[] args = new Args[1];
            args[0] = new Args("n", Integer.valueOf(members));
            subtitle = Language.getString2(ctx, "live.room.membersOnly", args);
        }
        builder.f = x4.c_2.d(subtitle);
        builder.a(Language.getString2(ctx, "live.room.leave"), contentIntent);
        String chip;
        // The chip and the countdown are exclusive, so exactly one of them is prepared for a
        // non-null status.
        if (countdown) {
            chip = null;
        } else {
            Args[] args = new Args[1];
            args[0] = new Args("n", Integer.valueOf(members));
            chip = Language.getString2(ctx, "live.room.chip", args);
        }
        builder.e(2, true);
        builder.r = true;
        builder.c().putBoolean("android.requestPromotedOngoing", true);
        builder.e(8, true);
        // The chip is applied only when it is non-null and passes the StringOps.k0 check. The
        // android.shortCriticalText extra is added only when SDK_INT is below 36.
        if (chip != null && !StringOps.k0(chip)) {
            builder.g = chip;
            if (Build.VERSION.SDK_INT < 36) {
                builder.c().putString("android.shortCriticalText", chip);
            }
        }
        // For a countdown, the builder's A.when is set to endsAt and the
        // android.chronometerCountDown extra is set to true.
        if (countdown) {
            builder.l = true;
            builder.c().putBoolean("android.chronometerCountDown", true);
            builder.A.when = endsAt;
            builder.k = true;
        }
        if (!phase.equals("idle")) {
            long totalMs = status.totalMs;
            // Requiring totalMs > 0 keeps the division below from dividing by zero.
            if (totalMs > 0L) {
                // The product is computed in long before the int cast, then passed with bounds 0
                // and 100. For example totalMs 1,500,000 and leftMs 600,000 give 900,000 * 100 /
                // 1,500,000 = 60.
                int percent = gc.Interpolation.h((int) ((totalMs - status.leftMs) * 100 / totalMs), 0, 100);
                x4.g_2 progress = new x4.g_2();
                progress.f = true;
                x4.f_2 segment = new x4.f_2(100);
                // The single segment of length 100 gets one colour for break and another for every
                // other non-idle phase.
                segment.b = phase.equals("break") ? -13589396 : -1750963;
                progress.j(CollectionsUtil.F(segment));
                progress.d = percent;
                builder.f(progress);
            }
        }
        Notification notification = builder.b();
        wa.j.d(notification, "build(...)");
        return notification;
    }

    /**
     * Reverses encrypt: splits the blob at its first ".", decodes the Base64 IV and ciphertext,
     * and opens them with the session key and a 128-bit GCM tag. It returns null for null or empty
     * input and for any exception, such as bad Base64 or a GCM tag mismatch after the key was
     * replaced.
     */
    public static String decrypt(String blob) {
        if (blob != null && blob.length() != 0) {
            try {
                // The split uses "." with a limit argument of 2. The Base64 alphabet has no ".",
                // so the first dot is the separator that encrypt inserted.
                List parts = StringOps.t0(blob, new String[]{"."}, 2);
                String ivText = (String) parts.get(0);
                String cipherText = (String) parts.get(1);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(2, getSessionKey(), new GCMParameterSpec(128, Base64.decode(ivText, 2)));
                byte[] plain = cipher.doFinal(Base64.decode(cipherText, 2));
                wa.j.d(plain, "doFinal(...)");
                // The plaintext is decoded with the same eb.a_2.a charset that encrypt uses to
                // encode it.
                Charset utf8 = eb.a_2.a;
                return new String(plain, utf8);
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }

    /**
     * Opens url, trying a custom-tabs intent first with title visibility and a share menu item,
     * then a plain ACTION_VIEW intent. If both throw, it shows the localized open.fail toast; the
     * error itself is not passed on.
     */
    public static void openUrl(Activity activity, String url) {
        wa.j.e(activity, "activity");
        wa.j.e(url, "url");
        Uri uriParse = Uri.parse(url);
        try {
            t.TabsBuilder tabsBuilder = new t.TabsBuilder();
            Intent baseIntent = tabsBuilder.a;
            baseIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            tabsBuilder.d = 1;
            baseIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            l8.Lookup tabs = tabsBuilder.a();
            // The built object supplies the intent through tabs.K and the launch options bundle
            // through tabs.L, and both go to startActivity.
            Intent data = (Intent) tabs.K;
            data.setData(uriParse);
            activity.startActivity(data, (Bundle) tabs.L);
        } catch (Exception unused) {
            try {
                // This fallback runs for any exception from the custom-tabs attempt, including one
                // thrown while building the intent, not only a failed launch.
                activity.startActivity(new Intent("android.intent.action.VIEW", uriParse));
            } catch (Exception unused2) {
                Toast.makeText(activity, Language.getString2(activity, "open.fail"), 0).show();
            }
        }
    }

    /**
     * Opens the web screen at /music with the localized music.title, under request code 7020.
     */
    public static PendingIntent musicPendingIntent(MusicService service) {
        boolean refreshing = WebScreenActivity.refreshing;
        Intent activity = webScreenIntent(service, "/music", Language.getString2(service, "music.title")).addFlags(268566528);
        int flags2 = 7020;
        int flags = 201326592;
        PendingIntent pendingIntentA = PendingIntent.getActivity(service, flags2, activity, flags);
        wa.j.d(pendingIntentA, "getActivity(...)");
        return pendingIntentA;
    }

    // Returns "https://<host>" for plain https URLs on the default port, otherwise null.
    public static String normalizeOrigin(String site) {
        Object origin;
        // A malformed site makes the URI constructor throw. The Throwable is turned into a Failure
        // by AppUtils.asFailure, and the final cast returns null for it.
        try {
            URI uri = new URI(site);
            if (wa.j.a(uri.getScheme(), "https")) {
                String host = uri.getHost();
                if (host != null && host.length() != 0 && uri.getRawUserInfo() == null
                        && (uri.getPort() == -1 || uri.getPort() == 443)) {
                    String str = uri.getHost();
                    wa.j.d(str, "getHost(...)");
                    String lower = str.toLowerCase(Locale.ROOT);
                    wa.j.d(lower, "toLowerCase(...)");
                    origin = "https://".concat(lower);
                } else {
                    origin = null;
                }
            } else {
                origin = null;
            }
        } catch (Throwable th) {
            origin = AppUtils.asFailure(th);
        }
        return (String) (!(origin instanceof Failure) ? origin : null);
    }

    /**
     * Builds a RatingTone from the "mates" array of chat plus pointStyle. Each entry is checked
     * and its numeric fields are bounded. A missing array gives an empty mate list, not an error.
     */
    public static RatingTone parseMates(JSONObject chat, long pointStyle) {
        JSONArray optJSONArray = chat.optJSONArray("mates");
        if (optJSONArray == null) {
            optJSONArray = new JSONArray();
        }
        ArrayList mates = new ArrayList<>();
        // The cap counts array positions, not accepted mates. An array whose first eight entries
        // are not objects, or lack an id or n, yields no mates even when later entries are valid.
        int count = Math.min(optJSONArray.length(), 8);
        for (int i = 0; i < count; i++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                String rawId = optJSONObject.optString("id");
                wa.j.d(rawId, "optString(...)");
                // The id goes through StringOps.C0 with 40, and the nickname through
                // ChatNotifications.sanitizeText with 16. Both checks below use these processed
                // values.
                String id = StringOps.C0(rawId, 40);
                eb.f_2 reserved = ChatNotifications.TOKEN_PATTERN;
                String rawNickname = optJSONObject.optString("n");
                wa.j.d(rawNickname, "optString(...)");
                String nickname = ChatNotifications.sanitizeText(rawNickname, 16);
                // Entries whose processed id or nickname is empty are skipped silently.
                if (id.length() != 0 && nickname.length() != 0) {
                    // fo is passed with bounds 0 and 2, and negative fs or fe become 0. aw counts
                    // as true only for the value 1, so 2 or -1 give false.
                    mates.add(new MateStatus(id, nickname, optJSONObject.optBoolean("o"), gc.Interpolation.h(optJSONObject.optInt("fo"), 0, 2),
                            Math.max(optJSONObject.optLong("fs"), 0L),
                            Math.max(optJSONObject.optLong("fe"), 0L), optJSONObject.optInt("aw") == 1));
                }
            }
        }
        return new RatingTone(mates, pointStyle);
    }

    /**
     * Every action name gets the "net.galverex.app.music." prefix, which is what
     * MusicActionReceiver receives. requestCode is part of the PendingIntent's identity, so
     * callers should give each button a distinct code.
     */
    public static PendingIntent musicActionIntent(MusicService service, String action, int requestCode) {
        // Only the action string varies between buttons here. Distinct requestCode values are what
        // keep the broadcasts from sharing one PendingIntent.
        Intent intent = new Intent(service, MusicActionReceiver.class).setAction("net.galverex.app.music.".concat(action));
        PendingIntent broadcast = PendingIntent.getBroadcast(service, requestCode, intent, 201326592);
        wa.j.d(broadcast, "getBroadcast(...)");
        return broadcast;
    }

    // Stored as base64(iv) + "." + base64(ciphertext).
    public static String encrypt(String text) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // No IV is passed to init, so the cipher supplies one and getIV reads it back afterwards.
        // Each call therefore yields a different blob for the same text.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(1, getSessionKey());
        byte[] bytes = text.getBytes(eb.a_2.a);
        wa.j.d(bytes, "getBytes(...)");
        byte[] bArrDoFinal = cipher.doFinal(bytes);
        byte[] iv = cipher.getIV();
        wa.j.d(iv, "getIV(...)");
        String ivText = Base64.encodeToString(iv, 2);
        wa.j.b(bArrDoFinal);
        // NO_WRAP-style flag 2 is used for both parts on the way out and on the way in, so decrypt
        // reads exactly what this writes.
        return ivText + "." + Base64.encodeToString(bArrDoFinal, 2);
    }

    /**
     * Returns true only when enabled is true, current is non-null and site normalizes to an
     * origin. requested must parse with no query, no fragment and a raw path of "" or "/", and
     * both requested and current must normalize to that same origin.
     */
    public static boolean matchesSite(String site, String requested, String current, boolean enabled) {
        wa.j.e(site, "site");
        wa.j.e(requested, "requested");
        boolean matches = false;
        if (enabled && current != null) {
            String origin = normalizeOrigin(site);
            if (origin != null) {
                Object parsed;
                try {
                    parsed = new URI(requested);
                } catch (Throwable th) {
                    parsed = AppUtils.asFailure(th);
                }
                URI uri = (URI) (parsed instanceof Failure ? null : parsed);
                if (uri != null && uri.getRawQuery() == null && uri.getRawFragment() == null
                        && CollectionsUtil.G(new String[]{"", "/"}).contains(uri.getRawPath()) && wa.j.a(normalizeOrigin(requested), origin)
                        && wa.j.a(normalizeOrigin(current), origin)) {
                    matches = true;
                }
            }
        }
        return matches;
    }

    /**
     * Starts MusicService only when needed. If it is already running it is started again with
     * startService. Otherwise it is started in the foreground only when state is non-null and
     * playing. Any exception from either call is ignored, so the caller gets no signal of failure.
     */
    public static void startMusicService(Context ctx, NowPlaying state) {
        Intent intent = new Intent(ctx, MusicService.class);
        try {
            if (MusicService.running) {
                ctx.startService(intent);
                return;
            }
            // When the service is not running and state is null or not playing, nothing is
            // started.
            if (state != null && state.playing) {
                ctx.startForegroundService(intent);
            }
        } catch (Exception unused) {
        }
    }
}
