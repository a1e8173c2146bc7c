/*
 * Two theme choices, LIGHT and DARK.
 */
package ru.rustore.sdk.pay.model;

public enum SdkTheme {
    LIGHT, DARK
}
