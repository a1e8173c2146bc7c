/*
 * A tariff of a price charged per period; its equality, hash and text all come from the amount and
 * the period together.
 */
package app.payment;

import ru.rustore.sdk.pay.model.Price;

public final class RegularTariffDto implements TariffDto {
    public final Price amount;
    public final Duration period;

    public RegularTariffDto(Price amount, Duration period) {
        this.amount = amount;
        this.period = period;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RegularTariffDto && this.amount.equals(((RegularTariffDto) other).amount)
                && this.period.equals(((RegularTariffDto) other).period);
    }

    @Override
    public int hashCode() {
        // Mixing both hashes gives instances that are equal under equals the same hash; for
        // example, an amount hash of 2 and a period hash of 5 give 2 * 31 + 5 = 67.
        return this.amount.hashCode() * 31 + this.period.hashCode();
    }

    @Override
    public String toString() {
        return "RegularTariffDto(amount=" + this.amount + ", period=" + this.period + ")";
    }
}
