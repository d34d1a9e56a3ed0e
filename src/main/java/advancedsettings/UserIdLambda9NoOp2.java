/*
 * Callback that does nothing; invoke runs the empty body and returns Unit. UserIdLambda9 passes
 * the shared INSTANCE as its second callback.
 */
package advancedsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserIdLambda9NoOp2 extends Lambda implements Function0 {
   public static final UserIdLambda9NoOp2 INSTANCE = new UserIdLambda9NoOp2();

   UserIdLambda9NoOp2() {
      super(0);
   }

   public final void run() {
   }

   @Override
   public Object invoke() {
      run();
      return Unit.INSTANCE;
   }
}
