/*
 * Result variant holding the rejected values, with equality, hashing and printing taken only from
 * the list.
 */
package app.core;

import shared.TextUtils2;

import java.util.ArrayList;

public final class RejectedResult extends TextUtils2 {
   public final ArrayList values;

   public RejectedResult(ArrayList values) {
      this.values = values;
   }

   public final boolean equals(Object o) {
      boolean result = true;
      if(this != o) {
         if(o instanceof RejectedResult) {
            RejectedResult other = (RejectedResult)o;
            // Equal only to another RejectedResult whose list matches element by element in order;
            // a SentResult with the same list fails the instanceof check.
            if(this.values.equals(other.values)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public final int hashCode() {
      return this.values.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Rejected(");
      builder.append("values=");
      builder.append(this.values);
      builder.append(')');
      return builder.toString();
   }
}
