/*
 * An interface that adds nothing to BaseComponent; it only gives the pay component its own type.
 */
package app.payment;

public interface PaySdkComponent extends BaseComponent {}
