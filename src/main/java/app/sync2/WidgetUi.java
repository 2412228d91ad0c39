/*
 * Draws a picker screen where a user builds an ordered selection of items for a widget and saves
 * it, along with helpers used around that screen and around the widget's RemoteViews. The screen
 * keeps a set of remembered states: a mutable selection list, an interval, a mode, a toggle, a
 * search query, a dialog flag and a loaded flag. It passes these to a load effect, a save action
 * and a grid-content builder that share them. Selection entries are matched by kind and ref, so
 * indexOfItem and toggleItem treat two entries with equal kind and ref as the same entry. Bitmaps
 * are stored as WebP files under the app files directory in a "wbmp" folder, named by a SHA-1 key.
 * After each write the folder is trimmed by size.
 */
package app.sync2;

import app.dispatch2.ConfigContent;
import app.core.ContentLambda;
import app.core.Util;
import app.screens.ShowPickerDialogBlock;
import app.tables.FileComparator;
import app.ui3.WsColors;
import app.ui3.ComponentsKt;
import app.ui3.HomeViewModel;
import app.ui3.SyncListCollector;
import app.ui3.ProfileTextStyles;
import app.ui3.Theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.f0_2;

import e2.w4_2;

import e4.k0_2;

import i1.m0_2;
import i1.q0_2;
import i1.s0_2;

import i2.a1_2;
import i2.o1_2;
import i2.t1_2;
import i2.v0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import net.galverex.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import r3.n0_2;

public abstract class WidgetUi {
    public static volatile WeakReference reference;
    public static final q2.d_2 composableBlock;

    static {
        ContentLambda content = new ContentLambda(24);
        composableBlock = new q2.d_2(-706083027, content, false);
    }

