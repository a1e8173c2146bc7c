/*
 * A value type for a user's display name and optional avatar URL, equal when both match.
 */
package app.payment;

import ru.rustore.sdk.pay.model.Url;

public final class UserProfile {
    public final String name;
    public final Url avatarUrl;

    public UserProfile(String str, Url url) {
        this.name = str;
        this.avatarUrl = url;
    }

    /**
     * name is compared with equals and so must be non-null, while avatarUrl may be null and is
     * compared null-safely through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserProfile) {
                UserProfile userProfile = (UserProfile) obj;
                if (this.name.equals(userProfile.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.avatarUrl, userProfile.avatarUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null avatarUrl contributes 0, so the hash is then just name.hashCode() * 31.
        int iHashCode = this.name.hashCode() * 31;
        Url url = this.avatarUrl;
        return iHashCode + (url == null ? 0 : url.hashCode());
    }

    public final String toString() {
        return "User(name=" + this.name + ", avatarUrl=" + this.avatarUrl + ")";
    }
}
