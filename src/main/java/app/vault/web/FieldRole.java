/*
 * Four constants, USERNAME, PASSWORD, NEW_PASSWORD and OTP, with no fields or behaviour.
 */
package app.vault.web;

public enum FieldRole {
    USERNAME,
    PASSWORD,
    NEW_PASSWORD,
    OTP
}
