/*
 * Mutable holder for one AppUserEmail, null until assigned.
 */
package app.payment;

import ru.rustore.sdk.pay.model.AppUserEmail;

public final class UserEmailHolder {
    public AppUserEmail email;
}
