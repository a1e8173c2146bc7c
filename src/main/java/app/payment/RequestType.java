package app.payment;

/** A request as the network client's callers hold it; every RequestParams is one. */
public interface RequestType {
}
