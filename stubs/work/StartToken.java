// Stands in for WorkManager's StartStopToken under a renamed name: the real token it carries.
package work;

import androidx.work.impl.StartStopToken;

public final class StartToken {
    public final StartStopToken token;

    public StartToken(StartStopToken token) {
        this.token = token;
    }
}
