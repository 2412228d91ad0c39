package app.vault.web;

/**
 * One URL rule of a login item: host and port for an exact match, registrable domain for a site
 * match; siteMatch set turns the site match off, secure limits the rule to https.
 */
public final class UrlRule {
    public final String host;
    public final String domain;
    public final boolean siteMatch;
    public final boolean secure;
    public final String port;

    public UrlRule(String host, String domain, boolean siteMatch, boolean secure, String port) {
        this.host = host;
        this.domain = domain;
        this.siteMatch = siteMatch;
        this.secure = secure;
        this.port = port;
    }
}
