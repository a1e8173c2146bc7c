package app.payment;

/**
 * A tariff of a type this code does not know; TariffMapper drops it.
 */
public final class UnsupportedTariffDto implements TariffDto {
    public static final UnsupportedTariffDto INSTANCE = new UnsupportedTariffDto();

    @Override
    public String toString() {
        return "UnsupportedTariffDto";
    }
}
