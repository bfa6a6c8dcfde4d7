/*
 * Holds one error text as a status value, compared by that text alone. Because equality is by
 * value, setting an ErrorState whose message matches the one a MutableStateFlow already holds is
 * conflated and emits nothing new.
 */
package shizuku;

import java.util.Objects;

public final class ErrorState extends ShizukuState {
   public final String message;

   public ErrorState(String message) {
      this.message = message;
   }

   @Override
   public final String toString() {
      return "Error(message=" + this.message + ")";
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorState) {
            ErrorState state = (ErrorState)other;
            if (Objects.equals(this.message, state.message)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
