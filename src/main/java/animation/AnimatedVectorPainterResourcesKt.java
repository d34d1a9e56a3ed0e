/*
 * Builds a Compose Painter that draws an animated vector image at its start or end state.
 * rememberAnimatedVectorPainter passes the shared render lambda from ComposableSingletons to
 * rememberAnimatedVectorPainterImpl. That method hands the image's default size, viewport, name
 * and tint to rememberVectorPainter, along with a content lambda. On each composition the content
 * lambda drives a Transition on atEnd, collects one StateVectorConfig per target name, and passes
 * the vector's root group and that map to the render lambda. Each startReplaceableGroup is closed
 * by a matching endReplaceableGroup, and trace start/end calls are paired only while tracing is
 * on.
 */
package animation;

import animated.AnimatedImageVector;
import animated.AnimatedVectorTarget;
import animated.StateVectorConfig;

import graphics.Painter;

import internal.ComposableLambdaKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import transition.Transition;
import transition.TransitionKt;

import vector.VectorPainter;
import vector.VectorPainterKt;

public abstract class AnimatedVectorPainterResourcesKt {
  /**
   * The content parameter receives the root VectorGroup and the name-to-config map, so it decides
   * how the animated configs are drawn.
   */
  public static final Painter rememberAnimatedVectorPainterImpl(AnimatedImageVector animatedImageVector, boolean atEnd, Function4 content, Composer composer, int changed) {
    composer.startReplaceableGroup(546888339);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(546888339, changed, -1, "androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter (AnimatedVectorPainterResources.android.kt:59)");
    }

    // Vector painter content: animates every target and hands the merged configs to content.
    final class PainterContent extends Lambda implements Function4 {
      /**
       * Arity 4 matches the frame values, composer and changed flags that rememberVectorPainter
       * passes in.
       */
      PainterContent() {
        super(4);
      }

      public final void invoke(float currentFrame, float totalFrame, Composer composer, int changed) {
        // When the changed flags and the composer allow skipping, the whole body is skipped and
        // the previous output is kept.
        if ((changed & 641) == 128 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(10512245, changed, -1, "androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter.<anonymous> (AnimatedVectorPainterResources.android.kt:70)");
          }

          // The transition is keyed on atEnd, so flipping it animates every target toward the
          // other end state.
          Transition animationState = TransitionKt.updateTransition(atEnd, animatedImageVector.getImageVector().getName(), composer, 0, 0);
          // Insertion order keeps configs in the order their targets first appear in getTargets().
          Map painters = new LinkedHashMap();
          composer.startReplaceableGroup(-1100476848);
          List targets = animatedImageVector.getTargets();
          AnimatedImageVector animatedVector = animatedImageVector;
          int size = targets.size();
          for (int i = 0; i < size; i++) {
            AnimatedVectorTarget it = (AnimatedVectorTarget) targets.get(i);
            StateVectorConfig newPainter = it.getAnimator().createVectorPainterConfig(animationState, animatedVector.getTotalDuration(), composer, 0);
            // Targets sharing a name share one config: if two targets are named "a", the first
            // config is stored and the second is merged into it.
            StateVectorConfig painter = (StateVectorConfig) painters.get(it.getName());
            if (painter != null) {
              painter.merge(newPainter);
            } else {
              painters.put(it.getName(), newPainter);
            }
          }

          composer.endReplaceableGroup();
          // The render lambda sees configs for every target at once, after the loop's group has
          // closed.
          content.invoke(animatedImageVector.getImageVector().getRoot(), painters, composer, 64);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }

        }
      }

      @Override
      public Object invoke(Object currentFrame, Object totalFrame, Object composer, Object changed) {
        this.invoke(((Number) currentFrame).floatValue(), ((Number) totalFrame).floatValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
      }
    }

    // The lambda key passed to composableLambda is the same number used by the content's trace
    // start.
    VectorPainter painter = VectorPainterKt.rememberVectorPainter(animatedImageVector.getImageVector().getDefaultWidth(), animatedImageVector.getImageVector().getDefaultHeight(), animatedImageVector.getImageVector().getViewportWidth(), animatedImageVector.getImageVector().getViewportHeight(), animatedImageVector.getImageVector().getName(), animatedImageVector.getImageVector().getTintColor(), animatedImageVector.getImageVector().getTintBlendMode(), true, ComposableLambdaKt.composableLambda(composer, 10512245, true, new PainterContent()), composer, 113246208, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    composer.endReplaceableGroup();
    return painter;
  }

  public static final Painter rememberAnimatedVectorPainter(AnimatedImageVector animatedImageVector, boolean atEnd, Composer composer, int changed) {
    composer.startReplaceableGroup(1724527265);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1724527265, changed, -1, "androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter (AnimatedVectorPainterResources.android.kt:46)");
    }

    // Every caller shares the one singleton render lambda, which draws the root group with the
    // merged configs.
    Painter painter = rememberAnimatedVectorPainterImpl(animatedImageVector, atEnd, ComposableSingletons.INSTANCE.getAnimatedVectorLambda(), composer, changed & 112 | (changed & 14 | 384));
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    composer.endReplaceableGroup();
    return painter;
  }
}
