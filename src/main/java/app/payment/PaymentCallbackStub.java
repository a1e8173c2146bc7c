/*
 * Binder stub that receives replies from a store provider service and hands them to the service
 * connection it was built with. The constructor used fixes kind, the interface descriptor attached
 * and the connection type callback holds, and onTransact then switches on kind. In every branch
 * code 1 delivers a result and code 2 delivers an error mapped to a StoreException subtype. The
 * interface transaction returns the descriptor, and any other code falls to Binder's default
 * handling. Call codes are checked against the descriptor before their data is read.
 */
package app.payment;

import strings.StringHelpers;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import org.json.JSONObject;

import analytics.AnalyticsConnection;
import app.profile.ProfileServiceConnection;
import exceptions.StoreBannedException;
import exceptions.StoreException;
import exceptions.StoreNotInstalledException;
import exceptions.StoreOutdatedException;
import installid.InstallIdentifierServiceConnection;
import userprofile.UserProfile;

public final class PaymentCallbackStub extends Binder implements IInterface {
    /**
     * Selects the onTransact branch and the type callback is cast to: 0 payment, 1 analytics, 2
     * user profile, and any other value (3 here) install identifier.
     */
    public final int kind;
    public final ServiceConnection callback;

    public PaymentCallbackStub(PaymentServiceConnection paymentServiceConnection) {
        this.kind = 0;
        this.callback = paymentServiceConnection;
        // Registers the stub under this descriptor, so queryLocalInterface with that name returns
        // this object inside the same process.
        attachInterface(this, "ru.vk.store.provider.RuStorePaymentInfoProviderCallback");
    }

    public PaymentCallbackStub(InstallIdentifierServiceConnection installIdentifierServiceConnection) {
        this.kind = 3;
        this.callback = installIdentifierServiceConnection;
        attachInterface(this, "ru.vk.store.sdk.install.identifier.InstallIdentifierCallback");
    }

    public PaymentCallbackStub(AnalyticsConnection analyticsServiceConnection) {
        this.kind = 1;
        this.callback = analyticsServiceConnection;
        attachInterface(this, "ru.vk.store.provider.analytics.AnalyticsProviderCallback");
    }

