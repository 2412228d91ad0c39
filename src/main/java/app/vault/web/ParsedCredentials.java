/*
 * Bundles the fields chosen from one form for each credential role (username, password, new
 * password and one-time code) together with the page's web domain and scheme. A role may be null
 * when the form has no field for it, and hashCode and toString both handle those nulls. equals
 * compares all six members pairwise.
 */
package app.vault.web;

import app.dispatch2.PrefsHelper;

public final class ParsedCredentials {
    public final FormField newPassword;
    public final FormField otp;
    public final FormField password;
    public final FormField username;
    public final String webDomain;
    public final String webScheme;

    /**
     * The third argument becomes newPassword. The order is username, password, newPassword, otp,
     * then domain and scheme, which differs from the declaration order of the fields.
     */
    public ParsedCredentials(FormField username, FormField password, FormField formField, FormField otp, String webDomain, String webScheme) {
        this.username = username;
        this.password = password;
        this.newPassword = formField;
        this.otp = otp;
        this.webDomain = webDomain;
        this.webScheme = webScheme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedCredentials)) {
            return false;
        }
        ParsedCredentials parsedCredentials = (ParsedCredentials) other;
        return wa.j.a(this.username, parsedCredentials.username) && wa.j.a(this.password, parsedCredentials.password) && wa.j.a(this.newPassword, parsedCredentials.newPassword) && wa.j.a(this.otp, parsedCredentials.otp) && wa.j.a(this.webDomain, parsedCredentials.webDomain) && wa.j.a(this.webScheme, parsedCredentials.webScheme);
    }

    @Override
    public final int hashCode() {
        FormField formField = this.username;
        // A null field counts as 0, and the running value is multiplied by 31 after each of the
        // four fields. For example, with username hash U and the other three null, the partial
        // result is U·31⁴ before webDomain is folded in and webScheme.hashCode() is added.
        int iHashCode = (formField == null ? 0 : formField.hashCode()) * 31;
        FormField formField2 = this.password;
        int iHashCode2 = (iHashCode + (formField2 == null ? 0 : formField2.hashCode())) * 31;
        FormField formField3 = this.newPassword;
        int iHashCode3 = (iHashCode2 + (formField3 == null ? 0 : formField3.hashCode())) * 31;
        FormField formField4 = this.otp;
        return this.webScheme.hashCode() + PrefsHelper.combineStringHash((iHashCode3 + (formField4 != null ? formField4.hashCode() : 0)) * 31, this.webDomain, 31);
    }

    @Override
    public final String toString() {
        // Each present field prints through FormField.toString, so the output nests Field(...)
        // blocks, while absent roles print as null.
        return "Parsed(username=" + this.username + ", password=" + this.password + ", newPassword=" + this.newPassword + ", otp=" + this.otp + ", webDomain=" + this.webDomain + ", webScheme=" + this.webScheme + ")";
    }
}
