package app.hook;

import androidx.work.Configuration;

/**
 * What App implements: it gives WorkManager its configuration, so WorkManager starts on demand
 * wherever the start-up provider has not run first (the host here runs no provider before App).
 */
public interface AppHook extends Configuration.Provider {
    @Override
    default Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
