/*
 * A trial tariff as a value: its equality and hash depend on the price and the period together.
 */
package app.payment;

import ru.rustore.sdk.pay.model.Price;

public final class TrialTariffDto implements TariffDto {
    public final Price amount;
    public final Duration period;

    public TrialTariffDto(Price amount, Duration period) {
        this.amount = amount;
        this.period = period;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields are dereferenced with no null check, so a null amount or period makes equals
        // and hashCode throw.
        return this == other || other instanceof TrialTariffDto && this.amount.equals(((TrialTariffDto) other).amount)
                && this.period.equals(((TrialTariffDto) other).period);
    }

    @Override
    public int hashCode() {
        return this.amount.hashCode() * 31 + this.period.hashCode();
    }

    @Override
    public String toString() {
        return "TrialTariffDto(amount=" + this.amount + ", period=" + this.period + ")";
    }
}
