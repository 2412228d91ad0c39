package app.vault.web;

import android.hardware.biometrics.BiometricPrompt;

import javax.crypto.Cipher;

/**
 * Biometric prompt callback: success passes the authenticated cipher (or null),
 * any error reports "cancelled".
 */
public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final va.e_2 callback;

    public BiometricAuthCallback(final va.e_2 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult result) {
        // A null result or a prompt without a crypto object still reports success, with a null
        // cipher.
        final BiometricPrompt.CryptoObject crypto =
                result != null ? result.getCryptoObject() : null;
        final Cipher cipher = crypto != null ? crypto.getCipher() : null;
        // The null second argument marks success, so a null cipher must not be read as failure.
        callback.j(cipher, null);
    }

    @Override
    public void onAuthenticationError(final int errorCode, final CharSequence errString) {
        // Every error, including lockouts, is reported as a cancellation.
        callback.j(null, "cancelled");
    }
}
