/*
 * Renders one of three sidebar sections, chosen by kind. Kind 0 shows an "also" caption and a
 * column of enabled features. Kind 1 shows a localized catalog title and the tool grid. Any other
 * kind shows the "more" caption and a column. Each branch runs its content only when composer.N
 * returns true for changedArg, and calls composer.Q() otherwise.
 */
package app.ui3;

import android.content.Context;

import app.core.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class FocusSidebarContent implements va.f_2 {
    public final int kind;
    public final Context context;
    public final FocusActions actions;

    public FocusSidebarContent(int kind, Context context, FocusActions actions) {
        this.kind = kind;
        this.context = context;
        this.actions = actions;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        i2.s_2 composer = (i2.s_2) composerArg;
        switch (this.kind) {
            case 0:
                {
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        Object cached = composer.K();
                        i2.v0_2 empty = i2.m_2.a;
                        Context context = this.context;
                        // The feature list is built only when composer.K() returns the empty
                        // sentinel, then stored with composer.g0. On later passes the cached list
                        // is used as is, and no feature setting is checked for change.
                        if (cached == empty) {
                            // Keep only features that are enabled, together with the feature they depend on
                            Iterable ids = c8.d0_2.G(new String[]{"sop", "music"});
                            ArrayList enabled = new ArrayList<>();
                            for (Object item : ids) {
                                String id = (String) item;
                                JSONObject features = AppUtilsKt.getFeatures(context);
                                // Ids with no entry in FeatureCatalog.features are dropped.
                                FeatureSpec spec = (FeatureSpec) ((Map) FeatureCatalog.features).get(id);
                                if (spec == null) {
                                    continue;
                                }
                                String parentId = spec.parentId;
                                // optBoolean defaults to true, so a missing flag counts as
                                // enabled. An item stays only if its own flag is not false and,
                                // when its parentId is non-empty, the parent's flag is not false
                                // either. For example, {"music": false} drops music.
                                if (!features.optBoolean(id, true) || parentId.length() != 0 && !features.optBoolean(parentId, true)) {
                                    continue;
                                }
                                enabled.add(item);
                            }
                            composer.g0(enabled);
                            cached = enabled;
                        }
                        Collection visible = (List) cached;
                        // Both branches open a composer.V group that the following
                        // composer.p(false) closes. When the list is empty, no caption or column
                        // is drawn.
                        if (!visible.isEmpty()) {
                            composer.V(-749845761);
                            ComponentsKt.CaptionRow(ComponentsKt.formatString("focus.alsoTitle", new ha.h_2[0], composer), null, null, composer, 0, 6);
                            ComponentsKt.CenteredColumn(q2.i_2.d(1437158656, new e1.a0_2(visible, context, this.actions, 9), composer), composer, 6);
                        } else {
                            composer.V(-758162255);
                        }
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return ha.o_2.a;
                }
            case 1:
                {
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // The caption text comes from FeatureCatalog.titles at the index returned
                        // by Language.getLanguageIndex for this context.
                        ComponentsKt.CaptionRow(FeatureCatalog.titles[Language.getLanguageIndex(this.context)], null, null, composer, 0, 6);
                        u2.r_2 padding = androidx.compose.foundation.layout.a_2.n(u2.o_2.a, 0.0F, 0, 0.0F, 0.0F, 13);
                        AppUtilsKt.ToolGrid(this.actions, padding, composer, 48, 0);
                    } else {
                        composer.Q();
                    }
                    return ha.o_2.a;
                }
            default:
                {
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        ComponentsKt.CaptionRow(ComponentsKt.formatString("me.more", new ha.h_2[0], composer), null, null, composer, 0, 6);
                        ComponentsKt.CenteredColumn(q2.i_2.d(1300545956, new c2.s0_2(22, this.context, this.actions), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return ha.o_2.a;
                }
        }
    }
}
