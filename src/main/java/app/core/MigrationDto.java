/*
 * Immutable value holding a metrics event's uuid, name and data map, compared by value over all
 * three fields.
 */
package app.core;

import hashing.HashUtils;

import java.util.Map;

public final class MigrationDto {
   public final Map eventData;
   public final String eventName;
   public final String uuid;

   public MigrationDto(String uuid, String eventName, Map eventData) {
      this.uuid = uuid;
      this.eventName = eventName;
      this.eventData = eventData;
   }

   /**
    * Fields on this object are dereferenced without null checks, so equals and hashCode expect
    * them non-null; a null uuid here throws NullPointerException.
    */
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof MigrationDto) {
            MigrationDto other = (MigrationDto)o;
            if(this.uuid.equals(other.uuid) && this.eventName.equals(other.eventName) && this.eventData.equals(other.eventData)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public final int hashCode() {
      // The uuid hash is scaled by 31 and mixed with the event name through HashUtils.combine,
      // then the map's hash is added, so equal objects hash alike.
      int uuidHash = this.uuid.hashCode() * 31;
      int combined = HashUtils.combine(this.eventName, uuidHash, 31);
      return this.eventData.hashCode() + combined;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The label differs from the class name, and the uuid is passed through
      // MetricsEventUuid.encode rather than printed raw.
      builder.append("MigrationDtoVer1(");
      builder.append("uuid=");
      builder.append(MetricsEventUuid.encode(this.uuid));
      builder.append(", ");
      builder.append("eventName=");
      builder.append(this.eventName);
      builder.append(", ");
      builder.append("eventData=");
      builder.append(this.eventData);
      builder.append(')');
      return builder.toString();
   }
}
