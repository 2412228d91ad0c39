/*
 * Five device-maker constants, with OTHER for any maker not listed.
 */
package app.sync2;

public enum Manufacturer {
    XIAOMI,
    HUAWEI,
    OPPO,
    VIVO,
    OTHER
}
