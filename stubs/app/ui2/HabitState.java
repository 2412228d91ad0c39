package app.ui2;

/**
 * Stand-in for Compose foundation's LazyLayoutItemProvider: the item count, the key and content
 * type of each index, and Item = the content of an index.
 */
public interface HabitState {
    int getItemCount();

    Object getKey(int index);

    Object getContentType(int index);

    void Item(int index, Object key, i2.s_2 composer, int changed);
}
