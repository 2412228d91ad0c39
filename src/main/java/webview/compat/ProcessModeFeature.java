/*
 * Checks one of two WebView capabilities chosen by mode. Mode 0 asks the provider statics whether
 * multi-process is on, and any other mode requires MULTI_PROFILE to be listed and the base version
 * check to pass.
 */
package webview.compat;

import support.CompatState;

import util.LongArrays;

public final class ProcessModeFeature extends VersionedFeature {
    public final int mode;

    public ProcessModeFeature(int mode, String name, String description) {
        super(2, name, description);
        this.mode = mode;
    }

    @Override
    public final boolean isEnabled() {

        switch (mode) {
            case 0: {
                boolean result = false;
                if (super.isEnabled()) {
                    // If the base check fails or MULTI_PROCESS is absent, result stays false and
                    // the provider is never queried.
                    if (LongArrays.hasFeature("MULTI_PROCESS")) {
                        boolean passes = CompatState.ready;
                        // When MULTI_PROCESS is listed but the multi-process feature check fails,
                        // the call throws instead of returning false.
                        if (!ActivityCounterState.multiProcess.isEnabled()) {
                            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                        }

                        result = ProviderFactoryHolder.factory.getStatics().isMultiProcessEnabled();
                    }
                }
                return result;
            }

            default: {
                if (!LongArrays.hasFeature("MULTI_PROFILE")) {
                    return false;
                } else {
                    return super.isEnabled();
                }
            }
        }
    }
}
