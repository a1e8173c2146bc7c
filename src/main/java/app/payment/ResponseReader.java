package app.payment;

/**
 * Reads a connection's reply: the code and the body, from the error stream for codes of 400 or
 * more. Its reading is PayUiUtils.readResponse, which takes it along.
 */
public class ResponseReader {
}
