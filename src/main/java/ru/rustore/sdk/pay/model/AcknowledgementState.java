/*
 * Enumerates three acknowledgement states, PENDING, ACKNOWLEDGED and UNKNOWN, with no data of
 * their own.
 */
package ru.rustore.sdk.pay.model;

public enum AcknowledgementState {
    PENDING, ACKNOWLEDGED, UNKNOWN
}
