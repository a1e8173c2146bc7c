package app.payment;

import ru.rustore.sdk.pay.model.Url;

/**
 * Maps a payment method as the server lists it to the sheet's method. The names are the payment
 * request types that each method's flow sends (CARD, CARD_BINDING, MOBILE, SBP, ...); a name the
 * SDK does not know becomes an UnsupportedMethod that keeps it.
 */
public final class PaymentMethodMapper {
    public static PaySheetState map(PaymentMethodDto dto) {
        dto.getClass();
        BindingInfoDto binding = dto.bindingInfo;
        switch (dto.paymentMethod) {
            case "CARD":
                return EmptyStub.Instance;
            case "CARD_BINDING":
                if (binding == null) break;
                return new SavedCard2(binding.bindingId, url(binding.bankIcon), binding.maskedNumber,
                        url(binding.paymentSystemIcon), binding.paymentSystem);
            case "MOBILE":
                return SimplePaymentMethod.INSTANCE;
            case "SBP":
                return SbpPaymentMethod.INSTANCE;
            case "SBP_BINDING":
                if (binding == null) break;
                return new BankMethod(new BankApp(new AppName(binding.bankName), url(binding.bankIcon), null, null), binding.bindingId);
            case "ERIP":
                return EripPaymentMethod.INSTANCE;
            case "SBER_PAY":
                return NoActiveMethod.INSTANCE;
            case "PSP":
                return DefaultInstance.INSTANCE;
            default:
                break;
        }
        return new UnsupportedMethod(dto.paymentMethod);
    }

    private static Url url(String value) {
        return value != null ? new Url(value) : null;
    }
}