    /**
     * Shows number as text inside a padded badge filled with theme.accent, with the text drawn in
     * theme.onAccent. PickerTile passes a 1-based position here, so callers should give the value
     * to display, not a list index.
     */
    public static final void CountBadge(int number, int changed, i2.s_2 composer, u2.r_2 modifier) {
        composer.X(-1825921277);
        // Each argument adds one of two bits depending on a check made on it, and changed is
        // merged in. For example, if both checks fail and changed is 0, dirty is 2|16 = 18.
        int dirty = (composer.d(number) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        // The mask 0x13 keeps bit 1 and the two lower per-argument bits, so the second argument is
        // false only when dirty & 0x13 equals exactly 18. When it is false, the else branch calls
        // composer.Q() instead of drawing.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            WsColors theme = (WsColors) composer.j(Theme.ThemeLocal);
            u2.r_2 badgeModifier = androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.a_2.j(modifier,
                    6), 22), q1.e_2.a), theme.accent, f0_2.a);
            n0_2 measurePolicy = i1.n_2.d(u2.c_2.N, false);
            int keyHash = Long.hashCode(composer.T);
            o1_2 locals = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, badgeModifier);
            t3.j.I.getClass();
            t3.a0_2 factory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, measurePolicy, t3.i_2.e);
            i2.b_2.w(composer, locals, t3.i_2.d);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), keyHash)) {
                Util.setupComposition(keyHash, composer, keyHash, setHash);
            }
            i2.b_2.w(composer, materialized, t3.i_2.c);
            String text = String.valueOf(number);
            k0_2 style = ProfileTextStyles.withLocale(ProfileTextStyles.hintStyle);
            w4_2.b(text, null, theme.onAccent, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
            composer.p(true);
        } else {
            composer.Q();
        }
        t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new i1.l_2(number, modifier, changed);
        }
    }

    /**
     * Reads the theme and context, then collects the view model's items, catalog, online and
     * sync-tick flows as states. It lays out a column with a header row (close icon, weighted
     * title, save pill) above a grid, and the grid content is built by AppGridContent from the
     * shared states.
     */
    public static final void WidgetPickerScreen(HomeViewModel viewModel, int widgetId, va.c_2 onDone, va.a_2 onClose,
            i2.s_2 composer, int changed) {
        wa.j.e(onDone, "onDone");
        wa.j.e(onClose, "onClose");
        composer.X(-1425609406);
        // Bit pairs per argument are 2/4 for viewModel, 16/32 for widgetId, 128/256 for onDone and
        // 1024/2048 for onClose. Later checks test these bits to decide what to rebuild.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.d(widgetId) ? 32 : 16)
                | (composer.h(onDone) ? 256 : 128) | (composer.h(onClose) ? 2048 : 1024);
        // 0x493 is 1171, which is bit 1 plus the four lower bits 2, 16, 128 and 1024 that sum to
        // 1170. Drawing is skipped only when every argument took its lower bit and bit 1 is clear.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            WsColors theme = (WsColors) composer.j(Theme.ThemeLocal);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            a1_2 itemsState = (a1_2) i2.b_2.j(viewModel.items, composer);
            a1_2 catalogState = (a1_2) i2.b_2.j(viewModel.getCatalog(), composer);
            a1_2 onlineState = (a1_2) i2.b_2.j(viewModel.online, composer);
            a1_2 previewVersionState = (a1_2) i2.b_2.j(viewModel.getSyncTicks(), composer);
            // Each remembered value is read from the composer and reused. It is built and passed
            // to g0 only when the read returns the sentinel held in empty, so later passes keep
            // the user's edits.
            Object remembered = composer.K();
            v0_2 empty = i2.m_2.a;
            if (remembered == empty) {
                remembered = new s2.q_2();
                composer.g0(remembered);
            }
            s2.q_2 selection = (s2.q_2) remembered;
            Object rememberedInterval = composer.K();
            if (rememberedInterval == empty) {
                // The interval state starts at 30, and the mode and query states below start at
                // "auto" and "". PickerLoadEffect receives the interval, mode, toggle and loaded
                // states, so stored values can replace these defaults.
                rememberedInterval = i2.b_2.r(30);
                composer.g0(rememberedInterval);
            }
            a1_2 intervalState = (a1_2) rememberedInterval;
            Object rememberedMode = composer.K();
            if (rememberedMode == empty) {
                rememberedMode = i2.b_2.r("auto");
                composer.g0(rememberedMode);
            }
            a1_2 modeState = (a1_2) rememberedMode;
            Object rememberedToggle = composer.K();
            if (rememberedToggle == empty) {
                rememberedToggle = i2.b_2.r(Boolean.FALSE);
                composer.g0(rememberedToggle);
            }
            a1_2 toggleState = (a1_2) rememberedToggle;
            Object rememberedQuery = composer.K();
            if (rememberedQuery == empty) {
                rememberedQuery = i2.b_2.r("");
                composer.g0(rememberedQuery);
            }
            a1_2 queryState = (a1_2) rememberedQuery;
            Object rememberedDialog = composer.K();
            if (rememberedDialog == empty) {
                rememberedDialog = i2.b_2.r(Boolean.FALSE);
                composer.g0(rememberedDialog);
            }
            a1_2 dialogState = (a1_2) rememberedDialog;
            Object rememberedLoaded = composer.K();
            if (rememberedLoaded == empty) {
                rememberedLoaded = i2.b_2.r(Boolean.FALSE);
                composer.g0(rememberedLoaded);
            }
            a1_2 loadedState = (a1_2) rememberedLoaded;
            Object rememberedScope = composer.K();
            if (rememberedScope == empty) {
                rememberedScope = i2.b_2.k(composer);
                composer.g0(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            Integer effectKey = widgetId;
            boolean contextChanged = composer.h(context);
            int idBits = dirty & 0x70;
            // idBits == 32 holds when the widgetId check set its upper bit. In that case, or when
            // the context or view model check is true, a new PickerLoadEffect is built rather than
            // reusing the stored one.
            boolean loadInvalid = contextChanged | idBits == 32 | composer.h(viewModel);
            Object loadEffect = composer.K();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new PickerLoadEffect(selection, context, viewModel, widgetId, intervalState, modeState,
                        toggleState, loadedState, null);
                composer.g0(loadEffect);
            }
            // widgetId is passed as effectKey together with the load effect.
            i2.b_2.e(composer, effectKey, (kotlin.jvm.functions.Function2) loadEffect);
            List items = (List) itemsState.getValue();
            Boolean darkMode = theme.darkMode;
            // The collector is rebuilt whenever the view model, items state or theme check is
            // true, and it is then handed to i2.b_2.f together with the current items and
            // theme.darkMode.
            boolean collectInvalid = composer.h(viewModel) | composer.f(itemsState) | composer.f(theme);
            Object collector = composer.K();
            if (collectInvalid || collector == empty) {
                SyncListCollector collectBlock = new SyncListCollector(viewModel, theme, itemsState, null, 1);
                composer.g0(collectBlock);
                collector = collectBlock;
            }
            i2.b_2.f(items, darkMode, (kotlin.jvm.functions.Function2) collector, composer);
            // The query is lowercased with Locale.ROOT so that filtering gives the same result on
            // every device language. For example, "Mail" becomes "mail" even where the default
            // locale maps "I" differently.
            String query = eb.h_2.D0((String) queryState.getValue()).toString().toLowerCase(Locale.ROOT);
            wa.j.d(query, "toLowerCase(...)");
            u2.r_2 columnModifier = i1.c_2.f(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.c,
                    theme.background, f0_2.a));
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            o1_2 columnLocals = composer.l();
            u2.r_2 columnMaterialized = u2.a_2.c(composer, columnModifier);
            t3.j.I.getClass();
            t3.a0_2 factory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            t3.h_2 setPolicy = t3.i_2.e;
            i2.b_2.w(composer, columnPolicy, setPolicy);
            t3.h_2 setLocals = t3.i_2.d;
            i2.b_2.w(composer, columnLocals, setLocals);
            t3.h_2 setHash = t3.i_2.f;
            // The hash is written through Util.setupComposition when composer.S is set or when the
            // value read back differs from columnHash. The same test repeats below for the row and
            // the close box.
            if (composer.S || !wa.j.a(composer.K(), columnHash)) {
                Util.setupComposition(columnHash, composer, columnHash, setHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, columnMaterialized, setModifier);
            u2.o_2 base = u2.o_2.a;
            u2.r_2 headerModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c(base, 1.0F), 8,
                    6);
            u2.i_2 rowAlignment = u2.c_2.T;
            s0_2 rowPolicy = q0_2.a(i1.i_2.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            o1_2 rowLocals = composer.l();
            u2.r_2 rowMaterialized = u2.a_2.c(composer, headerModifier);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, rowPolicy, setPolicy);
            i2.b_2.w(composer, rowLocals, setLocals);
            if (composer.S || !wa.j.a(composer.K(), rowHash)) {
                Util.setupComposition(rowHash, composer, rowHash, setHash);
            }
            i2.b_2.w(composer, rowMaterialized, setModifier);
            // The close box is 44 units with a shape from q1.e_2.a, and onClose is the click
            // action passed into the clickable modifier.
            u2.r_2 closeModifier = androidx.compose.foundation.a_2.c(gc.d_2.o(androidx.compose.foundation.layout.d_2.j(base, 44),
                    q1.e_2.a), false, null, null, onClose, 15);
            n0_2 closePolicy = i1.n_2.d(u2.c_2.N, false);
            int closeHash = Long.hashCode(composer.T);
            o1_2 closeLocals = composer.l();
            u2.r_2 closeMaterialized = u2.a_2.c(composer, closeModifier);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, closePolicy, setPolicy);
            i2.b_2.w(composer, closeLocals, setLocals);
            if (composer.S || !wa.j.a(composer.K(), closeHash)) {
                Util.setupComposition(closeHash, composer, closeHash, setHash);
            }
            i2.b_2.w(composer, closeMaterialized, setModifier);
            // Close ("X") icon
            ComponentsKt.PathIcon("M6 6l12 12M18 6L6 18", 0L, 0.0F, null, false, composer, 6, 30);
            composer.p(true);
            String title = ComponentsKt.formatString("pick.title", new ha.h_2[0], composer);
            k0_2 titleStyle = ProfileTextStyles.withLocale(ProfileTextStyles.titleStyle);
            long titleColor = theme.onSurface;
            // weight is fixed at 1.0, so both "must be greater than zero" checks pass and the
            // title and grid each take the same single weight in their parents.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            w4_2.b(title, androidx.compose.foundation.layout.a_2.l(new LayoutWeightElement(1.0F, true), 4, 0.0F, 2), titleColor,
                    0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528);
            String saveLabel = ComponentsKt.formatString("common.save", new ha.h_2[0], composer);
            // The save action captures widgetId and onDone, so it is rebuilt when the widgetId
            // bits equal 32 or when the onDone bits under mask 0x380 (896) equal 256.
            int saveInvalid = (idBits == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object onSave = composer.K();
            if (saveInvalid != 0 || onSave == empty) {
                // ItemsUploadTask receives onDone, the widget id, the selection list and the
                // toggle, interval and mode states, which it needs in order to report the chosen
                // configuration.
                ItemsUploadTask saveAction = new ItemsUploadTask(onDone, widgetId, selection, toggleState, intervalState,
                        modeState);
                composer.g0(saveAction);
                onSave = saveAction;
            }
            // Saving is enabled once the stored selection has loaded and something is selected
            ComponentsKt.PillButton(saveLabel, (va.a_2) onSave, null, null, null,
                    !selection.isEmpty() && (Boolean) loadedState.getValue(), 38, composer, 1572864, 28);
            composer.p(true);
            l1.a_2 gridColumns = new l1.a_2(104);
            float padding = 16;
            // The grid gets 16 units of padding on all four sides and 10 units between cells both
            // horizontally and vertically.
            m0_2 contentPadding = new m0_2(padding, padding, padding, padding);
            float spacing = 10;
            i1.g_2 horizontalSpacing = i1.i_2.g(spacing);
            i1.g_2 verticalSpacing = i1.i_2.g(spacing);
            if (!(weight > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // Grid content depends on every state it reads, including the lowercased query, so any
            // of these checks being true builds a fresh AppGridContent with the current values.
            boolean gridInvalid = composer.f(theme) | composer.f(query) | composer.h(context) | composer.f(itemsState)
                    | composer.h(viewModel) | composer.f(previewVersionState) | composer.f(onlineState)
                    | composer.f(catalogState);
            Object gridContent = composer.K();
            if (gridInvalid || gridContent == empty) {
                AppGridContent content = new AppGridContent(selection, theme, queryState, query, context, itemsState, viewModel,
                        previewVersionState, dialogState, onlineState, catalogState, intervalState, modeState, toggleState);
                composer.g0(content);
                gridContent = content;
            }
            l3.c_2.b(gridColumns, element, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, null,
                    (va.c_2) gridContent, composer, 1772544, 916);
            composer.p(true);
        } else {
            composer.Q();
        }
        t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ShowPickerDialogBlock(viewModel, widgetId, onDone, onClose, changed);
        }
    }

    /**
     * Draws one selectable tile. index is the item's position in the selection, or negative when
     * the item is not selected; a selected tile gets selectedSurface, a 2-unit accent border and a
     * badge, while an unselected one gets surface and a 1-unit outline border.
     */
    public static final void PickerTile(String label, int index, va.a_2 onClick, i2.s_2 composer, int changed) {
        composer.X(2049898942);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.d(index) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        // 0x93 is 147 (bits 1, 2, 16 and 128), so drawing is skipped only when dirty & 0x93 equals
        // 146, meaning each of label, index and onClick took its lower bit.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            WsColors theme = (WsColors) composer.j(Theme.ThemeLocal);
            u2.o_2 base = u2.o_2.a;
            u2.r_2 ratioModifier = androidx.compose.foundation.layout.a_2.d(base, 1.6F);
            float radius = 14;
            // A negative index means the tile is not selected
            u2.r_2 tileModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.c(nc.b_2.h(androidx.compose.foundation.a_2.a(gc.d_2.o(ratioModifier,
                    q1.e_2.a(radius)), index >= 0 ? theme.selectedSurface : theme.surface, f0_2.a), index >= 0 ? (float) 2 : 1,
                    index >= 0 ? theme.accent : theme.outline, q1.e_2.a(radius)), false, null, null, onClick, 15), 10);
            n0_2 measurePolicy = i1.n_2.d(u2.c_2.J, false);
            int keyHash = Long.hashCode(composer.T);
            o1_2 locals = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, tileModifier);
            t3.j.I.getClass();
            t3.a0_2 factory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, measurePolicy, t3.i_2.e);
            i2.b_2.w(composer, locals, t3.i_2.d);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), keyHash)) {
                Util.setupComposition(keyHash, composer, keyHash, setHash);
            }
            i2.b_2.w(composer, materialized, t3.i_2.c);
            k0_2 style = ProfileTextStyles.withLocale(ProfileTextStyles.labelStyle);
            long textColor = theme.onSurface;
            u2.j labelAlignment = u2.c_2.P;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // dirty & 0xe passes the label's bits on to the text call so it can reuse the check
            // already made for label.
            w4_2.b(label, boxScope.a(base, labelAlignment), textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe, 0, 65528);
            if (index >= 0) {
                composer.V(1953071782);
                // The badge shows index + 1, so the first selected item (index 0) displays "1" and
                // the third (index 2) displays "3".
                CountBadge(index + 1, 0, composer, boxScope.a(base, u2.c_2.L));
            } else {
                composer.V(401824426);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ConfigContent(label, index, onClick, changed, 13);
        }
    }

    /**
     * Walks the list in order and returns the position of the first PlayItem whose kind and ref
     * both equal the given ones, or -1 if none matches or the list is empty. Title, type, url and
     * size are ignored when matching.
     */
    public static final int indexOfItem(s2.q_2 items, String kind, String ref) {
        ListIterator iterator = items.listIterator();
        int index = 0;
        while (true) {
            ListIterator cursor = iterator;
            if (!cursor.hasNext()) {
                return -1;
            }
            PlayItem item = (PlayItem) cursor.next();
            if (wa.j.a(item.kind, kind) && wa.j.a(item.ref, ref)) {
                return index;
            }
            index++;
        }
    }

    /**
     * Removes the first entry matching item by kind and ref, or appends item when none matches.
     * For example, toggling B on [A, B, C] gives [A, C], and toggling it again gives [A, C, B], so
     * a re-added item moves to the end.
     */
    public static final void toggleItem(s2.q_2 items, PlayItem item) {
        ListIterator iterator = items.listIterator();
        int index = 0;
        while (true) {
            ListIterator cursor = iterator;
            if (!cursor.hasNext()) {
                index = -1;
                break;
            }
            PlayItem current = (PlayItem) cursor.next();
            if (wa.j.a(current.kind, item.kind) && wa.j.a(current.ref, item.ref)) {
                break;
            }
            index++;
        }
        // Only the first match is removed, so if the list already holds two entries with the same
        // kind and ref, one stays after a toggle.
        if (index >= 0) {
            items.remove(index);
            return;
        }
        items.add(item);
    }

    /**
     * Returns how many milliseconds ago the cached file for key was last modified, or null when no
     * regular file exists at that path.
     */
    public static Long cacheAge(Context ctx, String key) {
        wa.j.e(ctx, "ctx");
        wa.j.e(key, "key");
        File file = cacheFile(ctx, key);
        if (!file.isFile()) {
            file = null;
        }
        if (file != null) {
            // The age is current time minus lastModified, so a file written 5000 ms ago yields
            // about 5000, and a clock set backwards can yield a negative value.
            return System.currentTimeMillis() - file.lastModified();
        }
        return null;
    }

    /**
     * Builds the path filesDir/wbmp/<key>.webp. Calling it creates the wbmp folder as a side
     * effect, so even read-only callers like cacheAge make the directory.
     */
    public static File cacheFile(Context ctx, String key) {
        wa.j.e(ctx, "ctx");
        wa.j.e(key, "key");
        File filesDir = ctx.getFilesDir();
        File dir = new File(filesDir, "wbmp");
        dir.mkdirs();
        // key is used as given in the file name, so it must not contain path separators; cacheKey
        // output, being lowercase hex, meets this.
        String name = key.concat(".webp");
        return new File(dir, name);
    }

    /**
     * Applies one visibility to both the w_title and w_date views, so the two header views are
     * always shown or hidden together.
     */
    public static void setHeaderVisible(RemoteViews views, boolean visible) {
        int visibility;
        if (visible) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden header takes no layout space in
            // the widget.
            visibility = 0;
        } else {
            visibility = 8;
        }
        views.setViewVisibility(R.id.w_title, visibility);
        views.setViewVisibility(R.id.w_date, visibility);
    }

    public static String cacheKey(int width, int height, String url, boolean flag) {
        try {
            wa.j.e(url, "url");
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // Changing the separator or the field order changes every key, so bitmaps cached under
            // old keys would no longer be found by cacheFile.
            byte[] bytes = (url + "|" + width + "|" + height + "|" + flag).getBytes(eb.a_2.a);
            wa.j.d(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            wa.j.b(hash);
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            int count = 0;
            // Each byte is formatted with "%02x", so a byte of 10 becomes "0a". The empty appends
            // add nothing, leaving the digits joined with no separator.
            for (byte value : hash) {
                if (++count > 1) {
                    ((Appendable) builder).append((CharSequence) "");
                }
                ((Appendable) builder)
                        .append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }
            ((Appendable) builder).append((CharSequence) "");
            return builder.toString();
        } catch (Throwable thrown) {
            // Any failure, such as a missing SHA-1 provider, is rethrown as is through
            // sneakyThrow, without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses a JSON array of objects into PlayItem values and keeps only entries whose kind and
     * ref or url pass the filter below. A null input is treated as an empty array.
     */
    public static List<PlayItem> parseItems(String json) {
        try {
            String source = json == null ? "[]" : json;
            JSONArray array = new JSONArray(source);
            kotlin.ranges.IntRange range = gc.l_2.M(0, array.length());
            int capacity = ia.n_2.Y(range);
            ArrayList objects = new ArrayList<>(capacity);
            Iterator iterator = range.iterator();
            while (((kotlin.collections.IntIterator) iterator).hasNext()) {
                // getJSONObject throws when an element is not an object, and the catch below then
                // turns the whole input into the ia.t_2.J result rather than skipping just that
                // element.
                objects.add(array.getJSONObject(((kotlin.collections.IntIterator) iterator).nextInt()));
            }
            int itemCapacity = ia.n_2.Y(objects);
            ArrayList items = new ArrayList<>(itemCapacity);
            int size = objects.size();
            int i = 0;
            while (i < size) {
                Object element = objects.get(i);
                i++;
                JSONObject object = (JSONObject) element;
                // optString yields an empty string and optInt yields 0 for absent keys, so an
                // object without "w" or "h" still becomes a PlayItem with width and height of 0.
                String kind = object.optString("kind");
                wa.j.d(kind, "optString(...)");
                String ref = object.optString("ref");
                wa.j.d(ref, "optString(...)");
                String title = object.optString("title");
                wa.j.d(title, "optString(...)");
                String type = object.optString("type");
                wa.j.d(type, "optString(...)");
                String url = object.optString("url");
                wa.j.d(url, "optString(...)");
                int width = object.optInt("w");
                int height = object.optInt("h");
                items.add(new PlayItem(kind, ref, title, type, url, width, height));
            }
            // Keeps known native entries and web entries served over HTTPS
            ArrayList filtered = new ArrayList<>();
            int itemCount = items.size();
            int j = 0;
            while (j < itemCount) {
                Object element = items.get(j);
                j++;
                PlayItem item = (PlayItem) element;
                // A native entry survives only if its ref is in UiScopes.NATIVE_REFS; a web entry
                // is judged by its url alone; any other kind, such as an empty one, is dropped.
                if (wa.j.a(item.kind, "native") && UiScopes.NATIVE_REFS.contains(item.ref)
                        || wa.j.a(item.kind, "web") && eb.p_2.X(item.url, "https://", false)) {
                    filtered.add(element);
                }
            }
            return filtered;
        } catch (Exception e) {
            // Malformed JSON, or a non-object element, returns the value in ia.t_2.J instead of
            // throwing.
            return ia.t_2.J;
        }
    }

    /**
     * Writes bitmap as WebP at quality 90 to its cache file, then trims the wbmp folder. Write
     * failures are swallowed, so the trim runs even when the write did not succeed.
     */
    public static void cacheBitmap(Context ctx, String key, Bitmap bitmap) {
        wa.j.e(ctx, "ctx");
        wa.j.e(key, "key");
        File file = cacheFile(ctx, key);
        try {
            // WEBP_LOSSY exists only from API 30, so older devices use the WEBP format instead.
            Bitmap.CompressFormat format = Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
            // Compressing into a ".tmp" sibling and renaming afterwards keeps other readers from
            // seeing a partly written file under the final name.
            File tmpFile = new File(file.getPath() + ".tmp");
            FileOutputStream stream = new FileOutputStream(tmpFile);
            try {
                bitmap.compress(format, 90, stream);
            } catch (Throwable error) {
                // On a compress failure the stream is passed to l3.c_2.q along with the error
                // before the error is rethrown to the outer catch.
                l3.c_2.q(stream, error);
                throw error;
            }
            stream.close();
            tmpFile.renameTo(file);
        } catch (Exception ignored) {
        }
        // Trims the cache directory to 100 MiB, deleting files in sorted order
        File dir = new File(ctx.getFilesDir(), "wbmp");
        dir.mkdirs();
        // Everything in the folder is counted, including leftover ".tmp" files, and the order of
        // deletion is set by FileComparator(17).
        Object[] files = dir.listFiles();
        if (files != null) {
            FileComparator comparator = new FileComparator(17);
            if (files.length != 0) {
                files = Arrays.copyOf(files, files.length);
                wa.j.d(files, "copyOf(...)");
                ia.l_2.h0(files, comparator);
            }
            List sorted = ia.l_2.L(files);
            Iterator iterator = sorted.iterator();
            // The total size is summed before any deletion, then files are removed from the front
            // of the sorted list until the total is no more than 104857600 bytes.
            long totalSize = 0L;
            while (iterator.hasNext()) {
                totalSize += ((File) iterator.next()).length();
            }
            for (File cached : (List<File>) sorted) {
                // For example, files of 60, 50 and 10 MiB total 120 MiB. The first is deleted,
                // leaving 60 MiB, and the method returns at the next file.
                if (totalSize > 104857600L) {
                    totalSize -= cached.length();
                    cached.delete();
                    continue;
                }
                return;
            }
        }
    }

    // Tries the count with a 66 px reserve first, then with a 38 px reserve.
    public static ha.h_2 computeLayout(int available, int minSize, int step, int maxCount) {
        // A non-positive size, as when nothing has been measured yet, returns true with maxCount
        // unchanged.
        if (available <= 0) {
            Boolean fits = Boolean.TRUE;
            Integer count = maxCount;
            return new ha.h_2(fits, count);
        }
        int withLargeReserve = available - 66;
        int count;
        if (withLargeReserve < minSize) {
            count = 0;
        } else {
            // The count is how many items fit when the first takes minSize and each further one
            // takes step. For example, available 300, minSize 80, step 60 and maxCount 4 give 234
            // after the reserve and (234 - 80) / 60 + 1 = 3.
            count = (withLargeReserve - minSize) / step + 1;
            if (count > maxCount) {
                count = maxCount;
            }
        }
        if (count >= 1) {
            Boolean fits = Boolean.TRUE;
            Integer boxedCount = count;
            return new ha.h_2(fits, boxedCount);
        }
        Boolean fits = Boolean.FALSE;
        // Reached only when nothing fits with the larger reserve. For example, available 110,
        // minSize 60, step 40 and maxCount 3 give 44 (too small), then 72, so the result is false
        // with (72 - 60) / 40 + 1 = 1.
        int withSmallReserve = available - 38;
        if (withSmallReserve < minSize) {
            maxCount = 0;
        } else {
            int smallCount = (withSmallReserve - minSize) / step + 1;
            if (smallCount <= maxCount) {
                maxCount = smallCount;
            }
        }
        Integer boxedCount = maxCount;
        return new ha.h_2(fits, boxedCount);
    }

    /**
     * Casts thrown to the type parameter T and throws it, which lets a checked exception leave a
     * method that does not declare it. The declared return type is never reached but lets callers
     * write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
