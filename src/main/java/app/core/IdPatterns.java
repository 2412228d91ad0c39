package app.core;

public abstract class IdPatterns {
    // Matches a 32-character lowercase hex id.
    public static final eb.f_2 HEX32_REGEX;
    static {
        // Same shape as the id Telemetry.init writes: 16 random bytes in lowercase hex.
        HEX32_REGEX = new eb.f_2("^[a-f0-9]{32}$");
    }
}
