package app.vault.web;

/** A vault item matched to a page or app, with how it matched: "exact", "site" or "app". */
public final class ItemMatch {
    public final VaultItem item;
    public final String matchUrl;

    public ItemMatch(VaultItem item, String matchUrl) {
        this.item = item;
        this.matchUrl = matchUrl;
    }
}
