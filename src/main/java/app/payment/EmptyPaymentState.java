/*
 * Field-less final class; its instances carry no data and compare by identity.
 */
package app.payment;

public final class EmptyPaymentState {
}
