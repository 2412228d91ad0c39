package app.vault.web;

import android.text.InputType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Pure-data heuristics that classify form fields, build credentials and resolve origins.
 */
public abstract class CredentialHeuristics {

    /**
     * Text matching these words leaves a field unclassified even when it is typed as a password,
     * because the search guard runs before every keyword and structural check.
     */
    static final String COUPON_PATTERN = "(search|query|搜索|搜尋|検索|검색|captcha|coupon|promo)";

    /**
     * Tested before the new-password keywords on password-typed fields, so text matching both
     * patterns yields OTP.
     */
    static final String OTP_TOKEN_PATTERN =
            "(one[-_ ]?time|otp|totp|2fa|two[-_ ]?factor|mfa|verification[-_ ]?code" +
            "|auth(entication)?[-_ ]?code|security[-_ ]?code|passcode" +
            "|验证码|驗證碼|動態密碼|动态密码|認証コード|確認コード|ワンタイム|인증\\s*코드|인증번호|보안\\s*코드)";

    /**
     * Consulted only after the OTP keywords, so text such as "phone verification code" resolves to
     * OTP, not username.
     */
    static final String USERNAME_TOKEN_PATTERN =
            "(user(name)?|login|e-?mail|account|identifier|phone|mobile" +
            "|帐号|账号|帳號|用户名|使用者名稱|邮箱|郵箱|手机号|手機|ユーザー|メール|アカウント|아이디|이메일|사용자|계정)";

    /**
     * Also matches generic words such as "again" or "create"; it is consulted only for fields that
     * already look like passwords.
     */
    static final String NEW_PASSWORD_TOKEN_PATTERN =
            "(new|confirm|repeat|retype|again|create|register|signup|sign[-_ ]up" +
            "|新密码|新密碼|确认|確認|再次|新しい|새\\s*비밀번호|확인)";

    /**
     * Used only by the plain-text fallback in step 6; password-typed fields are decided
     * structurally.
     */
    static final String PASSWORD_TOKEN_PATTERN =
            "(pass(word|wd|code)?|pwd|密码|密碼|パスワード|비밀번호)";

    /** Hard login-context signals (multilingual). */
    public static final eb.f_2 OTP_PATTERN =
            new eb.f_2(OTP_TOKEN_PATTERN, 0);

    public static final eb.f_2 USERNAME_PATTERN =
            new eb.f_2(USERNAME_TOKEN_PATTERN, 0);

    public static final eb.f_2 NEW_PASSWORD_PATTERN =
            new eb.f_2(NEW_PASSWORD_TOKEN_PATTERN, 0);

    public static final eb.f_2 PASSWORD_PATTERN =
            new eb.f_2(PASSWORD_TOKEN_PATTERN, 0);

    /**
     * Non-login intent signals: search boxes, captchas and promo/coupon codes.
     */
    public static final eb.f_2 SEARCH_PATTERN =
            new eb.f_2(COUPON_PATTERN, 0);

    /**
     * Known browser packages for which the form's web domain is used as the origin.
     */
    public static final Set<String> BROWSER_PACKAGES = ia.l_2.l0(new String[]{
            "com.android.chrome", "com.chrome.beta", "com.chrome.dev",
            "com.chrome.canary", "org.chromium.chrome", "org.mozilla.firefox",
            "org.mozilla.firefox_beta", "org.mozilla.fenix", "org.mozilla.focus",
            "com.microsoft.emmx", "com.sec.android.app.sbrowser", "com.sec.android.app.sbrowser.beta",
            "com.brave.browser", "com.opera.browser", "com.opera.mini.native",
            "com.vivaldi.browser", "com.duckduckgo.mobile.android"});

