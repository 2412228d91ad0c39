package app.vault.web;

import java.util.List;

/**
 * One entry of the autofill index: a "login" or "otp" item with its display texts, its URL rules,
 * the app packages it belongs to and the ids of its linked OTP items.
 */
public final class VaultItem {
    public final String id;
    public final String kind;
    public final String title;
    public final String subtitle;
    public final List<UrlRule> rules;
    public final List<String> apps;
    public final List<String> keys;

    public VaultItem(String id, String kind, String title, String subtitle, List rules, List apps, List keys) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.rules = rules;
        this.apps = apps;
        this.keys = keys;
    }
}
