/*
 * Turns a list of tariff DTOs into display tariffs. Unsupported entries are filtered out first.
 * Each trial, regular or promo DTO then becomes a PromoPeriod, StandardPeriod or SubscriptionStart
 * holding its amount formatted by PriceFormatter and its period. The error reporter holder is used
 * to report an unsupported tariff before the error is thrown.
 */
package app.payment;

import diagnostics.Diagnostics;
import java.util.ArrayList;

import reporting.ErrorReports;

public final class TariffMapper {
    public final PriceFormatter formatter;
    public final ErrorReporterHolder logger;

    public TariffMapper(PriceFormatter formatter, ErrorReporterHolder logger) {
        formatter.getClass();
        logger.getClass();
        this.formatter = formatter;
        this.logger = logger;
    }

    /**
     * Returns a new list and leaves the input unchanged. Every element must be a TariffDto, or the
     * cast throws ClassCastException. Example: [trial, unsupported, regular] yields [PromoPeriod,
     * StandardPeriod], a list of size two.
     */
    public final ArrayList mapTariffs(ArrayList arrayList) {
        // Unsupported tariffs are dropped before mapping
        ArrayList supported = new ArrayList<>();
        int size = arrayList.size();
        int index = 0;
        int filterIndex = 0;
        while (filterIndex < size) {
            Object obj = arrayList.get(filterIndex);
            filterIndex++;
            if (!((TariffDto) obj instanceof UnsupportedTariffDto)) {
                supported.add(obj);
            }
        }
        // collectionSizeOrDefault returns the list's size here, so mapped is allocated at exactly
        // the number of supported tariffs.
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(supported, 10);
        ArrayList mapped = new ArrayList<>(capacity);
        int supportedSize = supported.size();
        // Second pass: trial, regular and promo DTOs map to PromoPeriod, StandardPeriod and
        // SubscriptionStart, keeping the same period.
        while (index < supportedSize) {
            Object obj = supported.get(index);
            index++;
            TariffDto tariffDto = (TariffDto) obj;
            boolean isTrial = tariffDto instanceof TrialTariffDto;
            PriceFormatter formatter = this.formatter;
            Object tariff;
            if (isTrial) {
                TrialTariffDto trialDto = (TrialTariffDto) tariffDto;
                long value = trialDto.amount.getValue();
                // formatter.getClass() only checks the field for null; format itself is static.
                formatter.getClass();
                String formattedPrice = PriceFormatter.format(value);
                Duration period = trialDto.period;
                tariff = new PromoPeriod(formattedPrice, period);
            } else if (tariffDto instanceof RegularTariffDto) {
                RegularTariffDto regularDto = (RegularTariffDto) tariffDto;
                long value = regularDto.amount.getValue();
                formatter.getClass();
                String formattedPrice = PriceFormatter.format(value);
                Duration period = regularDto.period;
                tariff = new StandardPeriod(formattedPrice, period);
            } else {
                // A DTO of none of the four known types goes to Diagnostics.unreachable, and the
                // method then returns null.
                if (!(tariffDto instanceof PromoTariffDto)) {
                    if (!(tariffDto instanceof UnsupportedTariffDto)) {
                        Diagnostics.unreachable();
                        return null;
                    }
                    // The message names the DTO's simple class name. The exception is reported
                    // through the holder's reporter and then thrown to the caller.
                    String message = "unsupported tariff type: ".concat(tariffDto.getClass().getSimpleName());
                    IllegalStateException e = new IllegalStateException(message);
                    ErrorReporterHolder logger = this.logger;
                    logger.getClass();
                    ErrorReports.report(logger.reporter, e);
                    throw e;
                }
                PromoTariffDto promoDto = (PromoTariffDto) tariffDto;
                long value = promoDto.amount.getValue();
                formatter.getClass();
                String formattedPrice = PriceFormatter.format(value);
                Duration period = promoDto.period;
                tariff = new SubscriptionStart(formattedPrice, period);
            }
            mapped.add(tariff);
        }
        return mapped;
    }
}
