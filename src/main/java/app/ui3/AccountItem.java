/*
 * Builds the Compose content for two lazy-list items, picked by the kind that the constructor
 * sets. Kind 0 draws a clickable account row, and kind 1 draws a titled section with a card body
 * and a tip line. The account row reads the user JSON from the shared state, then emits three
 * nested layout nodes: a row, a circular avatar box and a weighted text column. Each node is
 * opened with startNode and closed with endReplaceableGroup(true), so the open and close calls
 * must stay paired and in the same order. Remembered click actions and the image request sit in
 * composer slots in a fixed call order, which every recomposition must repeat.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.collections.Lists;
import app.compose.check.Preconditions;
import app.compose.ext.Clipping;
import app.compose.graphics.ShapeDefaults;
import app.compose.lambda.ComposableLambdaKt;
import app.compose.layout.Arrangements;
import app.compose.layout.Boxes;
import app.compose.layout.Columns;
import app.compose.layout.Rows;
import app.compose.layout.Spacer;
import app.compose.material.Texts;
import app.compose.measure.ContentScales;
import app.compose.node.ComposeNodeSet;
import app.compose.node.ComposeUiNode;
import app.compose.runtime.ComposerOps;
import app.compose.runtime.EmptyComposerSlot;
import app.compose.shape.CornerShapes;
import app.compose.ui.Alignment;
import app.compose.ui.ModifierLocal;
import app.compose.ui.Modifiers;
import app.core.Util;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.image.ImageRequest;
import app.image.ImageRequestBuilder;
import app.image.compose.AsyncImage;
import app.image.http.HeadersBuilder;
import app.image.transform.RoundedCorners;
import app.iterables.Iterables;
import app.kotlin.Pair;
import kotlin.Unit;
import app.storage.StringExtensions;
import app.storage.StringOps;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AccountItem implements va.f_2 {
    /**
     * Selects the branch in invoke, and only the constructors set it. The four-argument
     * constructor that takes callbacks before state sets 0, and the one that takes context second
     * sets 1.
     */
    public final int kind;
    public final WsColors colors;
    public final Context context;
    public final FocusActions callbacks;
    /**
     * State whose value is read as a JSONObject or null. Every read goes through getValue, so
     * recompositions see the current user record.
     */
    public final i2.s2_2 userInfo;

    /**
     * Account-row variant (kind 0), told apart from the kind 1 constructor only by parameter
     * order.
     */
    public AccountItem(WsColors wsColors, FocusActions focusActions, i2.s2_2 state, Context context) {
        this.kind = 0;
        this.colors = wsColors;
        this.callbacks = focusActions;
        this.userInfo = state;
        this.context = context;
    }

    /**
     * Interface entry point; it forwards unchanged to invoke.
     */
    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    /**
     * Receives the item scope, the composer and the change flags, in that order. It returns Unit
     * after emitting or skipping the content.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                k1.c_2 lazyItemScope = (k1.c_2) obj;
                i2.s_2 composer = (i2.s_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The body runs only when shouldExecute allows it for these flags. Otherwise
                // skipToGroupEnd keeps the group structure in step without emitting anything.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    u2.i_2 vertical = Alignment.Top;
                    u2.o_2 modifiers = Modifiers.INSTANCE;
                    u2.r_2 d = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.n(modifiers, 0.0f, 12, 0.0f, 0.0f, 13), 1.0f);
                    float f = 14;
                    u2.r_2 clipped = Clipping.clip(d, CornerShapes.rounded(f));
                    WsColors wsColors = this.colors;
                    long cardBackground = wsColors.cardBackground;
                    b3.e0_2 rectangle = ShapeDefaults.RECTANGLE;
                    u2.r_2 background = androidx.compose.foundation.a_2.a(clipped, cardBackground, rectangle);
                    FocusActions focusActions = this.callbacks;
                    // Rebuilds the row's click action only when the callbacks instance changed or
                    // the slot is still empty. Otherwise the remembered action is reused, so the
                    // clickable modifier keeps the same lambda across recompositions.
                    boolean changed = composer.changedInstance(focusActions);
                    Object rememberedValue = composer.rememberedValue();
                    i2.v0_2 empty = EmptyComposerSlot.EMPTY;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SettingsNavigation(focusActions, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The row's remembered action is passed as the click handler, applied after
                    // clip and background, so the click area matches the rounded card.
                    u2.r_2 clickable = androidx.compose.foundation.a_2.c(background, false, null, null, (Function0) rememberedValue, 15);
                    float f1 = 16;
                    u2.r_2 padded = androidx.compose.foundation.layout.a_2.j(clickable, f1);
                    // Row measure policy with start arrangement and top alignment. It is set on
                    // the row node just below.
                    i1.s0_2 rowMeasurePolicy = Rows.rowMeasurePolicy(Arrangements.START, vertical, composer, 48);
                    // The compound key hash is captured before the node starts. It is written to
                    // the node only when inserting or when it differs from the stored value.
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    i2.o1_2 currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    u2.r_2 materialize = ModifierLocal.materialize(composer, padded);
                    ComposeUiNode.COMPANION.getClass();
                    t3.a0_2 nodeConstructor = ComposeNodeSet.CONSTRUCTOR;
                    // Node opening used for all three nodes: create the node on first insertion,
                    // otherwise reuse the existing one. Measure policy, local scope, key hash and
                    // modifier follow in that order.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    t3.h_2 setMeasurePolicy = ComposeNodeSet.SET_MEASURE_POLICY;
                    ComposerOps.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    t3.h_2 setLocalScope = ComposeNodeSet.SET_LOCAL_SCOPE;
                    ComposerOps.set(composer, currentCompositionLocalScope, setLocalScope);
                    t3.h_2 setCompositeKeyHash = ComposeNodeSet.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        Util.setupComposition(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    t3.h_2 setModifier = ComposeNodeSet.SET_MODIFIER;
                    ComposerOps.set(composer, materialize, setModifier);
                    i2.s2_2 state = this.userInfo;
                    // Reads avatarUrl. A missing record or missing key ends up as an empty string,
                    // so the https check below falls through to the initial letter.
                    JSONObject jSONObject = (JSONObject) state.getValue();
                    String email = null;
                    String optString;
                    if (jSONObject != null) {
                        optString = jSONObject.optString("avatarUrl");
                    } else {
                        optString = null;
                    }
                    if (optString == null) {
                        optString = "";
                    }
                    // Circular avatar box
                    u2.r_2 avatarBackground = androidx.compose.foundation.a_2.a(Clipping.clip(androidx.compose.foundation.layout.d_2.j(modifiers, 56), CornerShapes.CIRCLE), wsColors.avatarBackground, rectangle);
                    // Second remember slot in this composition, so it must stay after the row's
                    // slot for the stored values to line up.
                    boolean changed2 = composer.changedInstance(focusActions);
                    Object rememberedValue2 = composer.rememberedValue();
                    // This is the avatar's own remembered action, separate from the row's.
                    // SettingsNavigation variant 3 is used here and 2 for the row.
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SettingsNavigation(focusActions, 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    u2.r_2 avatarClickable = androidx.compose.foundation.a_2.c(avatarBackground, false, null, null, (Function0) rememberedValue2, 15);
                    // Centered box policy, so the image or the initial letter sits in the middle
                    // of the 56-unit circle.
                    r3.n0_2 boxMeasurePolicy = Boxes.boxMeasurePolicy(Alignment.Center, false);
                    int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                    i2.o1_2 currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                    u2.r_2 materialize2 = ModifierLocal.materialize(composer, avatarClickable);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, boxMeasurePolicy, setMeasurePolicy);
                    ComposerOps.set(composer, currentCompositionLocalScope2, setLocalScope);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                        Util.setupComposition(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    ComposerOps.set(composer, materialize2, setModifier);
                    // Remote avatar image for https URLs, otherwise the first letter of the nickname
                    if (StringExtensions.startsWith(optString, "https://", false)) {
                        // Replaceable group with its own key for the image branch, so switching
                        // between image and letter swaps groups cleanly.
                        composer.startReplaceableGroup(-1799847313);
                        // The image request is rebuilt only when the URL string changes. A new
                        // avatar URL produces a new request, and the same URL reuses the
                        // remembered one.
                        boolean changed3 = composer.changed(optString);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            Context context = this.context;
                            Intrinsics.checkNotNullParameter(context, "ctx");
                            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                            imageRequestBuilder.data = optString;
                            // Adds a rounded-corner transformation of 100 to the request, and the
                            // builder's data is the URL.
                            imageRequestBuilder.transformations = new RoundedCorners(100);
                            Pattern compile = Pattern.compile("^https://([^/]+\\.)?cdn-host\\.example/");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                            // A Referer header is added only for URLs whose host matches this
                            // pattern, with or without a subdomain. The headers builder is created
                            // lazily if the request has none yet.
                            if (compile.matcher(optString).find()) {
                                HeadersBuilder headersBuilder = imageRequestBuilder.headers;
                                if (headersBuilder == null) {
                                    headersBuilder = new HeadersBuilder();
                                    imageRequestBuilder.headers = headersBuilder;
                                }
                                headersBuilder.set("Referer", "https://cdn-host.example/");
                            }
                            rememberedValue3 = imageRequestBuilder.build();
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // Renders the remembered request with crop scaling so it fills the
                        // circular box.
                        AsyncImage.render((ImageRequest) rememberedValue3, null, androidx.compose.foundation.layout.d_2.c, ContentScales.CROP, composer, 1573296);
                        composer.endReplaceableGroup(false);
                    } else {
                        // Fallback group, used for an empty URL or any non-https URL.
                        composer.startReplaceableGroup(39455521);
                        JSONObject jSONObject2 = (JSONObject) state.getValue();
                        String optString2;
                        if (jSONObject2 != null) {
                            optString2 = jSONObject2.optString("nickName");
                        } else {
                            optString2 = null;
                        }
                        if (optString2 == null) {
                            optString2 = "";
                        }
                        // Keeps the first character of the nickname, for example "abc" gives "a".
                        // A blank or missing nickname shows "·" instead.
                        String initial = StringOps.truncate(StringOps.isBlank(optString2) ? "·" : optString2, 1);
                        e4.k0_2 initialStyle = ProfileTextStyles.withLocale(ProfileTextStyles.subtitleStyle);
                        Texts.text(initial, null, wsColors.avatarText, 0L, 0L, null, null, 0L, 0, false, 0, 0, initialStyle, composer, 0, 0, 65530);
                        composer.endReplaceableGroup(false);
                    }
                    // Closes the avatar box node opened above.
                    composer.endReplaceableGroup(true);
                    // Horizontal spacer of 14, the same value as the card's corner radius, between
                    // the avatar and the text column.
                    Spacer.emit(composer, androidx.compose.foundation.layout.d_2.n(modifiers, f));
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the text column take the row's remaining
                    // width, leaving room for the trailing icon.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    // Column with top arrangement and start alignment, opened with the same node
                    // steps as the row.
                    i1.u_2 columnMeasurePolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignment.Start, composer, 0);
                    int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                    i2.o1_2 currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                    u2.r_2 materialize3 = ModifierLocal.materialize(composer, element);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    ComposerOps.set(composer, currentCompositionLocalScope3, setLocalScope);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                        Util.setupComposition(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    ComposerOps.set(composer, materialize3, setModifier);
                    // Display name: nickname, then e-mail, then a generic account label
                    composer.startReplaceableGroup(-348842894);
                    JSONObject jSONObject3 = (JSONObject) state.getValue();
                    String optString3;
                    if (jSONObject3 != null) {
                        optString3 = jSONObject3.optString("nickName");
                    } else {
                        optString3 = null;
                    }
                    if (optString3 == null) {
                        optString3 = "";
                    }
                    // Only a blank nickname moves on to the e-mail, inside a nested group so that
                    // group exists only on that path.
                    if (StringOps.isBlank(optString3)) {
                        composer.startReplaceableGroup(-348841408);
                        JSONObject jSONObject4 = (JSONObject) state.getValue();
                        if (jSONObject4 != null) {
                            optString3 = jSONObject4.optString("email");
                        } else {
                            optString3 = null;
                        }
                        if (optString3 == null) {
                            optString3 = "";
                        }
                        // When both nickname and e-mail are blank, the localized "me.account"
                        // string is shown.
                        if (StringOps.isBlank(optString3)) {
                            optString3 = ComponentsKt.formatString("me.account", new Pair[0], composer);
                        }
                        composer.endReplaceableGroup(false);
                    }
                    composer.endReplaceableGroup(false);
                    e4.k0_2 nameStyle = ProfileTextStyles.withLocale(ProfileTextStyles.titleStyle);
                    // Name line in the primary color using the title style. The arguments 2 and 1
                    // come before the style in the text call.
                    Texts.text(optString3, null, wsColors.textPrimary, 0L, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 3120, 55290);
                    JSONObject jSONObject5 = (JSONObject) state.getValue();
                    // Plan label: "me.pro" when VIPTime is later than the current time in
                    // milliseconds, else "me.free". A missing record or missing key gives 0, which
                    // reads as free.
                    String planLabel = ComponentsKt.formatString((jSONObject5 != null ? jSONObject5.optLong("VIPTime") : 0L) > System.currentTimeMillis()
                            ? "me.pro" : "me.free", new Pair[0], composer);
                    JSONObject jSONObject6 = (JSONObject) state.getValue();
                    if (jSONObject6 != null) {
                        email = jSONObject6.optString("email");
                    }
                    // Plan label and e-mail are listed and blank entries dropped before joining. A
                    // missing e-mail becomes an empty string and is filtered out.
                    Iterable iterable = Lists.listOf(new String[]{planLabel, email == null ? "" : email});
                    ArrayList list = new ArrayList<>();
                    for (Object item : iterable) {
                        if (!StringOps.isBlank((String) item)) {
                            list.add(item);
                        }
                    }
                    // Joins the remaining entries with " · ", so plan and e-mail give "<plan> ·
                    // <email>", and plan alone gives just the label.
                    String details = Iterables.joinToString(list, " · ", null, null, null, 62);
                    e4.k0_2 detailsStyle = ProfileTextStyles.withLocale(ProfileTextStyles.captionStyle);
                    Texts.text(details, null, wsColors.textSecondary, 0L, 0L, null, null, 0L, 0, false, 1, 0, detailsStyle, composer, 0, 3072, 57338);
                    // Closes the text column node.
                    composer.endReplaceableGroup(true);
                    // Trailing icon drawn from a path string, tinted with iconTint at size 16.
                    ComponentsKt.PathIcon("M9 6l6 6-6 6", wsColors.iconTint, f1, null, false, composer, 390, 24);
                    // Closes the outer row node, balancing the first startNode.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 1 section: a localized "hw.title" header, the card body and a caption tip.
            default: {
                k1.c_2 lazyItemScope2 = (k1.c_2) obj;
                i2.s_2 composer2 = (i2.s_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComponentsKt.sectionHeader(ComponentsKt.formatString("hw.title", new Pair[0], composer2), null, null, composer2, 0, 6);
                    // The card body is remembered under a fixed key and gets the context,
                    // callbacks and user state as they are. e1.a0_2 kind 13 selects
                    // its content.
                    ComponentsKt.CenteredColumn(ComposableLambdaKt.rememberLambda(212957217, new e1.a0_2(this.context, this.callbacks, this.userInfo, 13), composer2), composer2, 6);
                    String tip = ComponentsKt.formatString("hw.tip", new Pair[0], composer2);
                    e4.k0_2 tipStyle = ProfileTextStyles.withLocale(ProfileTextStyles.captionStyle);
                    long tipColor = this.colors.textSecondary;
                    // Tip text in the secondary color with caption style, offset by modifier
                    // values 4 and 8.
                    Texts.text(tip, androidx.compose.foundation.layout.a_2.n(Modifiers.INSTANCE, 4, 8, 0.0f, 0.0f, 12), tipColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, tipStyle, composer2, 0, 0, 65528);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Section variant (kind 1). It stores the same four fields as the kind 0 constructor, which
     * takes them in a different parameter order.
     */
    public AccountItem(WsColors wsColors, Context context, FocusActions focusActions, i2.s2_2 state) {
        this.kind = 1;
        this.colors = wsColors;
        this.context = context;
        this.callbacks = focusActions;
        this.userInfo = state;
    }
}
