package app.payment;

/**
 * A subscription tariff as the product reply gives it: trial, regular, promo or unsupported.
 */
public interface TariffDto {
}
