/*
 * Holds an SDK type string, exposed both as type and as sdkType; equality and hashing use only the
 * type, and the text form wraps it between a fixed name and version.
 */
package app.payment;

public final class SdkInfo {
    public final String type;
    // The same value under the name the purchase actions' analytics read it by.
    public final String sdkType;

    public SdkInfo(String type) {
        this.type = type;
        this.sdkType = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SdkInfo)) return false;
        SdkInfo that = (SdkInfo) other;
        return this.type.equals(that.type);
    }

    @Override
    public final int hashCode() {
        // Fixed constants surround the type's hash, so equal types always hash alike.
        return (this.type.hashCode() - 1333455021) * 31 + 1449499877;
    }

    @Override
    public final String toString() {
        return "SdkInfo(name=SdkName(value=ru.rustore.sdk:pay), type=" + String.valueOf("SdkType(value=" + this.type + ")") + ", version=SdkVersion(value=11.1.0))";
    }
}