    /**
     * Classifies every field and picks the username, password, new-password and OTP fields
     * together with the form's web domain and scheme.
     */
    public static ParsedCredentials buildCredentials(ArrayList<FormField> fields) {
        // Holds one role, or null, per field, in the same order as fields; every index search
        // below depends on that alignment.
        final ArrayList<FieldRole> resolved =
                new ArrayList<FieldRole>(ia.n_2.Y(fields));

        // First pass: apply field-level type inference
        for (final FormField f : fields) resolved.add(inferFieldType(f));

        // Locate the first password, new-password and OTP fields before the username.
        int passwordIndex = -1;
        for (int i = 0, n = resolved.size(); i < n; i++) {
            if (resolved.get(i) == FieldRole.PASSWORD) { passwordIndex = i; break; }
        }

        int newPasswordIndex = -1;
        for (int i = 0, n = resolved.size(); i < n; i++) {
            if (resolved.get(i) == FieldRole.NEW_PASSWORD) { newPasswordIndex = i; break; }
        }

        int otpIndex = -1;
        for (int i = 0, n = resolved.size(); i < n; i++) {
            if (resolved.get(i) == FieldRole.OTP) { otpIndex = i; break; }
        }

        // An index of -1 means that role was not found and is dropped here.
        final Iterable allocated = c8.d0_2.G(new Integer[]{passwordIndex, newPasswordIndex});
        final List<Integer> positiveAlloc = new ArrayList<Integer>();
        for (Object element : allocated) {
            if (((Number) element).intValue() >= 0) positiveAlloc.add((Integer) element);
        }
        final Integer firstAllocated = (Integer) ia.m_2.r0(positiveAlloc);
        // Stays -1 when neither a password nor a new-password field exists.
        final int firstCredentialIndex = firstAllocated != null ? firstAllocated : -1;
        // With no credential field, the username search covers the whole form.
        final int searchFrom =
                firstCredentialIndex >= 0 ? firstCredentialIndex : fields.size();

        int usernameIndex = -1;
        // Walks backwards so the username closest to the credential wins. For example, roles
        // [USERNAME, USERNAME, PASSWORD] give index 1. Username fields after the credential are
        // never chosen.
        for (int i = searchFrom - 1; i >= 0; i--) {
            if (resolved.get(i) == FieldRole.USERNAME) {
                usernameIndex = i;
                break;
            }
        }

        // Fallback: an unclassified text field right before the first credential field is the username.
        if (usernameIndex < 0 && firstCredentialIndex > 0) {
            final int fallbackIndex = firstCredentialIndex - 1;
            // Only the class bits count here, so the variation does not matter.
            final int fallbackInputClass = fields.get(fallbackIndex).inputType
                    & InputType.TYPE_MASK_CLASS;
            // A field that already has a role, including OTP, is never reused as the username.
            if (fallbackInputClass == InputType.TYPE_CLASS_TEXT
                    && resolved.get(fallbackIndex) == null) {
                usernameIndex = fallbackIndex;
            }
        }

        // First field that carries a web domain.
        FormField source = null;
        // The domain comes from the first field that carries one, even when that field is not a
        // selected credential field.
        for (final FormField f : fields) {
            if (f.webDomain.length() > 0) {
                source = f;
                break;
            }
        }
        return new ParsedCredentials(
                (FormField) ia.m_2.l0(usernameIndex, fields),
                (FormField) ia.m_2.l0(passwordIndex, fields),
                (FormField) ia.m_2.l0(newPasswordIndex, fields),
                (FormField) ia.m_2.l0(otpIndex, fields),
                source != null ? source.webDomain : "",
                source != null && source.webScheme != null ? source.webScheme : "");
    }

