package app.payment;

public final class EmailValueProvider extends u5.j_2 implements t5.a_2 {

    public final EmailSource source;

    public final int kind;

    public EmailValueProvider(EmailSource source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kind 0 returns the source itself. Any other kind builds a factory from the stored
     * emailValue, using "" when it is absent.
     */
    @Override
    public Object c() {
        switch (kind) {
            case 0:
                return this.source;
            default:
                String emailAddress = this.source.P().getString("emailValue");
                return new ViewModelFactory2(0, emailAddress == null ? "" : emailAddress);
        }
    }
}
