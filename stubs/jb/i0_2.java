package jb;

import kotlinx.coroutines.flow.SharingStarted;

/** Stands in for kotlinx.coroutines.flow.SharingStarted's companion under a minified name: a is Eagerly. */
public final class i0_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private i0_2() {
    }
}
