package app.payment;

/**
 * The state of the payment session under the name SuccessSessionState was declared against and
 * ModuleFactory kind 25 reads it by. As the second part of the session pair it carries nothing
 * (SessionPair keeps an empty SecondaryHolder for it).
 */
public class SessionState extends InitialState {
}
