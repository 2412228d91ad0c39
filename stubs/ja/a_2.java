package ja;

import java.util.ListIterator;

/** Stands in for the list iterator type (a Kotlin collection iterator) that list walks cast to. */
public interface a_2 extends ListIterator {
}
