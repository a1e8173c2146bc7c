/*
 * Records whether saving the card is enabled, as a DefaultProviderContract value that is compared,
 * hashed and printed by that one flag.
 */
package app.payment;

public final class SaveCardState implements DefaultProviderContract {

    public final boolean enabled;

    public SaveCardState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveCardState)) {
            return false;
        }
        SaveCardState saveCardState = (SaveCardState) obj;
        return this.enabled == saveCardState.enabled;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return common.PrefKeys.closeFlag(new StringBuilder("SaveCardState(enabled="), this.enabled, ')');
    }
}
