package app.vault.web;

import android.hardware.biometrics.BiometricManager;

/**
 * Biometric capability check.
 */
public abstract class BiometricSupport {

    /**
     * Only strong biometrics count; weak biometrics or a device credential alone do not give a
     * success status.
     */
    private static final int BIOMETRIC_MASK =
            BiometricManager.Authenticators.BIOMETRIC_STRONG;

    /**
     * Returns the {@link BiometricManager} status for strong biometric authentication (API 30+).
     */
    public static int canUseBiometrics(final BiometricManager bm) {
        return bm.canAuthenticate(BIOMETRIC_MASK);
    }
}
