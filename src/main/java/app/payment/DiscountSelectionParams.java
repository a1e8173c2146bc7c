/*
 * Holds a purchase's discount choice as a value object: the selected coupons and a bonuses
 * selection state coded as an int. Equality, hash and the readable string all use the three
 * fields.
 */
package app.payment;

import enums.EnumOrdinals;
import java.util.List;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class DiscountSelectionParams {
    /**
     * Bonuses state code: 1 prints as WITHDRAWAL and 2 as ACCRUAL in toString; any other value, 0
     * included, prints as null.
     */
    public final int bonusesSelectionState;
    public final List selectedCoupons;
    public final PurchaseId purchaseId;

    public DiscountSelectionParams(PurchaseId purchaseid, List list, int n) {
        purchaseId = purchaseid;
        selectedCoupons = list;
        bonusesSelectionState = n;
    }


  public final boolean equals(Object obj) {
      if (this != obj) {
          if (obj instanceof DiscountSelectionParams) {
              DiscountSelectionParams other = (DiscountSelectionParams) obj;
              // purchaseId must be non-null here, while the coupon list is compared null-safely
              // through Intrinsics.areEqual.
              return purchaseId.equals(other.purchaseId) &&
                     kotlin.jvm.internal.Intrinsics.areEqual(selectedCoupons, other.selectedCoupons) &&
                     bonusesSelectionState == other.bonusesSelectionState;
          }
          return false;
      }
      return true;
  }

  public final int hashCode() {
      int result = purchaseId.hashCode();
      result = result * 31 + (selectedCoupons == null ? 0 : selectedCoupons.hashCode());
      // This is the usual multiply-by-31 combination. A state of 0 adds 0 instead of going through
      // EnumOrdinals.hashOf, so an unset state hashes like a missing value.
      return result * 31 + (bonusesSelectionState == 0 ? 0 : EnumOrdinals.hashOf(bonusesSelectionState));
  }

  public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("DiscountSelectionParams(purchaseId=");
      sb.append(purchaseId);
      sb.append(", selectedCoupons=");
      sb.append(selectedCoupons);
      sb.append(", bonusesSelectionState=");
      sb.append(
          bonusesSelectionState == 1 ? "WITHDRAWAL" :
          bonusesSelectionState == 2 ? "ACCRUAL" : "null"
      );
      sb.append(')');
      return sb.toString();
  }
}
