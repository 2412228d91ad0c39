/*
 * Builds a set of small integer-to-integer tables when the class loads, each paired with an
 * inverse map keyed by the original values. Each table is made by EntryRegistry.mapOf from Args or
 * Tuples pairs and stored as a raw Object. It is then cast back to Map and passed to invert, which
 * walks its entries and puts value -> key into a new LinkedHashMap. Every field is a static final
 * filled in textual order during class initialization, and the last two inverses are assigned in
 * the static block. lookupValue reads lookupTable directly and turns a missing id into 0.
 */
package app.tables;

import collections.CollectionSizes;
import collections.EntryRegistry;
import java.util.LinkedHashMap;
import java.util.Map;
import pairs.Args;
import tuples.Tuples;

/**
 * Declared abstract and holding only static members, so callers reach the tables and methods
 * through the class itself rather than through instances.
 */
public abstract class LookupTables {

    public static final Object quattuordenaryTable = null;

    public static final Object vigenaryTable = null;

    public static final Object unvigenaryTable = null;

    public static final Object duovigenaryTable = null;

    public static final Object primaryTable = EntryRegistry.mapOf(
            new Args(5, 5),
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3),
            new Args(4, 4),
            new Args(6, 6));

    /**
     * Static initializers run top to bottom, so each inverse must stay below the table it reads;
     * moved above it, the table would still be null and forward.entrySet() in invert would throw a
     * NullPointerException during class loading.
     */
    public static final LinkedHashMap primaryInverse = invert((Map) primaryTable);

    public static final Object secondaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3),
            new Args(4, 4));

    public static final LinkedHashMap secondaryInverse = invert((Map) secondaryTable);

    /**
     * Keys here are sparse (1, 3, 6 and others are absent), which is why lookupValue needs its 0
     * fallback; no shown value is 0, so a 0 result can only mean a missing key.
     */
    public static final Object lookupTable = EntryRegistry.mapOf(
            new Args(0, 58),
            new Args(2, 1),
            new Args(4, 2),
            new Args(5, 3),
            new Args(8, 4),
            new Args(9, 5),
            new Args(10, 6),
            new Args(11, 7),
            new Args(13, 8),
            new Args(14, 9),
            new Args(16, 10),
            new Args(25, 60),
            new Args(26, 11),
            new Args(27, 12),
            new Args(28, 13),
            new Args(29, 14),
            new Args(31, 15),
            new Args(32, 16),
            new Args(33, 17),
            new Args(34, 18),
            new Args(35, 19),
            new Args(36, 20),
            new Args(37, 21),
            new Args(38, 22),
            new Args(39, 23),
            new Args(44, 24),
            new Args(46, 25),
            new Args(47, 26),
            new Args(48, 27),
            new Args(50, 28),
            new Args(51, 29),
            new Args(52, 30),
            new Args(53, 31),
            new Args(54, 61),
            new Args(55, 32),
            new Args(56, 33),
            new Args(57, 34),
            new Args(58, 35),
            new Args(59, 36),
            new Args(60, 37),
            new Args(61, 38),
            new Args(62, 39),
            new Args(63, 40),
            new Args(64, 41),
            new Args(65, 42),
            new Args(66, 43),
            new Args(68, 44),
            new Args(69, 59),
            new Args(70, 45),
            new Args(71, 46),
            new Args(72, 47),
            new Args(73, 48),
            new Args(74, 49),
            new Args(75, 50),
            new Args(76, 51),
            new Args(78, 52),
            new Args(79, 53),
            new Args(80, 54),
            new Args(81, 55),
            new Args(82, 56),
            new Args(83, 57));

    /**
     * If each Args holds key then value, the entry (0, 58) becomes 58 -> 0 here and (2, 1) becomes
     * 1 -> 2, so lookupInverse.get(1) returns 2.
     */
    public static final LinkedHashMap lookupInverse = invert((Map) lookupTable);

    public static final Object tertiaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3),
            new Args(4, 4));

    public static final LinkedHashMap tertiaryInverse = invert((Map) tertiaryTable);

    public static final Object quaternaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3),
            new Args(4, 4),
            new Args(5, 5));

    public static final LinkedHashMap quaternaryInverse = invert((Map) quaternaryTable);

    public static final Object quinaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3));

    public static final LinkedHashMap quinaryInverse = invert((Map) quinaryTable);

    public static final Object senaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3),
            new Args(4, 4),
            new Args(5, 5),
            new Args(6, 6),
            new Args(7, 7),
            new Args(8, 8),
            new Args(9, 9),
            new Args(10, 10));

    public static final LinkedHashMap senaryInverse = invert((Map) senaryTable);

    public static final Object septenaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3),
            new Args(4, 4));

    public static final LinkedHashMap septenaryInverse = invert((Map) septenaryTable);

    public static final Object octonaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3),
            new Args(0, 0));

    public static final LinkedHashMap octonaryInverse = invert((Map) octonaryTable);

    public static final Object nonaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3));

    public static final LinkedHashMap nonaryInverse = invert((Map) nonaryTable);

    public static final Object denaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2));

    public static final LinkedHashMap denaryInverse = invert((Map) denaryTable);

    public static final Object undenaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3));

    public static final LinkedHashMap undenaryInverse = invert((Map) undenaryTable);

    public static final Object duodenaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3),
            new Args(4, 4),
            new Args(5, 5),
            new Args(6, 6));

    public static final LinkedHashMap duodenaryInverse = invert((Map) duodenaryTable);

    public static final Object tredenaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3),
            new Args(4, 4));

    public static final LinkedHashMap tredenaryInverse = invert((Map) tredenaryTable);

    /**
     * Built from its own inline map rather than from quattuordenaryTable, which holds null and
     * could not be passed to invert without a NullPointerException.
     */
    public static final LinkedHashMap quattuordenaryInverse = invert(EntryRegistry.mapOf(
            new Args(0, 0),
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3),
            new Args(4, 4),
            new Args(5, 5)));

    public static final Object quindenaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3),
            new Args(4, 4),
            new Args(5, 5),
            new Args(6, 6),
            new Args(7, 7));

    public static final LinkedHashMap quindenaryInverse = invert((Map) quindenaryTable);

    /**
     * Unlike the identity tables above it, this one reorders values, so its inverse is a real
     * reverse lookup: with key-then-value pairs, sexdenaryInverse.get(1) gives 4 and get(26) gives
     * 1.
     */
    public static final Object sexdenaryTable = EntryRegistry.mapOf(
            new Args(1, 26),
            new Args(2, 27),
            new Args(3, 28),
            new Args(4, 1),
            new Args(5, 29),
            new Args(6, 2),
            new Args(7, 3),
            new Args(8, 4),
            new Args(9, 30),
            new Args(10, 31),
            new Args(11, 32),
            new Args(12, 33),
            new Args(13, 5),
            new Args(14, 6),
            new Args(15, 7),
            new Args(16, 8),
            new Args(17, 34),
            new Args(18, 9),
            new Args(19, 10),
            new Args(20, 11),
            new Args(21, 12),
            new Args(22, 13),
            new Args(23, 35),
            new Args(24, 62),
            new Args(25, 36),
            new Args(26, 37),
            new Args(27, 38),
            new Args(28, 39),
            new Args(29, 40),
            new Args(30, 41),
            new Args(31, 42),
            new Args(32, 43),
            new Args(33, 44),
            new Args(34, 45),
            new Args(35, 46),
            new Args(36, 47),
            new Args(37, 48),
            new Args(38, 64),
            new Args(39, 67),
            new Args(40, 14),
            new Args(41, 49),
            new Args(42, 50),
            new Args(43, 51),
            new Args(44, 66),
            new Args(45, 15),
            new Args(46, 16),
            new Args(47, 17),
            new Args(48, 52),
            new Args(49, 53),
            new Args(50, 54),
            new Args(51, 55),
            new Args(52, 18),
            new Args(53, 19),
            new Args(54, 20),
            new Args(55, 57),
            new Args(56, 58),
            new Args(57, 59),
            new Args(58, 56),
            new Args(59, 60),
            new Args(60, 21),
            new Args(61, 61),
            new Args(62, 22),
            new Args(63, 23),
            new Args(64, 24),
            new Args(65, 63),
            new Args(66, 25),
            new Args(67, 65));

    public static final LinkedHashMap sexdenaryInverse = invert((Map) sexdenaryTable);

    /**
     * The pairs are listed out of key order; the inverse's iteration order follows whatever order
     * the map from mapOf yields, since invert inserts in the order it walks entries.
     */
    public static final Object septendenaryTable = EntryRegistry.mapOf(
            new Args(2, 3),
            new Args(1, 1),
            new Args(4, 5),
            new Args(3, 4),
            new Args(5, 6));

    public static final LinkedHashMap septendenaryInverse = invert((Map) septendenaryTable);

    public static final Object octodenaryTable = EntryRegistry.mapOf(
            new Args(1, 1),
            new Args(2, 2),
            new Args(3, 3));

    /**
     * A blank final, so the compiler requires the static block to assign it exactly once before
     * class initialization finishes.
     */
    public static final LinkedHashMap novendenaryInverse;

    /**
     * Also a blank final, assigned last in the static block from octodenaryTable, which is already
     * set by then because its declaration comes earlier.
     */
    public static final LinkedHashMap octodenaryInverse;

    static {
        // These two inversions are built but their results are not kept.
        invert(EntryRegistry.mapOf(
                new Args(1, 1),
                new Args(2, 2),
                new Args(3, 3),
                new Args(4, 4),
                new Args(5, 5),
                new Args(6, 6),
                new Args(7, 7),
                new Args(8, 8),
                new Args(9, 9),
                new Args(10, 10),
                new Args(11, 11),
                new Args(12, 12),
                new Args(13, 13),
                new Args(14, 14)));
        // Mixes Args and Tuples.pairOf entries in one call, so mapOf has to accept both pair
        // types; the map is held locally and inverted only after novendenaryInverse is built.
        Map deferredTable = EntryRegistry.mapOf(
                new Args(2, 2),
                new Args(7, 7),
                new Args(6, 6),
                Tuples.pairOf(9, 9),
                Tuples.pairOf(10, 10),
                Tuples.pairOf(11, 11),
                Tuples.pairOf(3, 3),
                Tuples.pairOf(8, 8),
                Tuples.pairOf(4, 4),
                Tuples.pairOf(1, 1),
                Tuples.pairOf(12, 12),
                Tuples.pairOf(5, 5));
        // The inline map covers keys 0 through 8, so the resulting inverse maps each of 0 to 8 to
        // itself.
        novendenaryInverse = invert(EntryRegistry.mapOf(
                Tuples.pairOf(0, 0),
                Tuples.pairOf(1, 1),
                Tuples.pairOf(2, 2),
                Tuples.pairOf(3, 3),
                Tuples.pairOf(4, 4),
                Tuples.pairOf(5, 5),
                Tuples.pairOf(6, 6),
                Tuples.pairOf(7, 7),
                Tuples.pairOf(8, 8)));
        // Runs after the assignment above, so a failure while building deferredTable's inverse
        // still surfaces as a class initialization error even though novendenaryInverse was
        // already set.
        invert(deferredTable);
        // Completes the blank-final assignments; any exception thrown here or earlier in the block
        // makes LookupTables fail to initialize, and later uses of the class fail as well.
        octodenaryInverse = invert((Map) octodenaryTable);
    }

    // Builds the reverse (value -> key) mapping of a number-to-number table.
    public static final LinkedHashMap invert(Map forward) {
        // Taking entrySet gives both key and value per step, so the loop needs no second lookup
        // into forward.
        Iterable entries = forward.entrySet();
        // The starting capacity comes from the entry count via EntryRegistry helpers, which lets
        // the new map hold every inverted entry while it is being filled.
        int capacity = EntryRegistry.mapCapacity(CollectionSizes.sizeOrDefault(entries));
        // Clamping to at least 16 means small tables, such as denaryTable's two entries, still
        // start with LinkedHashMap's usual default capacity.
        int min = capacity < 16 ? 16 : capacity;
        LinkedHashMap result = new LinkedHashMap(min);
        for (Object obj : entries) {
            // Keys and values are read as Number and narrowed with intValue, so a null key or
            // value throws a NullPointerException and a non-Number throws a ClassCastException,
            // which stops the class from loading.
            int key = ((Number) ((Map.Entry) obj).getKey()).intValue();
            // When two keys share a value, the later put replaces the earlier key, while the entry
            // keeps its first insertion position; with (1, 7) then (2, 7), the result holds 7 ->
            // 2.
            result.put(((Number) ((Map.Entry) obj).getValue()).intValue(), key);
        }
        return result;
    }

    // Returns 0 when the id has no entry in the lookup table.
    public static final int lookupValue(int entryId) {
        // The raw table is cast to Map<Integer, Integer> without a runtime check; get autoboxes
        // entryId, so a table built with Integer keys matches ids like 25 directly.
        Integer value = ((Map<Integer, Integer>) lookupTable).get(entryId);
        // A missing id gives null, mapped here to 0: lookupValue(1) returns 0 because 1 is not a
        // key, while lookupValue(25) returns 60 if Args stores the key first.
        return value != null ? value : 0;
    }

}
