/*
 * A navigation command that carries the screen that replaces the current one. Equality, hash and
 * text form all come from that one screen, so two commands for equal screens are equal and hash
 * alike.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCommand implements NavigationCommand {
   public final Screen screen;

   public ReplaceCommand(ScreenDestination screen) {
      this.screen = screen;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReplaceCommand)) {
         return false;
      } else if (!Intrinsics.areEqual(this.screen, ((ReplaceCommand)other).screen)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.screen.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Replace(screen=");
      builder.append(this.screen);
      builder.append(")");
      return builder.toString();
   }
}