    /**
     * Classifies a single {@link FormField} using, in priority order:
     * <ol>
     *   <li>autofill hints and the HTML {@code autocomplete} attribute</li>
     *   <li>HTML {@code @type}, {@code inputType} flags and keyword patterns on the field's text</li>
     * </ol>
     * Returns {@code null} when no role matches.
     */
    public static FieldRole inferFieldType(final FormField f) {
        final String htmlType = f.htmlType;

        // Holds only lowercased hints, so the equality checks below are case-insensitive.
        final List<String> hints = new ArrayList<>(ia.n_2.Y(f.hints));
        for (final String h : f.hints) {
            final String lc = h.toLowerCase(Locale.ROOT);
            hints.add(lc);
        }

        final String htmlAutocomplete =
                f.htmlAutocomplete.toLowerCase(Locale.ROOT);
        // Id, hint, name and label text joined for keyword matching.
        final String hintText = ia.m_2.o0(
                c8.d0_2.G(new String[]{f.idEntry, f.hint, f.htmlName, f.label}),
                " ", null, null, null, 62);

        // ── 1. Android + W3C compound OTP hints ───────────────────────────────
        if (!hints.isEmpty()) {
            // The order is OTP, then new password, then password, then username. A field whose
            // hints include both an OTP hint and "password" resolves to OTP.
            for (final String h : hints) {
                if (eb.h_2.a0(h, "otp", false) || h.equals("smsotpcode")
                        || eb.h_2.a0(h, "one-time-code", false)) return FieldRole.OTP;
            }
        }
        if (eb.h_2.a0(htmlAutocomplete, "one-time-code", false)) return FieldRole.OTP;

        // ── 2. Android/W3C explicit hints ─────────────────────────────────────
        if (!hints.isEmpty()) {
            for (final String h : hints) {
                // Checked before the plain password hints, so a new-password hint is never read as
                // a current password.
                if (eb.h_2.a0(h, "newpassword", false)
                        || h.equals("new-password"))
                    return FieldRole.NEW_PASSWORD;
            }
        }
        if (eb.h_2.a0(htmlAutocomplete, "new-password", false)) return FieldRole.NEW_PASSWORD;

        if (!hints.isEmpty()) {
            for (final String h : hints) {
                if (h.equals("password") || h.equals("current-password"))
                    return FieldRole.PASSWORD;
            }
        }
        if (eb.h_2.a0(htmlAutocomplete, "current-password", false)) return FieldRole.PASSWORD;

        if (!hints.isEmpty()) {
            for (final String h : hints) {
                if (h.equals("username") || h.equals("emailaddress") || h.equals("email") || h.equals("phone"))
                    return FieldRole.USERNAME;
            }
        }
        // An email autocomplete value is rejected when it also matches "off".
        if (eb.h_2.a0(htmlAutocomplete, "username", false)
                || (eb.h_2.a0(htmlAutocomplete, "email", false)
                    && !eb.h_2.a0(htmlAutocomplete, "off", false)))
            return FieldRole.USERNAME;

        // ── 3. inputType class and variation ─────────────────────────────────
        final int inputType = f.inputType;
        // Variation values repeat across classes, so every variation test below is paired with its
        // class.
        final int typeClass = inputType & InputType.TYPE_MASK_CLASS;
        final int typeVariation = inputType & InputType.TYPE_MASK_VARIATION;

        // ── 4. Non-login intent guard (search / captcha / coupon) ────────────
        // Fields whose text names search, captcha or promo/coupon codes stay unclassified;
        // this check precedes the keyword-based OTP decisions.
        if (SEARCH_PATTERN.a(hintText) || htmlType.equalsIgnoreCase("search")) return null;

        // ── 5. Structural signals: HTML @type, then inputType flags ───────────
        // If the field structurally looks like a password field, classify as OTP, NEW_PASSWORD or PASSWORD.
        final boolean structuralIsPassword = htmlType.equalsIgnoreCase("password")
                || (typeClass == InputType.TYPE_CLASS_TEXT
                    && (typeVariation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || typeVariation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || typeVariation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD))
                || (typeClass == InputType.TYPE_CLASS_NUMBER
                    && typeVariation == InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        // Password-typed fields never become USERNAME; the keywords only refine them to OTP or
        // NEW_PASSWORD.
        if (structuralIsPassword) {
            if (OTP_PATTERN.a(hintText)) return FieldRole.OTP;
            if (NEW_PASSWORD_PATTERN.a(hintText)) return FieldRole.NEW_PASSWORD;
            return FieldRole.PASSWORD;
        }

        // OTP keywords in the text of non-password fields.
        if (OTP_PATTERN.a(hintText)) return FieldRole.OTP;

        // Email / phone inputType / email HTML type — usernames
        if (htmlType.equalsIgnoreCase("email") || htmlType.equalsIgnoreCase("tel")
                || (typeClass == InputType.TYPE_CLASS_TEXT
                    && (typeVariation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || typeVariation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS))
                || USERNAME_PATTERN.a(hintText))
            return FieldRole.USERNAME;

        // ── 6. Plain-text password fallback (no other signal matched) ─────────
        if (typeClass == InputType.TYPE_CLASS_TEXT && PASSWORD_PATTERN.a(hintText)
                && htmlType.length() == 0)
            return FieldRole.PASSWORD;

        return null; // unresolved — buildCredentials may still pick it as the username
    }

    // ── Shared origin resolution ──────────────────────────────────────────────

    /**
     * For a known browser package with a valid web domain, returns an http(s) origin URL built
     * from that domain paired with an empty package; otherwise an empty origin paired with the
     * caller package.
     */
    public static ha.h_2 resolveOrigin(final String callerPackage, final ParsedCredentials credentials) {
        // Lowercased first, so the pattern below needs only lowercase letters.
        final String domain = eb.h_2.D0(credentials.webDomain).toString().toLowerCase(Locale.ROOT);
        if (BROWSER_PACKAGES.contains(callerPackage) && domain.length() > 0) {
            // Allows letters, digits, dots and hyphens up to 253 characters, plus an optional port
            // of up to five digits. A path, user info or spaces fail the match.
            final Pattern domainPattern = Pattern.compile("^[a-z0-9.-]{1,253}(:\\d{1,5})?$");
            if (domainPattern.matcher(domain).matches()) {
                // Only an explicit "http" keeps http; an empty or any other scheme gives https.
                final String scheme = !credentials.webScheme.equalsIgnoreCase("http") ? "https" : "http";
                return new ha.h_2(scheme + "://" + domain + "/", "");
            }
        }
        // Non-browser callers, and browsers with an empty or malformed domain, are identified by
        // package.
        return new ha.h_2("", callerPackage);
    }

}
