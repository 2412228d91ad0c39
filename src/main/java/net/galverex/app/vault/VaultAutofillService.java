/*
 * Offers vault entries for login and one-time-code fields in other apps, and passes captured
 * passwords to a save screen. A fill request collects the form's fields and sorts them into
 * username, password, new password and code roles. It then resolves the page origin, loads the
 * vault index and matches items against that origin. Each match, plus one trailing entry that
 * opens the vault, becomes a dataset through addVaultDataset, and all of them share one running
 * count under a single cap. No dataset carries values: each one needs authentication through a
 * pending intent into VaultActivity in pick mode, and a save request opens VaultActivity in save
 * mode.
 */
package net.galverex.app.vault;

import android.app.PendingIntent;
import android.app.assist.AssistStructure;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.service.autofill.AutofillService;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.InlinePresentation;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveInfo;
import android.service.autofill.SaveRequest;
import android.text.TextUtils;
import android.view.autofill.AutofillId;
import android.view.inputmethod.InlineSuggestionsRequest;
import android.widget.RemoteViews;
import android.widget.inline.InlinePresentationSpec;

import c8.d0_2;

import formscan.FieldCollector;

import ha.h_2;

import app.core.I18n;

import i5.v0_2;

import ia.l_2;
import ia.m_2;
import ia.n_2;
import ia.t_2;
import ia.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import net.galverex.app.R;

import q.a_2;

import s.b_2;
import s.c_2;

import app.vault.web.CredentialHeuristics;
import app.vault.web.FieldRole;
import app.vault.web.FormField;
import app.vault.web.ItemMatch;
import app.vault.web.ParsedCredentials;
import app.vault.web.VaultIndex;
import app.vault.web.VaultItem;

import wa.j;
import wa.s_2;

/**
 * Keeps no state between requests; each fill request builds its own counter, response and match
 * lists.
 */
public final class VaultAutofillService extends AutofillService {
    public static final int INITIAL_COUNT = 0;

