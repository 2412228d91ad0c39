/*
 * Keeps a short list of recently opened room ids in the ws SharedPreferences file, and parses room
 * ids and energy data. saveRecentRoom reads the list through loadRecentRooms, drops any entry with
 * the same id, passes the rest and the new timestamped entry through ia.m_2.s0 and ia.m_2.w0 with
 * 5, and stores id/at objects as a JSON array. Every stored or returned id has passed a
 * ten-character a-z and 2-7 pattern.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ha.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RoomStore {
    /**
     * Exactly ten characters from a-z and 2-7 with nothing around them; its c(...) is the test
     * used for entered, stored and saved ids.
     */
    public static final eb.f_2 ROOM_ID_PATTERN = new eb.f_2("^[a-z2-7]{10}$");
    public static final eb.f_2 ROOM_URL_PATTERN = new eb.f_2("^https://(cn\\.)?apphost\\.example/focus/rooms/([a-z2-7]{10})(?:[/?#].*)?$");

    public static final Forest parseEnergy(JSONObject jSONObject) {
        // Returns null without an energy object; missing fields read as 0 through optInt except
        // perDay, which defaults to 300, and count and streak come from the outer object.
        JSONObject optJSONObject = jSONObject.optJSONObject("energy");
        if (optJSONObject == null) {
            return null;
        }
        return new Forest(optJSONObject.optInt("today"), optJSONObject.optInt("perDay", 300), optJSONObject.optInt("balance"), optJSONObject.optInt("earned"), jSONObject.optInt("count"), jSONObject.optInt("streak"));
    }

    // Accepts a bare room id, a share link or an app link.
    public static final String normalizeRoomId(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String trimmed = eb.h_2.D0(text).toString();
        Locale locale = Locale.ROOT;
        // A bare id is tested on a Locale.ROOT lower-cased copy, so " ABCDEFGHIJ " returns
        // abcdefghij, while both link patterns run on the trimmed text as given.
        String lowerCase = trimmed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (ROOM_ID_PATTERN.c(lowerCase)) {
            String lowerCase2 = trimmed.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            return lowerCase2;
        }
        l8.s_2 match = eb.f_2.b(ROOM_URL_PATTERN, trimmed);
        if (match != null) {
            // Index 2 is the id because the optional cn. prefix is group 1.
            return (String) ((eb.e_2) match.l()).get(2);
        }
        // This pattern is built on each call and has one group, so the id is at index 1; text
        // matching none of the three forms yields null.
        l8.s_2 match1 = eb.f_2.b(new eb.f_2("^example\\.apphost\\.app://rooms/([a-z2-7]{10})$"), trimmed);
        if (match1 != null) {
            return (String) ((eb.e_2) match1.l()).get(1);
        }
        return null;
    }

    // Entries older than seven days are dropped.
    public static final List loadRecentRooms(Context context, long now) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "ctx");
        try {
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("ws", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            String string = sharedPreferences.getString("rooms.recent", null);
            if (string == null) {
                string = "[]";
            }
            JSONArray jSONArray = new JSONArray(string);
            kotlin.ranges.IntRange intRange = gc.l_2.M(0, jSONArray.length());
            ArrayList arrayList = new ArrayList(ia.n_2.Y(intRange));
            Iterator indexIterator = intRange.iterator();
            while (((kotlin.collections.IntIterator) indexIterator).hasNext()) {
                // getJSONObject throws if an element is not an object, which sends the whole load
                // to the catch block.
                arrayList.add(jSONArray.getJSONObject(((kotlin.collections.IntIterator) indexIterator).nextInt()));
            }
            ArrayList arrayList2 = new ArrayList(ia.n_2.Y(arrayList));
            Iterator objectIterator = arrayList.iterator();
            while (objectIterator.hasNext()) {
                JSONObject jSONObject = (JSONObject) objectIterator.next();
                // A missing id fails ROOM_ID_PATTERN, and a missing at reads as 0, which leaves
                // now minus it far past the limit.
                String optString = jSONObject.optString("id");
                Long valueOf = Long.valueOf(jSONObject.optLong("at"));
                arrayList2.add(new Pair(optString, valueOf));
            }
            Collection arrayList3 = new ArrayList();
            result = arrayList3;
            Iterator pairIterator = arrayList2.iterator();
            while (pairIterator.hasNext()) {
                Pair pair = (Pair) pairIterator.next();
                Object first = pair.getFirst();
                Intrinsics.checkNotNullExpressionValue(first, "<get-first>(...)");
                // 604800000 ms is 7 × 24 × 3600 × 1000; the test is strict, so an entry exactly
                // that old is dropped, and a future timestamp gives a negative gap and is kept.
                if (ROOM_ID_PATTERN.c((CharSequence) first) && now - ((Number) pair.getSecond()).longValue() < 604800000L) {
                    arrayList3.add(pair);
                }
            }
        }
        catch (Throwable failure) {
            result = nc.b_2.k(failure);
        }
        Object emptyList = ia.t_2.J;
        // A caught Throwable is stored through nc.b_2.k, and a kotlin.Result.Failure result is
        // replaced by ia.t_2.J.
        if (result instanceof kotlin.Result.Failure) {
            result = emptyList;
        }
        return (List) result;
    }

    public static final void saveRecentRoom(Context context, String id) {
        try {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(id, "id");
            if (!RoomStore.ROOM_ID_PATTERN.c(id)) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            List iterable = c8.d0_2.F(new Pair(id, Long.valueOf(currentTimeMillis)));
            // Loading with the new entry's timestamp drops expired entries on every save.
            List recentRooms = RoomStore.loadRecentRooms(context, currentTimeMillis);
            Collection arrayList = new ArrayList();
            Iterator roomIterator = recentRooms.iterator();
            while (roomIterator.hasNext()) {
                Pair pair = (Pair) roomIterator.next();
                // Skipping entries with the same id keeps each id in the stored list once.
                if (!Intrinsics.areEqual(pair.getFirst(), id)) {
                } else {
                    continue;
                }
                arrayList.add(pair);
            }
            Iterable iterable2 = ia.m_2.w0(ia.m_2.s0(iterable, (Iterable) arrayList), 5);
            SharedPreferences sharedPreferences = context.getSharedPreferences("ws", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            JSONArray jSONArray = new JSONArray();
            Iterator keptIterator = iterable2.iterator();
            while (keptIterator.hasNext()) {
                Pair pair2 = (Pair) keptIterator.next();
                jSONArray.put(new JSONObject().put("id", pair2.getFirst()).put("at", ((Number) pair2.getSecond()).longValue()));
            }
            String string = jSONArray.toString();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (string == null) {
                edit.remove("rooms.recent");
            } else {
                edit.putString("rooms.recent", string);
            }
            edit.apply();
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including a failed null check on ctx or id, so callers
            // still see the error.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
