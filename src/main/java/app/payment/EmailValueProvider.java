/*
 * Zero-argument function whose result depends on kind, read through invoke.
 */
package app.payment;

public final class EmailValueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ReceiptEmailFragment source;

    public final int kind;

    public EmailValueProvider(ReceiptEmailFragment source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // kind 0 returns the fragment itself. Any other kind reads the emailValue argument,
        // substitutes an empty string when it is absent, and wraps it in a ViewModelFactory2.
        // requireArguments throws if the fragment has no arguments at all.
        switch (kind) {
            case 0:
                return this.source;
            default:
                String emailAddress = this.source.requireArguments().getString("emailValue");
                return new ViewModelFactory2(0, emailAddress == null ? "" : emailAddress);
        }
    }
}
