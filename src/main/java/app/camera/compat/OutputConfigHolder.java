// CameraX camera2 wrapper of an OutputConfigurationCompat (kept next to it): equal when the compat objects are.
package app.camera.compat;

public final class OutputConfigHolder {
    public final OutputConfigurationCompat compat;

    public OutputConfigHolder(OutputConfigurationCompat compat) {
        this.compat = compat;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OutputConfigHolder && compat.equals(((OutputConfigHolder) o).compat);
    }

    @Override
    public int hashCode() {
        return compat.hashCode();
    }
}
