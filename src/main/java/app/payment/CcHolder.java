/*
 * Holds one ParamsHolder, set at construction and never reassigned.
 */
package app.payment;

public final class CcHolder {
    public final ParamsHolder controller;

    public CcHolder(ParamsHolder controller) {
        this.controller = controller;
    }
}
