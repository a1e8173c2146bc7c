/*
 * Describes a bank app by display name, logo Url, Android package name and BankSchema value, with
 * bankId mirroring the package name. Equality and hashing cover the four constructor values.
 * bankId needs no separate check because it is always the same object as packageName.
 */
package app.payment;

import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.Url;

public final class BankApp {

    public final AppName name;

    public final Url logoUrl;

    public final PackageName packageName;

    public final BankSchema schema;

    // The bank's id, which is its package name (PurchaseMapper reads bankId.getValue()).
    public final PackageName bankId;

    public BankApp(AppName name, Url logoUrl, PackageName packageName, BankSchema schema) {
        // bankId and packageName get one reference, so the two can never differ.
        this.bankId = packageName;
        this.name = name;
        this.logoUrl = logoUrl;
        this.packageName = packageName;
        this.schema = schema;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BankApp)) {
                return false;
            }
            BankApp other = (BankApp) obj;
            if (!this.name.equals(other.name) || !this.logoUrl.equals(other.logoUrl) || !this.packageName.equals(other.packageName) || !this.schema.equals(other.schema)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as ((name*31 + logo)*31 + package)*31 + schema. For name and schema it uses the
        // hash of their wrapped value strings, and for logoUrl and packageName the hash of the
        // objects themselves.
        return (((((this.name.value.hashCode() * 31) + this.logoUrl.hashCode()) * 31) + this.packageName.hashCode()) * 31) + this.schema.value.hashCode();
    }

    @Override
    public String toString() {
        return "BankApp(name=" + this.name + ", logoUrl=" + this.logoUrl + ", packageName=" + this.packageName + ", schema=" + this.schema + ")";
    }
}
