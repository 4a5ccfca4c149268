/*
 * Wraps forward, back and replace requests in commands and posts them to the main-thread handler
 * as a DispatchRunnable. The handler runs posts in order on the main thread, so callers on any
 * thread see their commands applied later, in sequence.
 */
package navigation;

import java.util.LinkedHashMap;

public final class Navigator {
   public final NavigationState state;

   public Navigator() {
      this.state = new NavigationState();
      new LinkedHashMap();
   }

   public final void execute(NavigationCommand... commands) {
      NavigationState navigationState = this.state;
      navigationState.getClass();
      // Posting means execute returns at once; the commands run later on the main thread.
      navigationState.mainHandler.post(new DispatchRunnable(navigationState, 8, commands));
   }

   public final void forward(ScreenDestination screen) {
      this.execute(new ForwardCommand(screen));
   }

   public final void goBack() {
      this.execute(new NavigationCommand[]{new GoBackCommand()});
   }

   public final void replace(ScreenDestination screen) {
      this.execute(new ReplaceCommand(screen));
   }
}
