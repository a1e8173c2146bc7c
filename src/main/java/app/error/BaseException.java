package app.error;

/**
 * The payment screens' own errors that a view model posts, such as BankAppNotFoundException.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
