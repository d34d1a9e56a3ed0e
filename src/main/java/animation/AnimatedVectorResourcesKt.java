/*
 * Loads an AnimatedImageVector from an Android XML resource and keeps it in the composition.
 * rememberAnimatedVectorResource takes the Context from LocalContext and stores the parsed vector
 * in a remembered slot keyed on resId. As a result, loadAnimatedVector runs on first composition
 * and again only when resId changes.
 */
package animation;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animated.AnimatedImageVector;

import org.xmlpull.v1.XmlPullParser;

import runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import xml.AnimatedVectorParser;
import xml.XmlVectorParser;

public abstract class AnimatedVectorResourcesKt {
  public static final AnimatedImageVector rememberAnimatedVectorResource(AnimatedImageVector.Companion companion, int resId, Composer composer, int changed) {
    composer.startReplaceableGroup(-976666674);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-976666674, changed, -1, "androidx.compose.animation.graphics.res.animatedVectorResource (AnimatedVectorResources.android.kt:42)");
    }

    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    Resources resources = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The id is boxed because composer.changed compares the value with the one stored at the
    // previous composition.
    Integer key = resId;
    composer.startReplaceableGroup(1157296644);
    boolean invalid = composer.changed(key);
    Object value = composer.rememberedValue();
    // Parse again only when the resource id changed or nothing is remembered yet.
    if (invalid || value == Composer.Companion.getEmpty()) {
      value = loadAnimatedVector(theme, resources, resId);
      composer.updateRememberedValue(value);
    }

    composer.endReplaceableGroup();
    // The slot holds only values written by updateRememberedValue above, so the cast is to the
    // parsed vector.
    AnimatedImageVector animatedVector = (AnimatedImageVector) value;
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    composer.endReplaceableGroup();
    return animatedVector;
  }

  public static final AnimatedImageVector loadAnimatedVector(Resources.Theme theme, Resources res, int resId) {
    // seekToStartTag moves the parser to the document's first start tag before the animated-vector
    // parser reads it.
    XmlPullParser parser = XmlVectorParser.seekToStartTag(res.getXml(resId));
    // The same parser is used both for reading the XML and as the attribute set.
    return AnimatedVectorParser.loadAnimatedImageVector(parser, res, theme, Xml.asAttributeSet(parser));
  }
}
