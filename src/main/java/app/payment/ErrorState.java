/*
 * Error marker holding a permission state as its status. Equality compares statuses by reference
 * rather than with equals, while hashCode and toString are both taken from the status.
 */
package app.payment;

public final class ErrorState implements Marker {
    public final PermissionState status;

    public ErrorState(PermissionState permissionState) {
        this.status = permissionState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState) || this.status != ((ErrorState) obj).status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(status=" + this.status + ')';
    }
}
