/*
 * DiffUtil callback whose kind selects the item type it compares: 0 for ItemModel, 1 for
 * CouponUiModel, and any other value for PaymentMethodItem. Contents are compared with equals and
 * identity by an id-like field. Items of another type than the kind expects fail with
 * ClassCastException.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemEquivalence extends DiffUtil.ItemCallback {
    public final int kind;

    public ItemEquivalence(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ItemModel a = (ItemModel) obj;
                ItemModel b = (ItemModel) obj2;
                // Two ItemModelMarker items always count as equal. A marker paired with a value,
                // or any other ItemModel subtype, never does.
                return (a instanceof ItemModelValue) && (b instanceof ItemModelValue) ? a.equals(b)
                        : (a instanceof ItemModelMarker) && (b instanceof ItemModelMarker);
            case 1:
                return ((CouponUiModel) obj).equals((CouponUiModel) obj2);
            default:
                return ((PaymentMethodItem) obj).equals((PaymentMethodItem) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ItemModel a = (ItemModel) obj;
                ItemModel b = (ItemModel) obj2;
                // Two values are the same item when their ids match even if their contents differ,
                // so DiffUtil reports a change instead of a removal and an insertion.
                return (a instanceof ItemModelValue) && (b instanceof ItemModelValue) ? Intrinsics.areEqual(((ItemModelValue) a).id, ((ItemModelValue) b).id)
                        : (a instanceof ItemModelMarker) && (b instanceof ItemModelMarker);
            case 1:
                CouponUiModel old = (CouponUiModel) obj;
                CouponUiModel to = (CouponUiModel) obj2;
                return old.couponId.equals(to.couponId);
            default:
                PaymentMethodItem a2 = (PaymentMethodItem) obj;
                PaymentMethodItem b2 = (PaymentMethodItem) obj2;
                // areEqual treats two null payment methods as the same item.
                return Intrinsics.areEqual(a2.paymentMethod, b2.paymentMethod);
        }
    }
}
