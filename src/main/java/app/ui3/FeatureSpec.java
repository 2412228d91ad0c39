package app.ui3;

/**
 * One feature of the app's feature list: its SVG icon path, its title and subtitle in the five
 * languages (by language index), the feature it depends on ("" for none) and its web page.
 */
public final class FeatureSpec {
    public final String id;
    public final String icon;
    public final String iconPath;
    public final String[] titles;
    public final String[] subtitles;
    public final String parentId;
    public final String route;

    public FeatureSpec(String id, String icon, String[] titles, String[] subtitles, String parentId, String route) {
        this.id = id;
        this.icon = icon;
        this.iconPath = icon;
        this.titles = titles;
        this.subtitles = subtitles;
        this.parentId = parentId;
        this.route = route;
    }
}
