/*
 * Result variant holding the sent values, built like RejectedResult but printed as
 * Sent(values=...).
 */
package app.core;

import shared.TextUtils2;

import java.util.ArrayList;

public final class SentResult extends TextUtils2 {
   public final ArrayList values;

   public SentResult(ArrayList values) {
      this.values = values;
   }

   public final boolean equals(Object o) {
      boolean result = true;
      if(this != o) {
         if(o instanceof SentResult) {
            SentResult other = (SentResult)o;
            // A match needs another SentResult with an equal list in the same order; a
            // RejectedResult holding the same values never matches.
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
      builder.append("Sent(");
      builder.append("values=");
      builder.append(this.values);
      builder.append(')');
      return builder.toString();
   }
}
