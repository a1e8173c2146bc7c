/*
 * Five permission outcomes: granted, denied, not requested, not required and none.
 */
package app.payment;

public enum PermissionState {
    GRANTED,
    DENIED,
    NOT_REQUESTED,
    NOT_REQUIRED,
    NONE,
}
