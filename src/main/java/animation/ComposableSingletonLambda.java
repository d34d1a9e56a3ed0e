/*
 * Shared, stateless four-argument lambda that draws a vector group by passing the group and its
 * map of animated configs to RenderVectorGroup. When tracing is on, the call is wrapped in a trace
 * start and end pair.
 */
package animation;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import vector.VectorGroup;
import vector.VectorPainterKt;

final class ComposableSingletonLambda extends Lambda implements Function4 {
   public static final ComposableSingletonLambda INSTANCE = new ComposableSingletonLambda();

   ComposableSingletonLambda() {
      super(4);
   }

   /**
    * The map comes from the animated painter content and maps target names to their merged
    * configs.
    */
   public final void invoke(VectorGroup p, Map animatedVectorPainters, Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-869223072, changed, -1, "androidx.compose.animation.graphics.res.ComposableSingletons$AnimatedVectorPainterResources_androidKt.lambda-1.<anonymous> (AnimatedVectorPainterResources.android.kt:48)");
      }

      VectorPainterKt.RenderVectorGroup(p, animatedVectorPainters, composer, changed & 14 | 64, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }

   @Override
   public Object invoke(Object p, Object animatedVectorPainters, Object composer, Object changed) {
      this.invoke((VectorGroup) p, (Map) animatedVectorPainters, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
