/*
 * Fills a lazy vertical grid with, in this order, a header, a fixed block, the matching native
 * widgets, catalog widgets grouped into three categories, a catalog header, an optional catalog
 * section capped at 60 rows, and a footer item. Every list is filtered by the same query string,
 * and an empty query keeps every entry. The constructor only stores the state holders and
 * callbacks. invoke reads their current values each time it runs, so the grid shows whatever those
 * holders hold at that moment. Items appear in the order the add calls run, and that order fixes
 * the on-screen order of the sections.
 */
package app.sync2;

import android.content.Context;

import components.CatalogItemContent;
import app.ui3.OptionPickerLambda;
import app.ui3.ListItemSelector;
import app.ui3.SectionRenderer;
import components.ListCallbacks;
import app.ui3.WsColors;
import app.core.I18n;
import app.dispatch2.PrefsHelper;
import app.ui3.HomeViewModel;
import app.sync.CatalogRow;
import app.sync.WidgetRow;
import grid.GridBuilder;
import keys.KeyAdapter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import listitems.RowCallbacks;
import listitems.SelectableItemContent;
import sections.CategoryHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AppGridContent implements va.c_2 {
    /**
     * Passed to the header, the native items, each category's rows, the catalog rows and the
     * footer, so every item checks the same selection.
     */
    public final s2.q_2 selection;
    public final WsColors colors;
    public final i2.a1_2 headerValue;
    /**
     * Compared as given, using contains with ignoreCase false, against names lowercased with
     * Locale.ROOT. An empty string turns off filtering in every section.
     */
    public final String query;
    public final Context context;
    public final i2.a1_2 catalogWidgets;
    public final HomeViewModel previewCache;
    public final i2.s2_2 previewVersion;
    /**
     * Read once per invoke. When false, the catalog header is still added but no catalog rows are.
     */
    public final i2.a1_2 showCatalog;
    public final i2.s2_2 catalogSetting;
    public final i2.s2_2 catalogRows;
    public final i2.a1_2 footerValue;
    public final i2.a1_2 footerOption;
    public final i2.a1_2 footerExtra;

    public AppGridContent(s2.q_2 selection, WsColors colors, i2.a1_2 headerValue, String query,
            Context context, i2.a1_2 catalogWidgets, HomeViewModel previewCache,
            i2.a1_2 previewVersion, i2.a1_2 showCatalog, i2.a1_2 catalogSetting,
            i2.a1_2 catalogRows, i2.a1_2 footerValue, i2.a1_2 footerOption,
            i2.a1_2 footerExtra) {
        this.selection = selection;
        this.colors = colors;
        this.headerValue = headerValue;
        this.query = query;
        this.context = context;
        this.catalogWidgets = catalogWidgets;
        this.previewCache = previewCache;
        this.previewVersion = previewVersion;
        this.showCatalog = showCatalog;
        this.catalogSetting = catalogSetting;
        this.catalogRows = catalogRows;
        this.footerValue = footerValue;
        this.footerOption = footerOption;
        this.footerExtra = footerExtra;
    }

    /**
     * Forwards to invoke, which does all the work and returns Unit.
     */
    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    /**
     * Casts the argument to the grid scope and appends items in a fixed order. It returns Unit
     * because the caller expects a value.
     */
    @Override
    public final Object invoke(Object scope) {
        l1.g_2 grid = (l1.g_2) scope;
        Intrinsics.checkNotNullParameter(grid, "$this$LazyVerticalGrid");
        ListItemSelector headerSpan = new ListItemSelector(26);
        s2.q_2 selection;
        WsColors colors;
        // The assignments inside the argument list also set the locals selection and colors, which
        // every later section uses.
        SectionRenderer header = new SectionRenderer(selection = this.selection, colors = this.colors, headerValue);
        GridBuilder.addItem(grid, headerSpan, new q2.d_2(1840549508, header, true));
        GridBuilder.addItem(grid, new ListItemSelector(27), WidgetUi.composableBlock);
        // Native widgets are matched against their localized label.
        Iterable names = UiScopes.NATIVE_REFS;
        ArrayList nativeMatches = new ArrayList<>();
        Iterator iterator = names.iterator();
        String query;
        // this.query is copied into the local on every pass, including the final one, so the local
        // is set when the loop breaks and the later sections reuse it.
        while (true) {
            boolean hasNext = iterator.hasNext();
            query = this.query;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            String name = (String) next;
            // With an empty query no label is looked up and every native name is kept.
            if (query.length() != 0) {
                String key = PrefsHelper.joinUrl("native.", name);
                Pair[] args = new Pair[0];
                // The key is built from "native." and the name through PrefsHelper.joinUrl.
                // Example: a label "Clock" becomes "clock", so the query "clo" matches but "Clo"
                // does not, because contains is case-sensitive here.
                String label = I18n.text(context, key, args).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(label, "toLowerCase(...)");
                if (!StringsKt.contains(label, query, false)) {
                    continue;
                }
            }
            nativeMatches.add(next);
        }
        int nativeCount = nativeMatches.size();
        ListCallbacks nativeSpans = new ListCallbacks(1, nativeMatches);
        SelectableItemContent nativeItem = new SelectableItemContent(nativeMatches, selection, 3);
        // The block size comes from the filtered list, and no key provider is given, unlike the
        // category and catalog blocks, which pass a KeyAdapter.
        grid.addItems(nativeCount, null, nativeSpans, new q2.d_2(-1117249557, nativeItem, true));
        // Categories are visited in this fixed order, so basic widgets always come before icon and
        // background widgets.
        Iterator categories = CollectionsKt.listOf(new String[]{"basic", "icon", "background"}).iterator();
        HomeViewModel previewCache;
        while (true) {
            boolean hasNext = categories.hasNext();
            previewCache = this.previewCache;
            if (!hasNext) {
                break;
            }
            String category = (String) categories.next();
            // The whole widget list is scanned again for each category. A widget whose type is
            // none of the three never appears.
            Iterable widgets = (List) catalogWidgets.getValue();
            ArrayList matches = new ArrayList<>();
            for (Object item : widgets) {
                WidgetRow widget = (WidgetRow) item;
                if (Intrinsics.areEqual(widget.type, category)) {
                    // A widget matches if its title or its widgetName contains the query, and
                    // widgetName is checked only when the title misses. Example: title "Weather",
                    // name "wx_small" and query "wx" fail on the title and pass on the name.
                    if (query.length() != 0) {
                        String displayName = widget.title;
                        Locale locale = Locale.ROOT;
                        String lowerDisplayName = displayName.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerDisplayName, "toLowerCase(...)");
                        if (!StringsKt.contains(lowerDisplayName, query, false)) {
                            String lowerName = widget.widgetName.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                            if (!StringsKt.contains(lowerName, query, false)) {
                                continue;
                            }
                        }
                    }
                    matches.add(item);
                }
            }
            // A category with no matches adds nothing, not even its header, so empty categories
            // disappear instead of showing a bare title.
            if (!matches.isEmpty()) {
                ListItemSelector titleSpan = new ListItemSelector(28);
                CategoryHeader categoryHeader = new CategoryHeader(9, category, matches);
                GridBuilder.addItem(grid, titleSpan, new q2.d_2(1530661986, categoryHeader, true));
                ListItemSelector keyBase = new ListItemSelector(29);
                int count = matches.size();
                KeyAdapter keyAdapter = new KeyAdapter(17, keyBase, matches);
                ListCallbacks spans = new ListCallbacks(2, matches);
                // AppRowContent gets the filtered list, so the index it is called with counts
                // within this category's matches only.
                AppRowContent rowContent = new AppRowContent(matches, colors, selection, previewCache, previewVersion);
                grid.addItems(count, keyAdapter, spans, new q2.d_2(-1117249557, rowContent, true));
            }
        }
        ListItemSelector catalogHeaderSpan = new ListItemSelector(23);
        i2.s2_2 showCatalog;
        // The catalog header is added whether or not the catalog is shown. The assignment also
        // sets the local that is read just below.
        SectionRenderer catalogHeader = new SectionRenderer(colors, showCatalog = this.showCatalog, catalogSetting, 7);
        GridBuilder.addItem(grid, catalogHeaderSpan, new q2.d_2(1984880396, catalogHeader, true));
        if ((Boolean) showCatalog.getValue()) {
            Iterable rows = (List) catalogRows.getValue();
            ArrayList rowMatches = new ArrayList<>();
            for (Object item : rows) {
                CatalogRow row = (CatalogRow) item;
                // Catalog rows are matched on their name only.
                if (query.length() != 0) {
                    String lowerName = row.name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                    if (!StringsKt.contains(lowerName, query, false)) {
                        continue;
                    }
                }
                rowMatches.add(item);
            }
            // Only the first 60 matches are kept: 75 matching rows give 60 items, and 20 give all
            // 20. The keys, spans and content all use this trimmed list, so their sizes agree.
            List shownRows = CollectionsKt.take(rowMatches, 60);
            ListItemSelector rowKeyBase = new ListItemSelector(24);
            int rowCount = shownRows.size();
            KeyAdapter rowKeys = new KeyAdapter(16, rowKeyBase, shownRows);
            RowCallbacks rowSpans = new RowCallbacks(7, shownRows);
            CatalogItemContent rowContent = new CatalogItemContent(shownRows, colors, previewCache, selection);
            grid.addItems(rowCount, rowKeys, rowSpans, new q2.d_2(-1117249557, rowContent, true));
        }
        ListItemSelector footerSpan = new ListItemSelector(25);
        OptionPickerLambda footer = new OptionPickerLambda(colors, footerValue, footerOption, selection, footerExtra);
        // The footer is always added last, after the optional catalog rows.
        GridBuilder.addItem(grid, footerSpan, new q2.d_2(380876523, footer, true));
        return Unit.INSTANCE;
    }
}
