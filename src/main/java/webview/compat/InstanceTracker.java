/*
 * Every constructed instance adds itself to one static set shared by all instances.
 */
package webview.compat;

import java.util.HashSet;

public final class InstanceTracker {

    public static final HashSet instances = new HashSet();

    public InstanceTracker() {
        InstanceTracker.instances.add(this);
    }
}