    /**
     * Appends one locked dataset covering every autofill id and raises the counter's J by one.
     * Once J reaches limit it returns without adding anything, so later calls on the same counter
     * are dropped. An empty itemId marks the generic open-the-vault entry, and forceAuth travels
     * as the pick_otp extra.
     */
    public static final void addVaultDataset(s_2 counter, int limit, VaultAutofillService self, String pageUrl, String pageApp, FillResponse.Builder responseBuilder, AutofillId[] ids, InlineSuggestionsRequest inlineRequest, String title, String subtitle, String itemId, boolean forceAuth) {
        if (counter.J >= limit) return;
        Intent sent = new Intent(self, VaultActivity.class).putExtra("mode", "pick").putExtra("url", pageUrl).putExtra("app", pageApp).putExtra("pick", itemId).putExtra("pick_otp", forceAuth);
        int sdk = Build.VERSION.SDK_INT;
        // FLAG_MUTABLE on API 31 and up, so the framework can attach its extras when
        // authentication runs, combined with FLAG_CANCEL_CURRENT.
        int authFlags = (sdk >= 31 ? 33554432 : 0) | 0x10000000;
        // The request code is offset by the dataset's position, so each entry gets its own
        // PendingIntent. With a shared code, FLAG_CANCEL_CURRENT would cancel the earlier entry's
        // intent.
        IntentSender intentSender = PendingIntent.getActivity(self, counter.J + 31264, sent, authFlags).getIntentSender();
        j.d(intentSender, "getIntentSender(...)");
        int index = counter.J;
        InlinePresentation inlinePresentation = null;
        j.e(title, "title");
        j.e(subtitle, "sub");
        // One dropdown view serves both as the dataset's presentation and as the presentation for
        // every field.
        RemoteViews remoteViews = new RemoteViews(self.getPackageName(), R.layout.vault_autofill_entry);
        remoteViews.setTextViewText(R.id.vault_af_title, title);
        remoteViews.setTextViewText(R.id.vault_af_sub, subtitle);
        Dataset.Builder dataset = new Dataset.Builder(remoteViews);
        if (sdk >= 30 && inlineRequest != null) {
            List<InlinePresentationSpec> specs = inlineRequest.getInlinePresentationSpecs();
            j.d(specs, "getInlinePresentationSpecs(...)");
            // Inline chips are made only while the position is below the keyboard's maximum; past
            // that, an entry gets only the dropdown view. The spec list may be shorter than the
            // suggestion list, so later entries reuse the last spec: with 2 specs, index 3 picks
            // spec 1.
            if (!specs.isEmpty() && index < inlineRequest.getMaxSuggestionCount()) {
                InlinePresentationSpec spec = specs.get(Math.min(index, specs.size() - 1));
                Bundle style = spec.getStyle();
                HashSet supported = a_2.a;
                List<String> matched = new ArrayList<>();
                // A version counts only if the keyboard declares it and a_2.a also contains it; v1
                // is the only style this code renders.
                ArrayList<String> declared = style.getStringArrayList("androidx.autofill.inline.ui.version:key");
                if (declared != null) {
                    for (String version : declared) {
                        if (a_2.a.contains(version)) matched.add(version);
                    }
                }
                if (matched.contains("androidx.autofill.inline.ui.version:v1")) {
                    // All chips share one fixed request code with FLAG_IMMUTABLE and
                    // FLAG_UPDATE_CURRENT, so every chip's attribution points to the same plain
                    // launch of VaultActivity.
                    PendingIntent attribution = PendingIntent.getActivity(self, 31296, new Intent(self, VaultActivity.class), 201326592);
                    b_2 content = new b_2(attribution);
                    content.d = title;
                    content.e = subtitle;
                    content.c = Icon.createWithResource(self, R.drawable.ic_stat_mark);
                    content.f = title + " " + subtitle;
                    // Builds the v1 inline suggestion slice from the content's title, subtitle, icon and attribution
                    String contentTitle = content.d;
                    // A subtitle without a title, or an entry with no title, subtitle or icon,
                    // throws IllegalStateException before any slice is built.
                    if (contentTitle == null && content.c == null && content.e == null) {
                        throw new IllegalStateException("Title, subtitle, start icon, end icon are all null. Please set value for at least one of them");
                    }
                    if (contentTitle == null && content.e != null) {
                        throw new IllegalStateException("Cannot set the subtitle without setting the title.");
                    }
                    PendingIntent attributionIntent = content.b;
                    if (attributionIntent == null) throw new IllegalStateException("Attribution intent cannot be null.");
                    Icon startIcon = content.c;
                    // Each part is added with a hint string, which the parse loop below uses to
                    // find it again.
                    if (startIcon != null) g5.a_2.t(content.a, startIcon, Collections.singletonList("inline_start_icon"));
                    String titleText = content.d;
                    if (titleText != null) s.a_2.p(content.a, titleText, Collections.singletonList("inline_title"));
                    String subtitleText = content.e;
                    if (subtitleText != null) s.a_2.p(content.a, subtitleText, Collections.singletonList("inline_subtitle"));
                    Slice.Builder sliceBuilder = content.a;
                    g5.a_2.q();
                    s.a_2.o(sliceBuilder, attributionIntent, g5.a_2.c(content.a).addHints(Collections.singletonList("inline_attribution")).build());
                    String description = content.f;
                    if (description != null) s.a_2.p(content.a, description, Collections.singletonList("inline_content_description"));
                    Slice built = content.a.build();
                    r.a_2 info = new c_2(built);
                    // Walks the built slice and assigns each item a slot by format and hint. Text
                    // items need non-empty text, action items need the attribution hint, and image
                    // items need an icon. Items that match no slot are skipped.
                    for (SliceItem item : built.getItems()) {
                        String f = item.getFormat();
                        String slot = null;
                        switch (f) {
                            case "text":
                                if (!TextUtils.isEmpty(item.getText())) {
                                    if (item.getHints().contains("inline_title")) slot = "inline_title";
                                    else if (item.getHints().contains("inline_subtitle")) slot = "inline_subtitle";
                                    else if (item.getHints().contains("inline_content_description")) slot = "inline_content_description";
                                }
                                break;
                            case "action":
                                if (item.getAction() != null && item.getHints().contains("inline_attribution")) slot = "inline_attribution";
                                break;
                            case "image":
                                if (item.getIcon() != null) {
                                    if (item.getHints().contains("inline_start_icon")) slot = "inline_start_icon";
                                    else if (item.getHints().contains("inline_end_icon")) slot = "inline_end_icon";
                                }
                                break;
                        }
                        if (slot == null) continue;
                        switch (slot) {
                            case "inline_attribution":
                                g5.a_2.A(item);
                                break;
                            case "inline_start_icon":
                                g5.a_2.u(item);
                                break;
                            case "inline_end_icon":
                                g5.a_2.u(item);
                                break;
                            case "inline_title":
                                item.getText().toString();
                                break;
                            case "inline_subtitle":
                                item.getText().toString();
                                break;
                            case "inline_content_description":
                                g5.a_2.D(item);
                                break;
                        }
                    }
                    v0_2.n();
                    // The finished slice and the chosen spec together form the inline
                    // presentation.
                    inlinePresentation = v0_2.g(info.a, spec);
                }
            }
        }
        // Every field gets the same presentation and no value, because real values come only after
        // authentication.
        for (AutofillId id : ids) {
            if (inlinePresentation != null && Build.VERSION.SDK_INT >= 30) {
                v0_2.q(dataset, id, remoteViews, inlinePresentation);
            } else {
                dataset.setValue(id, null, remoteViews);
            }
        }
        // Picking the entry opens VaultActivity with the pick extras instead of filling directly.
        dataset.setAuthentication(intentSender);
        Dataset ds = dataset.build();
        j.d(ds, "build(...)");
        responseBuilder.addDataset(ds);
        // The counter is raised only after the dataset is added, so J also serves as the index of
        // the next entry and the base of its request code.
        counter.J++;
    }

