/*
 * Holds a list as one CouponsState value; equality, hashing and text all come from that list
 * alone, so two selections holding equal lists are equal.
 */
package app.payment;

import java.util.ArrayList;

public final class AvailableSelection implements CouponsState {

    /**
     * Stored by reference as passed, so later changes to the list change what equals and hashCode
     * return.
     */
    public final ArrayList all;

    public AvailableSelection(ArrayList arrayList) {
        this.all = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AvailableSelection)) {
                return false;
            }
            AvailableSelection that = (AvailableSelection) obj;
            if (!this.all.equals(that.all)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.all.hashCode();
    }

    @Override
    public String toString() {
        return "SelectionAvailable(all=" + this.all + ")";
    }
}
