package app.payment;

/**
 * The action source ActionHolder keeps. Nothing reads members of it.
 */
public class ActionSource {
}
