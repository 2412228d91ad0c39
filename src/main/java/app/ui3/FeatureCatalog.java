/*
 * Builds a static, insertion-ordered registry of the app's four features keyed by id, filled once
 * in the static initializer through add, plus two caption arrays indexed by language. Callers read
 * it through any of the three map fields, which share one map.
 */
package app.ui3;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's features by id (catalog, features and byKey are one map), and the captions of the
 * feature sections, each by language index (zh-CN, zh-TW, en, ja, ko).
 */
public abstract class FeatureCatalog {
    public static final Map<String, FeatureSpec> catalog = new LinkedHashMap<>();
    /**
     * Same map object as catalog, not a copy, so a put through any of the three fields is seen by
     * all of them.
     */
    public static final Map<String, FeatureSpec> features = catalog;
    public static final Map<String, FeatureSpec> byKey = catalog;
    public static final String[] titles = {"工具", "工具", "Tools", "ツール", "도구"};
    public static final String[] allLabels = {"全部功能", "全部功能", "All features", "すべての機能", "모든 기능"};

    static {
        // Runs after the field initializers above, so catalog already exists; the order of these
        // calls is the map's iteration order.
        add(new FeatureSpec("sop", "M5 4.5h14v15H5zM8.5 9h7M8.5 12.5h7M8.5 16h4", new String[]{"流程", "流程", "Routines", "ルーティン", "루틴"},
                new String[]{"每日流程与提醒", "每日流程與提醒", "Daily routines and reminders", "毎日のルーティンと通知", "매일 루틴과 알림"}, "", "/sop"));
        add(new FeatureSpec("music", "M9 18V6l10-2v12M9 18a2.5 2.5 0 1 1-5 0 2.5 2.5 0 0 1 5 0zM19 16a2.5 2.5 0 1 1-5 0 2.5 2.5 0 0 1 5 0z", new String[]{"音乐", "音樂", "Music", "音楽", "음악"},
                new String[]{"专注时听音乐", "專注時聽音樂", "Music while you focus", "集中しながら音楽", "집중하며 음악 듣기"}, "", "/music"));
        add(new FeatureSpec("forest", "M12 3l6 9h-4l4 6H6l4-6H6zM12 18v3", new String[]{"森林", "森林", "Forest", "森", "숲"},
                new String[]{"专注种树", "專注種樹", "Grow trees by focusing", "集中して木を育てる", "집중해서 나무 키우기"}, "", "/focus/forest"));
        add(new FeatureSpec("pet", "M12 19.5s-7-4.3-7-9.6A3.9 3.9 0 0 1 12 7.6a3.9 3.9 0 0 1 7 2.3c0 5.3-7 9.6-7 9.6z", new String[]{"一起", "一起", "Together", "いっしょに", "함께"},
                new String[]{"和伴侣一起养宠物", "和伴侶一起養寵物", "Raise a pet together", "いっしょにペットを育てる", "함께 반려동물 키우기"}, "", "/pet/together"));
    }

    private static void add(FeatureSpec spec) {
        // A repeated id replaces the earlier spec but keeps that id's original position in the
        // iteration order.
        catalog.put(spec.id, spec);
    }
}
