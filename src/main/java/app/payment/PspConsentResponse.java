/*
 * Value recording whether a PSP consent was granted. Two instances are equal when their flags
 * match, and hashCode comes from Boolean.hashCode. toString prints the flag under the DTO name,
 * for example PspConsentResponseDto(granted=true).
 */
package app.payment;

public final class PspConsentResponse {
    public final boolean granted;

    public PspConsentResponse(boolean z) {
        this.granted = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PspConsentResponse)) {
            return false;
        }
        return this.granted == ((PspConsentResponse) obj).granted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.granted);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PspConsentResponseDto(granted=");
        sb.append(this.granted);
        sb.append(')');
        return sb.toString();
    }
}
