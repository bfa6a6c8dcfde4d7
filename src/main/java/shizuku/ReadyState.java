/*
 * Status value for a created virtual controller, carrying the device name that openVirtualPad
 * reports. Equality and hash use the name only, so two ReadyStates with the same name are
 * interchangeable on a state flow.
 */
package shizuku;

import java.util.Objects;

public final class ReadyState extends ShizukuState {
   public final String name;

   public ReadyState(String name) {
      this.name = name;
   }

   @Override
   public final String toString() {
      return "Ready(name=" + this.name + ")";
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReadyState) {
            ReadyState state = (ReadyState)other;
            if (Objects.equals(this.name, state.name)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
