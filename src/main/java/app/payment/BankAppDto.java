/*
 * Carries a bank app's name, logo URL, package name and schema as plain strings, with value
 * equality, hashing and text over all four.
 */
package app.payment;

public final class BankAppDto {

    public final String name;

    public final String logoUrl;

    public final String packageName;

    public final String schema;

    public BankAppDto(String name, String logoUrl, String packageName, String schema) {
        this.name = name;
        this.logoUrl = logoUrl;
        this.packageName = packageName;
        this.schema = schema;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof BankAppDto)) {
                return false;
            }
            BankAppDto that = (BankAppDto) o;
            // equals is called on this instance's fields. A null field here throws
            // NullPointerException, while a null field in the other object only compares unequal.
            if (!this.name.equals(that.name) || !this.logoUrl.equals(that.logoUrl) || !this.packageName.equals(that.packageName) || !this.schema.equals(that.schema)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from name.hashCode()*31 and passes it through HashUtils.combine with logoUrl and
        // then with packageName. Schema's hash is added last.
        return hashing.HashUtils.combine(this.packageName, hashing.HashUtils.combine(this.logoUrl, this.name.hashCode() * 31, 31), 31) + this.schema.hashCode();
    }

    @Override
    public String toString() {
        // closeField is given the schema value and ')' to finish the text.
        return common.PrefKeys.closeField(new StringBuilder("BankAppDto(name=").append(this.name).append(", logoUrl=").append(this.logoUrl).append(", packageName=").append(this.packageName).append(", schema="), this.schema, ')');
    }
}