    /**
     * Answers with datasets for matching vault items, or with null when there is nothing to fill.
     * The steps run in this order: skip this app's own forms, find fields, resolve the origin and
     * choose code or password mode. Then it loads and matches items, adds code entries, password
     * entries and the trailing vault entry, and finally sets the save info.
     */
    @Override
    public final void onFillRequest(FillRequest req, CancellationSignal cancelled, FillCallback cb) {
        j.e(req, "request");
        j.e(cancelled, "cancel");
        j.e(cb, "callback");
        FillContext ctx = (FillContext) m_2.q0(req.getFillContexts());
        if (ctx == null) {
            cb.onSuccess(null);
            return;
        }
        AssistStructure structure = ctx.getStructure();
        if (structure == null) {
            cb.onSuccess(null);
            return;
        }
        ComponentName activityComponent = structure.getActivityComponent();
        String appPkg = activityComponent != null ? activityComponent.getPackageName() : null;
        if (appPkg == null) appPkg = "";
        // Forms inside this app never get suggestions.
        if (appPkg.equals(getPackageName())) {
            cb.onSuccess(null);
            return;
        }
        ArrayList<FormField> fields = FieldCollector.collectFields(structure);
        ParsedCredentials h = CredentialHeuristics.buildCredentials(fields);
        FormField user = h.username;
        FormField pass = h.password;
        FormField newPass = h.newPassword;
        FormField otp = h.otp;
        // A form with none of the four roles gets no response.
        if (user == null && pass == null && newPass == null && otp == null) {
            cb.onSuccess(null);
            return;
        }
        h_2 oriHint = CredentialHeuristics.resolveOrigin(appPkg, h);
        String pageUrl = (String) oriHint.J;
        String pageApp = (String) oriHint.K;
        // Ids of missing roles are null; the instanceof filter below drops them, and if none
        // remain the request ends with null.
        Iterable idCandidates = m_2.g0(l_2.b0(new Object[]{user != null ? user.autofillId : null, pass != null ? pass.autofillId : null, newPass != null ? newPass.autofillId : null, otp != null ? otp.autofillId : null}));
        ArrayList<AutofillId> idList = new ArrayList<>();
        for (Object candidate : idCandidates) {
            if (candidate instanceof AutofillId) idList.add((AutofillId) candidate);
        }
        AutofillId[] ids = idList.toArray(new AutofillId[0]);
        if (ids.length == 0) {
            cb.onSuccess(null);
            return;
        }
        FormField keyed = null;
        // The first focused field sets the mode: if its inferred role is OTP, only codes are
        // offered. With no focused field, code mode applies when the form has a code field but no
        // password field.
        Iterator<FormField> keyIt = fields.iterator();
        while (true) {
            if (!keyIt.hasNext()) {
                break;
            }
            FormField field = keyIt.next();
            if (field.focused) {
                keyed = field;
                break;
            }
        }
        boolean otpMode = false;
        if (keyed != null) {
            otpMode = CredentialHeuristics.inferFieldType(keyed) == FieldRole.OTP;
        } else if (pass == null && otp != null) {
            otpMode = true;
        }
        InlineSuggestionsRequest inlineRequest = Build.VERSION.SDK_INT >= 30 ? req.getInlineSuggestionsRequest() : null;
        FillResponse.Builder resp = new FillResponse.Builder();
        Object loaded;
        try {
            // Any failure while loading the index is caught as a Failure result and replaced by
            // t_2.J, so the request goes on instead of failing.
            loaded = VaultIndex.loadIndex(this);
        } catch (Throwable e) {
            loaded = nc.b_2.k(e);
        }
        List<VaultItem> items = (List<VaultItem>) (loaded instanceof kotlin.Result.Failure ? t_2.J : loaded);
        // Code mode skips password matches; otherwise the origin matches go to m_2.w0 with 5.
        List<ItemMatch> passMatches = otpMode ? t_2.J : m_2.w0(VaultIndex.filterMatches(items, pageUrl, pageApp), 5);
        List<ItemMatch> otpMatches;
        // Code matches are looked up in code mode, or when the form has no password field.
        if (!otpMode && pass != null) {
            otpMatches = t_2.J;
        } else {
            Set pslTest = VaultIndex.publicSuffixes;
            j.e(pageUrl, "url");
            j.e(pageApp, "app");
            int capacity = x_2.Q(n_2.Y(items));
            // Items are indexed by id so that each matched item's keys can be resolved to linked
            // items.
            LinkedHashMap<String, VaultItem> byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (VaultItem item : items) {
                byId.put(item.id, item);
            }
            java.util.HashSet seen = new java.util.HashSet();
            List<ItemMatch> out = new ArrayList<>();
            for (ItemMatch im : VaultIndex.filterMatches(items, pageUrl, pageApp)) {
                VaultItem pi = im.item;
                // Only linked items of kind otp are kept, and seen lets each id in only once
                // across all matches. A blank title or subtitle is taken from the linking item: a
                // code item with title "" linked from an entry titled Mail shows as Mail.
                for (String key : pi.keys) {
                    VaultItem vi = byId.get(key);
                    if (vi == null || !vi.kind.equals("otp") || !seen.add(key)) continue;
                    out.add(new ItemMatch(new VaultItem(key, "otp", vi.title.length() == 0 ? pi.title : vi.title, vi.subtitle.length() == 0 ? pi.subtitle : vi.subtitle, vi.rules, vi.apps, vi.keys), im.matchUrl));
                }
            }
            otpMatches = m_2.w0(out, 3);
        }
        // Without an inline request the cap is 8; a keyboard limit of 0 is raised to 1.
        int maxInline = 8;
        if (Build.VERSION.SDK_INT >= 30 && inlineRequest != null) maxInline = inlineRequest.getMaxSuggestionCount();
        if (maxInline < 1) maxInline = 1;
        // One counter spans all three loops, so code entries come first and can use up the cap
        // before any password entry.
        s_2 count = new s_2();
        for (ItemMatch otpMatch : otpMatches) {
            VaultItem vi = otpMatch.item;
            // Code entries pass forceAuth as true and show the localized code label before the
            // subtitle.
            addVaultDataset(count, maxInline, this, pageUrl, pageApp, resp, ids, inlineRequest, vi.title, eb.h_2.E0(I18n.text(this, "vault.afCode") + " \u00b7 " + vi.subtitle, ' ', '\u00b7'), vi.id, true);
        }
        for (ItemMatch passMatch : passMatches) {
            VaultItem vi = passMatch.item;
            // A blank title falls back to the subtitle, and a blank subtitle falls back to the
            // no-user text.
            String title = vi.title.length() == 0 ? vi.subtitle : vi.title;
            String sub = vi.subtitle.length() == 0 ? I18n.text(this, "vault.afNoUser") : vi.subtitle;
            addVaultDataset(count, maxInline, this, pageUrl, pageApp, resp, ids, inlineRequest, title, sub, vi.id, false);
        }
        // The trailing entry opens the vault with an empty item id. Its label says unlock if the
        // item list is empty, fill if no entry was added and more otherwise. It counts against the
        // same cap: with a cap of 3 and 3 entries already added, it is dropped.
        String phrase = I18n.text(this, items.isEmpty() ? "vault.afUnlock" : count.J == 0 ? "vault.afFill" : "vault.afMore");
        String ta = I18n.text(this, "vault.afTap");
        addVaultDataset(count, maxInline, this, pageUrl, pageApp, resp, ids, inlineRequest, phrase, ta, "", false);
        ArrayList<AutofillId> saveIds = new ArrayList<>();
        // Saving is offered only when a password or new password field exists.
        for (Object aid : l_2.b0(new Object[]{pass != null ? pass.autofillId : null, newPass != null ? newPass.autofillId : null})) {
            if (aid instanceof AutofillId) saveIds.add((AutofillId) aid);
        }
        if (!saveIds.isEmpty()) {
            AutofillId anchor = user != null ? user.autofillId : null;
            // Type 1 is password; 8 for username is added when a username field exists, and that
            // field's id joins the required ids.
            int saveType = (anchor != null ? 8 : 0) | 1;
            List required = m_2.s0(saveIds, anchor != null ? d0_2.F(anchor) : t_2.J);
            // Flag 1 lets the save prompt appear once all tracked views become invisible, not only
            // when the session is committed.
            resp.setSaveInfo(new SaveInfo.Builder(saveType, (AutofillId[]) required.toArray(new AutofillId[0])).setFlags(1).build());
        }
        cb.onSuccess(resp.build());
    }

