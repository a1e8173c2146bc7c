/*
 * Whether the user is authorized; there are exactly two states.
 */
package ru.rustore.sdk.pay.model;

public enum UserAuthorizationStatus {
    AUTHORIZED, UNAUTHORIZED
}
