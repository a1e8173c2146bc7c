/*
 * Value record for one subscription period from the catalogue reply. equals, hashCode and toString
 * cover all four fields null-safely, so two replies with the same period compare equal.
 */
package app.payment;

import java.util.Objects;

/** One period of a catalogue subscription as the reply gives it; currency and price may be null. */
public final class PeriodDto {
    public final String type;
    public final String duration;
    public final String currency;
    /**
     * A boxed Integer, so a missing price stays null instead of becoming 0.
     */
    public final Integer price;

    public PeriodDto(String type, String duration, String currency, Integer price) {
        this.type = type;
        this.duration = duration;
        this.currency = currency;
        this.price = price;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PeriodDto)) {
            return false;
        }
        PeriodDto dto = (PeriodDto) other;
        return Objects.equals(this.type, dto.type) && Objects.equals(this.duration, dto.duration)
                && Objects.equals(this.currency, dto.currency) && Objects.equals(this.price, dto.price);
    }

    @Override
    public final int hashCode() {
        // Objects.hash mixes the fields in declaration order and counts a null field as 0, which
        // keeps it consistent with equals.
        return Objects.hash(this.type, this.duration, this.currency, this.price);
    }

    @Override
    public final String toString() {
        return "PeriodDto(type=" + this.type + ", duration=" + this.duration + ", currency=" + this.currency + ", price=" + this.price + ')';
    }
}