    /**
     * Reads the submitted credentials from the request's form and passes them to VaultActivity in
     * save mode. Every path ends with onSuccess, so an empty or unusable form is accepted without
     * any prompt.
     */
    @Override
    public final void onSaveRequest(SaveRequest req, SaveCallback cb) {
        j.e(req, "request");
        j.e(cb, "callback");
        FillContext ctx = (FillContext) m_2.q0(req.getFillContexts());
        if (ctx == null) {
            cb.onSuccess();
            return;
        }
        AssistStructure structure = ctx.getStructure();
        if (structure == null) {
            cb.onSuccess();
            return;
        }
        ComponentName activityComponent = structure.getActivityComponent();
        String pkg = activityComponent != null ? activityComponent.getPackageName() : null;
        if (pkg == null) pkg = "";
        eb.f_2 pattern = CredentialHeuristics.PASSWORD_PATTERN;
        ParsedCredentials h = CredentialHeuristics.buildCredentials(FieldCollector.collectFields(structure));
        h_2 parts = null;
        // A new password takes priority over the current one. An empty value or one longer than
        // 500 characters stops the save: a 501-character value goes straight to onSuccess with no
        // intent.
        FormField f = h.newPassword != null ? h.newPassword : h.password;
        String pw = f != null ? f.value : null;
        if (pw == null) pw = "";
        if (pw.length() != 0 && pw.length() <= 500) {
            FormField userF = h.username;
            String user = userF != null ? userF.value : null;
            if (user == null) user = "";
            // The username may be empty; it is passed through eb.h_2.C0 with 200 before it is
            // sent.
            parts = new h_2(eb.h_2.C0(user, 200), pw);
        }
        if (parts == null) {
            cb.onSuccess();
            return;
        }
        String user = (String) parts.J;
        String pass = (String) parts.K;
        h_2 hint = CredentialHeuristics.resolveOrigin(pkg, h);
        Intent push = new Intent(this, VaultActivity.class).putExtra("mode", "save").putExtra("url", (String) hint.J).putExtra("app", (String) hint.K).putExtra("save_user", user).putExtra("save_pw", pass);
        // On API 28 and up, the intent sender goes back through the callback and the system
        // launches it; the flags are FLAG_IMMUTABLE with FLAG_CANCEL_CURRENT.
        if (Build.VERSION.SDK_INT >= 28) {
            cb.onSuccess(PendingIntent.getActivity(this, 31256, push, 335544320).getIntentSender());
            return;
        }
        // Older versions start the activity directly, which needs FLAG_ACTIVITY_NEW_TASK because a
        // service has no task of its own.
        startActivity(push.addFlags(268435456));
        cb.onSuccess();
    }
}
