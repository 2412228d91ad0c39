package app.vault.web;

/** The parts of a page URL that rules match against; port is "" for the scheme's default. */
public final class UrlInfo {
    public final boolean secure;
    public final String host;
    public final String domain;
    public final boolean idn;
    public final boolean ip;
    public final String port;

    public UrlInfo(boolean secure, String host, String domain, boolean idn, boolean ip, String port) {
        this.secure = secure;
        this.host = host;
        this.domain = domain;
        this.idn = idn;
        this.ip = ip;
        this.port = port;
    }
}
