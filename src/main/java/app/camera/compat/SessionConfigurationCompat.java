/*
 * Chooses the backing for a session configuration by API level, SessionConfigImplLegacy below 28
 * and SessionConfigImpl28 otherwise, and forwards equality and hashing to that backing.
 * SessionConfigImpl28 uses toOutputConfigurations to unwrap holders into platform
 * OutputConfiguration objects.
 */
package app.camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import h0.h_2;
import w.b0_2;

/*
 * Wrapper around Camera2 API's SessionConfiguration
 */
public final class SessionConfigurationCompat {
    public final SessionConfigImpl impl;

    public static ArrayList toOutputConfigurations(List list) {
        ArrayList ret = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            OutputConfigurationCompat compat = ((OutputConfigHolder) it.next()).compat;
            // getValue picks the wrapped object according to the compat subclass, and the cast
            // requires it to be a platform OutputConfiguration. The result keeps the input order.
            ret.add((OutputConfiguration) compat.getValue());
        }
        return ret;
    }

    public SessionConfigurationCompat(ArrayList outputConfigs, h_2 executor,
                                       b0_2 callback) {
        if (Build.VERSION.SDK_INT < 28) {
            this.impl = new SessionConfigImplLegacy(outputConfigs, executor, callback);
        } else {
            this.impl = new SessionConfigImpl28(outputConfigs, executor, callback);
        }
    }

    @Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof SessionConfigurationCompat)) {
			return false;
		}
		return this.impl.equals(((SessionConfigurationCompat)obj).impl);
	}

	@Override
    public final int hashCode() {
        return this.impl.hashCode();
    }
}
