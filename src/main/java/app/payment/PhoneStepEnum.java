package app.payment;

/** The mobile-phone form's steps that carry no data (PhoneSubmit carries the operator). */
public enum PhoneStepEnum implements PhoneStep {
    PHONE_FORM_SHOWN, PHONE_VALIDATION_ERROR, OTP_VALIDATION_ERROR, RESEND_OTP_SMS, OTHER
}
