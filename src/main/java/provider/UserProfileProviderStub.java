package provider;

/**
 * The user-profile provider's binder protocol: requestProfile is transaction 1.
 */
public final class UserProfileProviderStub {
    public static final int transactionCode = 1;

    private UserProfileProviderStub() {
    }
}