    public PaymentCallbackStub(ProfileServiceConnection userProfileServiceConnection) {
        this.kind = 2;
        this.callback = userProfileServiceConnection;
        attachInterface(this, "ru.vk.store.provider.user.UserProfileProviderCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (this.kind) {
            case 0: {
                PaymentServiceConnection paymentServiceConnection = (PaymentServiceConnection) this.callback;
                boolean handled = true;
                // Codes 1 through 16777215 are the call-transaction range,
                // IBinder.FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION. For them the caller's
                // interface token must match, or enforceInterface throws SecurityException.
                if (code >= 1 && code <= 16777215) {
                    parcel.enforceInterface("ru.vk.store.provider.RuStorePaymentInfoProviderCallback");
                }
                // 1598968902 is IBinder.INTERFACE_TRANSACTION, and the reply is the descriptor so
                // a remote caller can check which interface it reached.
                if (code == 1598968902) {
                    reply.writeString("ru.vk.store.provider.RuStorePaymentInfoProviderCallback");
                } else if (code != 1) {
                    if (code != 2) {
                        // Codes other than 1 and 2 go to Binder's default handling, and its result
                        // becomes the return value.
                        handled = super.onTransact(code, parcel, reply, flags);
                    } else {
                        // Code 2 carries an error as an int code and a body string. A null string
                        // throws NullPointerException at getClass().
                        int readInt = parcel.readInt();
                        String readString = parcel.readString();
                        readString.getClass();
                        ResultCallback resultCallback = paymentServiceConnection.disconnectCallback;
                        StoreException error;
                        // Codes 1001, 1004 and 1005 map to the not-installed, outdated and banned
                        // exceptions; any other code becomes a plain StoreException with the
                        // parsed message. For example, code 500 with body {"message":"Limit"}
                        // gives StoreException("Limit"), and the body "oops" gives "Unknown
                        // error".
                        if (readInt != 1001) {
                            if (readInt != 1004) {
                                if (readInt != 1005) {
                                    boolean blank = text.TextSearchKt.isBlankText(readString);
                                    String message = "Unknown error";
                                    Object result = message;
                                    // When text.TextSearchKt.isBlankText returns true for the body, the message stays
                                    // "Unknown error".
                                    if (!blank) {
                                        // Reads the "message" field of the JSON error body, falling back on a parse failure
                                        Object parsed;
                                        try {
                                            // optString also returns "Unknown error" when the
                                            // field is absent, so valid JSON without "message"
                                            // ends the same way as an unparsable body.
                                            parsed = new JSONObject(readString).optString("message", "Unknown error");
                                        } catch (Throwable e) {
                                            parsed = new kotlin.Result.Failure(e);
                                        }
                                        // A kotlin.Result.Failure marks the parse failure, and
                                        // result then keeps its "Unknown error" value.
                                        if (!(parsed instanceof kotlin.Result.Failure)) {
                                            result = parsed;
                                        }
                                        result.getClass();
                                        message = (String) result;
                                        result = message;
                                    }
                                    error = new StoreException(message);
                                } else {
                                    error = new StoreBannedException();
                                }
                            } else {
                                error = new StoreOutdatedException();
                            }
                        } else {
                            error = new StoreNotInstalledException();
                        }
                        // The payment error goes to the connection's disconnectCallback; there is
                        // no separate error callback on this path.
                        resultCallback.invoke(error);
                        // The success marker is written only after the callback returns normally.
                        reply.writeNoException();
                    }
                } else {
                    // Code 1 is success: the string goes to connectCallback, and a null string
                    // throws NullPointerException first.
                    String readString2 = parcel.readString();
                    readString2.getClass();
                    paymentServiceConnection.connectCallback.invoke(readString2);
                    reply.writeNoException();
                }
                return handled;
            }
            case 1: {
                AnalyticsConnection analyticsServiceConnection = (AnalyticsConnection) this.callback;
                boolean handled = true;
                if (code >= 1 && code <= 16777215) {
                    parcel.enforceInterface("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
                }
                if (code == 1598968902) {
                    reply.writeString("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
                } else if (code != 1) {
                    if (code != 2) {
                        handled = super.onTransact(code, parcel, reply, flags);
                    } else {
                        // The analytics error code is read only to advance the parcel and is then
                        // discarded, so every failure becomes a plain StoreException. A null
                        // message becomes the empty string.
                        parcel.readInt();
                        String readString = parcel.readString();
                        kotlin.jvm.functions.Function1 errorCallback = analyticsServiceConnection.errorCallback;
                        String message = readString == null ? "" : readString;
                        errorCallback.invoke(new StoreException(message));
                        reply.writeNoException();
                    }
                } else {
                    // Success carries no payload, so the result callback is called with no
                    // argument.
                    analyticsServiceConnection.resultCallback.invoke();
                    reply.writeNoException();
                }
                return handled;
            }
            case 2: {
                ProfileServiceConnection userProfileServiceConnection = (ProfileServiceConnection) this.callback;
                boolean handled = true;
                if (code >= 1 && code <= 16777215) {
                    parcel.enforceInterface("ru.vk.store.provider.user.UserProfileProviderCallback");
                }
                if (code == 1598968902) {
                    reply.writeString("ru.vk.store.provider.user.UserProfileProviderCallback");
                } else if (code != 1) {
                    if (code != 2) {
                        handled = super.onTransact(code, parcel, reply, flags);
                    } else {
                        int readInt = parcel.readInt();
                        String readString = parcel.readString();
                        ResultCallback errorCallback = userProfileServiceConnection.errorCallback;
                        StoreException error;
                        // The profile branch singles out only code 1001. Every other code keeps
                        // just the message, with null read as empty.
                        if (readInt == 1001) {
                            error = new StoreNotInstalledException();
                        } else {
                            String message = readString == null ? "" : readString;
                            error = new StoreException(message);
                        }
                        errorCallback.invoke(error);
                        reply.writeNoException();
                    }
                } else {
                    // The Bundle is read (a zero presence flag throws NullPointerException) and
                    // its user name, under the web session's key for it, is delivered.
                    Parcelable.Creator creator = Bundle.CREATOR;
                    Bundle profile = (Bundle) (parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
                    userProfileServiceConnection.readyCallback.invoke(new UserProfile(profile.getString("userName")));
                    reply.writeNoException();
                }
                return handled;
            }
            default: {
                InstallIdentifierServiceConnection installIdentifierServiceConnection =
                        (InstallIdentifierServiceConnection) this.callback;
                boolean handled = true;
                if (code >= 1 && code <= 16777215) {
                    parcel.enforceInterface("ru.vk.store.sdk.install.identifier.InstallIdentifierCallback");
                }
                if (code == 1598968902) {
                    reply.writeString("ru.vk.store.sdk.install.identifier.InstallIdentifierCallback");
                } else if (code != 1) {
                    if (code != 2) {
                        handled = super.onTransact(code, parcel, reply, flags);
                    } else {
                        // The install-identifier error has no body. Codes other than 1001, 1004
                        // and 1005 get a message built by StringHelpers.concat from the "Error
                        // code is " prefix and the code.
                        int readInt = parcel.readInt();
                        InstallIdErrorCallback errorCallback = installIdentifierServiceConnection.errorCallback;
                        StoreException error;
                        if (readInt != 1001) {
                            if (readInt != 1004) {
                                if (readInt != 1005) {
                                    String message = StringHelpers.concat("Error code is ", readInt);
                                    error = new StoreException(message);
                                } else {
                                    error = new StoreBannedException();
                                }
                            } else {
                                error = new StoreOutdatedException();
                            }
                        } else {
                            error = new StoreNotInstalledException();
                        }
                        // This connection exposes its own callback types: errors go through fail
                        // and results through deliver.
                        errorCallback.fail(error);
                        reply.writeNoException();
                    }
                } else {
                    // Code 1 carries the identifier string, which must be non-null or getClass()
                    // throws.
                    String readString = parcel.readString();
                    readString.getClass();
                    installIdentifierServiceConnection.resultCallback.deliver(readString);
                    reply.writeNoException();
                }
                return handled;
            }
        }
    }
}
