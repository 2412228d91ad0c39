/*
 * Passes a fixed privacy page address to AppHelpers.openUrl and then finishes at once, so it shows
 * no screen of its own.
 */
package net.galverex.app.device;

import android.os.Bundle;

import app.core.AppHelpers;
import util.window.HostContract;

public final class HealthRationaleActivity extends HostContract {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelpers.openUrl(this, "https://app-site.example/privacy.html");
        finish();
    }
}
