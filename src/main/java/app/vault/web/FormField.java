/*
 * Immutable record of one form input: its AutofillId, hint list, input type, id entry and hint
 * text, HTML type, autocomplete and name attributes, label, focus flag, current value, and the
 * page's web domain and scheme. All thirteen fields take part in equals, hashCode and toString, so
 * two instances are equal only when every field matches.
 */
package app.vault.web;

import app.core.Util;

import app.dispatch2.PrefsHelper;

import android.view.autofill.AutofillId;

import java.util.List;

public final class FormField {
    public final AutofillId autofillId;
    public final boolean focused;
    public final String hint;
    public final List<String> hints;
    public final String htmlAutocomplete;
    public final String htmlName;
    public final String htmlType;
    public final String idEntry;
    public final int inputType;
    public final String label;
    public final String value;
    public final String webDomain;
    public final String webScheme;

    /**
     * Parameters arrive in a different order from the field declarations (hints before inputType,
     * idEntry before hint, focused between label and value), so callers must follow this
     * signature, not the field list. hints is a raw List and is stored as passed.
     */
    public FormField(AutofillId autofillId, List hints, int inputType, String idEntry, String hint, String htmlType, String htmlAutocomplete, String htmlName, String label, boolean focused, String value, String webDomain, String webScheme) {
        wa.j.e(htmlName, "htmlName");
        this.autofillId = autofillId;
        this.hints = hints;
        this.inputType = inputType;
        this.idEntry = idEntry;
        this.hint = hint;
        this.htmlType = htmlType;
        this.htmlAutocomplete = htmlAutocomplete;
        this.htmlName = htmlName;
        this.label = label;
        this.focused = focused;
        this.value = value;
        this.webDomain = webDomain;
        this.webScheme = webScheme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FormField) {
            FormField formField = (FormField) other;
            // Every field is compared: inputType and focused by value, htmlName through wa.j.a,
            // and the rest with equals.
            if (this.autofillId.equals(formField.autofillId) && this.hints.equals(formField.hints) && this.inputType == formField.inputType && this.idEntry.equals(formField.idEntry) && this.hint.equals(formField.hint) && this.htmlType.equals(formField.htmlType) && this.htmlAutocomplete.equals(formField.htmlAutocomplete) && wa.j.a(this.htmlName, formField.htmlName) && this.label.equals(formField.label) && this.focused == formField.focused && this.value.equals(formField.value) && this.webDomain.equals(formField.webDomain) && this.webScheme.equals(formField.webScheme)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from autofillId.hashCode() times 31 and then folds in hints and
        // inputType. The next line continues with the strings from idEntry through label, then
        // focused, value and webDomain, and finally adds webScheme.hashCode() with no multiplier.
        // Any field added to equals must also be added here, or equal objects could hash
        // differently.
        int iCombineIntHash = PrefsHelper.combineIntHash(this.inputType, PrefsHelper.e(this.hints, this.autofillId.hashCode() * 31, 31), 31);
        return this.webScheme.hashCode() + PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(Util.combineBooleanHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(iCombineIntHash, this.idEntry, 31), this.hint, 31), this.htmlType, 31), this.htmlAutocomplete, 31), this.htmlName, 31), this.label, 31), 31, this.focused), this.value, 31), this.webDomain, 31);
    }

    @Override
    public final String toString() {
        // autofillId is printed under the key "id=", not idEntry, and the field's current value
        // appears in the text.
        StringBuilder sb = new StringBuilder("Field(id=");
        sb.append(this.autofillId);
        sb.append(", hints=");
        sb.append(this.hints);
        sb.append(", inputType=");
        sb.append(this.inputType);
        sb.append(", idEntry=");
        sb.append(this.idEntry);
        sb.append(", hint=");
        Util.appendAll(sb, this.hint, ", htmlType=", this.htmlType, ", htmlAutocomplete=");
        Util.appendAll(sb, this.htmlAutocomplete, ", htmlName=", this.htmlName, ", label=");
        sb.append(this.label);
        sb.append(", focused=");
        sb.append(this.focused);
        sb.append(", value=");
        Util.appendAll(sb, this.value, ", webDomain=", this.webDomain, ", webScheme=");
        return PrefsHelper.appendAndFinish(sb, this.webScheme, ")");
    }
}
