/*
 * Error for a bank app that cannot be found; it keeps the package name and puts package and schema
 * in its message.
 */
package app.payment;

import app.error.BaseException;

public final class BankAppNotFoundException extends BaseException {
    public final String packageName;

    public BankAppNotFoundException(String packageName, String schema) {
        super("Cannot find bank app " + packageName + " with schema " + schema);
        this.packageName = packageName;
    }
}
