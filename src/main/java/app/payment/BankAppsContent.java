/*
 * Wraps a list of bank apps in a value object whose equality, hash and text form all come from
 * that list. Two instances are equal when their lists hold equal elements in the same order, as
 * ArrayList.equals compares them.
 */
package app.payment;

import java.util.ArrayList;

public final class BankAppsContent implements Marker3 {
    public final ArrayList bankApps;

    public BankAppsContent(ArrayList bankApps) {
        this.bankApps = bankApps;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BankAppsContent) {
                BankAppsContent content = (BankAppsContent) o;
                if (bankApps.equals(content.bankApps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return bankApps.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(bankApps=" + bankApps + ")";
    }
}
