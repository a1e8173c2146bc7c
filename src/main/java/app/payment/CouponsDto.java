/*
 * Carries the coupon lists shown at payment: the available coupons, the selected ones and a state
 * string, with equality, hashing and text built from those three values. items is a second name
 * for the available list and takes no part in the value methods.
 */
package app.payment;

import java.util.List;

public final class CouponsDto {
    public final List available;
    // available under the name the wallet mapper reads it by.
    public final List items;
    public final List selected;
    public final String state;

    /**
     * Both lists arrive as kotlin.collections.builders.ListBuilder; the field types show it is a List.
     */
    public CouponsDto(kotlin.collections.builders.ListBuilder available, kotlin.collections.builders.ListBuilder selected, String state) {
        super();
        this.available = available;
        // Same reference as available, so leaving items out of equals and hashCode loses nothing.
        this.items = available;
        this.selected = selected;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponsDto)) {
            return false;
        }
        CouponsDto another = (CouponsDto) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.available, another.available)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selected, another.selected)) {
            return false;
        }
        // state is compared with its own equals, so it must not be null here or in hashCode.
        return this.state.equals(another.state);
    }

    @Override
    public int hashCode() {
        // Hashes 1, 2 and 3 for available, selected and state give (1*31+2)*31+3 = 1026.
        int result = this.available.hashCode() * 31;
        result = (this.selected.hashCode() + result) * 31;
        return this.state.hashCode() + result;
    }

    @Override
    public String toString() {
        return strings.StringHelpers.appendAndBuild(new StringBuilder("CouponsDto(available=").append(this.available).append(", selected=")
                .append(this.selected).append(", state="), this.state, ')');
    }
}
