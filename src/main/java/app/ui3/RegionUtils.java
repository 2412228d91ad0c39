/*
 * Filters by region. A static table maps a region code to the item region codes it may show.
 * isRecent checks whether an ISO-8601 instant lies in the last 30 days. splitByRegion uses the
 * table to split items into shown and hidden lists and reports whether every hidden item is "cn".
 */
package app.ui3;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RegionUtils {
    /**
     * The keys are cn, tw, hk, jp, us, gb and global. Wider regions list more codes: hk allows hk,
     * tw and cn, and gb allows uk, gb and eu.
     */
    public static final Object regionCountries;
    public static final Set usTimeZones;

    static {
        ha.h_2[] pairs = new ha.h_2[7];
        List cn = c8.d0_2.F("cn");
        pairs[0] = new ha.h_2("cn", cn);
        List tw = c8.d0_2.G(new String[]{"tw", "cn"});
        pairs[1] = new ha.h_2("tw", tw);
        List hk = c8.d0_2.G(new String[]{"hk", "tw", "cn"});
        pairs[2] = new ha.h_2("hk", hk);
        List jp = c8.d0_2.F("jp");
        pairs[3] = new ha.h_2("jp", jp);
        List us = c8.d0_2.F("us");
        pairs[4] = new ha.h_2("us", us);
        List gb = c8.d0_2.G(new String[]{"uk", "gb", "eu"});
        pairs[5] = new ha.h_2("gb", gb);
        pairs[6] = new ha.h_2("global", ia.t_2.J);
        regionCountries = ia.x_2.S(pairs);
        usTimeZones = ia.l_2.l0(new String[]{"America/New_York", "America/Chicago", "America/Denver", "America/Los_Angeles", "America/Phoenix", "America/Anchorage", "America/Detroit"});
    }

    // True when the timestamp lies within the last 30 days
    public static boolean isRecent(String createdAt) {
        boolean recent = false;
        if (eb.h_2.k0(createdAt)) {
            return false;
        }
        try {
            // elapsed is now minus the parsed instant. 30 days is 2,592,000,000 ms, and the upper
            // bound is one more, so exactly 30 days still counts. A future time gives a negative
            // value and false. A string that does not parse is caught and gives false.
            long currentTimeMillis = System.currentTimeMillis() - Instant.parse(createdAt).toEpochMilli();
            if (0 <= currentTimeMillis && currentTimeMillis < 2592000001L) {
                recent = true;
            }
            return recent;
        } catch (Throwable e) {
            return false;
        }
    }

    // Splits items into those shown in the region and the rest; the flag tells whether all of the rest are "cn" items
    public static ha.m_2 splitByRegion(List items, String region, va.c_2 regionOf) {
        // A region not found in the table falls back to ia.t_2.J.
        List allowed = (List) ((Map) regionCountries).get(region);
        if (allowed == null) {
            allowed = ia.t_2.J;
        }
        ArrayList matching = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String itemRegion = (String) regionOf.k(next);
            boolean isGlobal = wa.j.a(itemRegion, "global");
            int shown = 1;
            // An item is shown when its region is "global", when eb.h_2.k0 is true for it, or when
            // it is in allowed. For example, with region "hk", a "tw" item is shown and a "jp"
            // item is not.
            if (!isGlobal && !eb.h_2.k0(itemRegion) && !allowed.contains(itemRegion)) {
                shown = 0;
            }
            if (shown != 0) {
                matching.add(next);
            }
        }
        ArrayList others = new ArrayList();
        for (Object item : items) {
            String itemRegion = (String) regionOf.k(item);
            // This is the exact complement of the first test, so each item lands in one list,
            // provided regionOf returns the same value on both calls.
            int shown = (wa.j.a(itemRegion, "global") || eb.h_2.k0(itemRegion) || allowed.contains(itemRegion)) ? 1 : 0;
            if (shown == 0) {
                others.add(item);
            }
        }
        // The flag stays true when others is empty and stops at the first non-"cn" item.
        // ["cn","cn"] gives true, and ["cn","jp"] gives false.
        boolean onlyChina = true;
        if (!others.isEmpty()) {
            Iterator othersIterator = others.iterator();
            while (true) {
                if (!othersIterator.hasNext()) {
                    break;
                } else if (!wa.j.a(regionOf.k(othersIterator.next()), "cn")) {
                    onlyChina = false;
                    break;
                }
            }
        }
        return new ha.m_2(matching, others, Boolean.valueOf(onlyChina));
    }
}
