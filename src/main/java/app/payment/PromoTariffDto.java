package app.payment;

import ru.rustore.sdk.pay.model.Price;

/**
 * Promo tariff: a price paid for a duration, with value equality over both fields.
 */
public final class PromoTariffDto implements TariffDto {
    public final Price amount;
    public final Duration period;

    public PromoTariffDto(Price amount, Duration period) {
        this.amount = amount;
        this.period = period;
    }

    @Override
    public boolean equals(Object other) {
        // amount and period must be non-null, because equals and hashCode call methods on them
        // directly.
        return this == other || other instanceof PromoTariffDto && this.amount.equals(((PromoTariffDto) other).amount)
                && this.period.equals(((PromoTariffDto) other).period);
    }

    @Override
    public int hashCode() {
        // For example, an amount hash of 2 and a period hash of 5 give 2*31 + 5 = 67.
        return this.amount.hashCode() * 31 + this.period.hashCode();
    }

    @Override
    public String toString() {
        return "PromoTariffDto(amount=" + this.amount + ", period=" + this.period + ")";
    }
}
