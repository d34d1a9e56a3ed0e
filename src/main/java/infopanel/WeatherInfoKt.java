/*
 * Builds a Jetpack Compose weather panel from forecast data. WeatherInfoWithTooltip takes the
 * first forecast and turns its max and min temperatures into signed degree strings and its
 * condition into an icon. It hands these, with a content lambda, to
 * FullInfoPanelDialogKt.NumberWithBottomTextOutlinedButton, and that lambda draws WeatherInfo over
 * the whole forecast list. WeatherInfo stacks three WeatherInfoDay rows, then a sunrise/sunset
 * row, then a logo and a "Weather" label that both pass one fixed web address to openWeb. Each day
 * row keeps its own remembered flag, flipped by tapping its precipitation text, and both icon
 * lookups read the WhenMappings ordinal table.
 */
package infopanel;

import a2.MeasurePolicy;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.RowScopeInstance;

import app.bitmap.PainterResources_androidKt;
import app.bitmap.StringResources_androidKt;

import i2.TextStyle;

import java.util.ArrayList;

import n1.ColorFilter;

import s0.MaterialTheme;
import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.MutableState;
import u0.SkippableUpdater;
import u0.SnapshotStateKt;
import u0.Updater;

import app.media.UnitFormatter;

import y.ImageKt;

/**
 * Has no instance members; all state used by these composables lives in values remembered by the
 * composer, not in fields.
 */
public abstract class WeatherInfoKt {
   /**
    * Lays out a column of forecast days followed by a footer row. $changed carries bit 0 as the
    * force flag plus three bits per parameter in declaration order: imperialUnits in bits 1..3,
    * weatherInfo in 4..6, sunrise in 7..9, sunset in 10..12 and openWeb in 13..15. The shifts
    * below move these slots to where each callee expects them. The body has no skip test, so every
    * call composes in full.
    */
   public static final void WeatherInfo(final boolean imperialUnits, final ArrayList weatherInfo, final String sunrise, final String sunset, final ac.Function1 openWeb, u0.Composer $composer, final int $changed) {
      bc.Intrinsics.checkNotNullParameter(weatherInfo, "weatherInfo");
      bc.Intrinsics.checkNotNullParameter(sunrise, "sunrise");
      bc.Intrinsics.checkNotNullParameter(sunset, "sunset");
      bc.Intrinsics.checkNotNullParameter(openWeb, "openWeb");
      // startRestartGroup is matched by the endRestartGroup near the end of the method. Every
      // start...Group and startReusableNode in between needs its own end call in reverse order, or
      // the composer's slot table goes out of step and later passes read the wrong remembered
      // values.
      u0.Composer $composer2 = $composer.startRestartGroup(-1556881112);
      if (u0.ComposerKt.isTraceInProgress()) {
         u0.ComposerKt.traceEventStart(-1556881112, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.WeatherInfo (WeatherInfo.kt:134)");
      }

      // Wraps a remember. The stored value is read back, and only while the slot is still
      // Composer.Empty, on first composition, is a new state holding TRUE created and stored. On
      // later passes the same MutableState comes back, so its value survives recomposition. This
      // method only reads it, through isExpanded.
      $composer2.startReplaceableGroup(-492369756);
      Object expandedValue = $composer2.rememberedValue();
      u0.Composer.Companion composerCompanion = u0.Composer.Companion;
      if (expandedValue == composerCompanion.getEmpty()) {
         expandedValue = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
         $composer2.updateRememberedValue(expandedValue);
      }

      $composer2.endReplaceableGroup();
      MutableState expanded$delegate = (MutableState) expandedValue;
      $composer2.startReplaceableGroup(-492369756);
      Object cardSizeValue = $composer2.rememberedValue();
      if (cardSizeValue == composerCompanion.getEmpty()) {
         cardSizeValue = SnapshotStateKt.mutableStateOf$default(new nb.Pair(m1.Offset.d(m1.OffsetKt.Offset(0.0F, 0.0F)), v2.IntSize.b(v2.IntSizeKt.IntSize(0, 0))), null, 2, null);
         $composer2.updateRememberedValue(cardSizeValue);
      }

      $composer2.endReplaceableGroup();
      MutableState cardSize$delegate = (MutableState) cardSizeValue;
      Modifier.Companion companion = Modifier.Companion;
      Modifier columnModifier = tooltip.AnimationModifierKt.animateContentHeightDefaults(SizeKt.h(companion, 0.0F, 1, null), null, null, 3, null);
      $composer2.startReplaceableGroup(-483455358);
      c0.Arrangement arrangement = c0.Arrangement.INSTANCE;
      c0.Arrangement.Vertical top = arrangement.getTop();
      h1.Alignment.Companion alignment = h1.Alignment.Companion;
      // Measure policy for the outer column, with top arrangement and start alignment. It is
      // computed before the node is created or reused and is then handed to Updater.c together
      // with the node's setMeasurePolicy setter.
      MeasurePolicy measurePolicy$iv = c0.ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer2, 0);
      $composer2.startReplaceableGroup(-1323940314);
      int compositeKeyHash$iv = u0.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      u0.CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
      c2.ComposeUiNode.Companion uiNode = c2.ComposeUiNode.Companion;
      ac.Function0 factory$iv = uiNode.getConstructor();
      ac.Function3 materializerOf = a2.LayoutKt.c(columnModifier);
      // Nodes are emitted through the composer's applier. If that applier is not a u0.Applier,
      // invalidApplier is called before any node is created.
      if (!($composer2.getApplier() instanceof u0.Applier)) {
         u0.ComposablesKt.invalidApplier();
      }

      // On first composition getInserting is true, so a new layout node is built from the
      // ComposeUiNode constructor. On later passes the node already at this position is taken with
      // useNode, so nodes and code positions stay paired.
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
         $composer2.createNode(factory$iv);
      } else {
         $composer2.useNode();
      }

      u0.Composer $this$set$iv = Updater.a($composer2);
      Updater.c($this$set$iv, measurePolicy$iv, uiNode.getSetMeasurePolicy());
      Updater.c($this$set$iv, localMap$iv, uiNode.getSetResolvedCompositionLocals());
      ac.Function2 setCompositeKeyHash$iv = uiNode.getSetCompositeKeyHash();
      // The composite key hash is written to the node only when the node is new or the remembered
      // hash differs from the current one. Example: on a second pass with the same hash,
      // getInserting is false and areEqual is true, so the block is skipped.
      if ($this$set$iv.getInserting() || !bc.Intrinsics.areEqual($this$set$iv.rememberedValue(), compositeKeyHash$iv)) {
         $this$set$iv.updateRememberedValue(compositeKeyHash$iv);
         $this$set$iv.apply(compositeKeyHash$iv, setCompositeKeyHash$iv);
      }

      // materializerOf, obtained from columnModifier, is invoked after the measure policy, locals
      // and key hash are set and before any child is emitted.
      materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      c0.ColumnScopeInstance columnScope = c0.ColumnScopeInstance.INSTANCE;
      $composer2.startReplaceableGroup(-2084948080);
      // Indices 0, 1 and 2 are read with no size check, so weatherInfo must hold at least three
      // Forecast items. A shorter list throws IndexOutOfBoundsException from get. Index 0 is
      // rendered as today.
      if (isExpanded(expanded$delegate)) {
         // All eight fields of the first Forecast are read into locals and passed to
         // WeatherInfoDay with forecastToday set to true. This is the only call that takes the
         // relative-day label branch.
         long date = ((Forecast) weatherInfo.get(0)).getDate();
         float maxTemp = ((Forecast) weatherInfo.get(0)).getTempMax();
         float minTemp = ((Forecast) weatherInfo.get(0)).getTempMin();
         int precipitation = ((Forecast) weatherInfo.get(0)).getPrecipitation();
         float precipitationAmount = ((Forecast) weatherInfo.get(0)).getPrecipitationAmount();
         float windSpeed = ((Forecast) weatherInfo.get(0)).getWindSpeed();
         String windDirection = ((Forecast) weatherInfo.get(0)).getWindDirection();
         WeatherCondition weather = ((Forecast) weatherInfo.get(0)).getWeather();
         // Moves imperialUnits' three bits from slot 0 (mask 0xe) into WeatherInfoDay's ninth
         // slot. Shifting left by 24 turns bits 1..3 into bits 25..27, which is 0xe000000, the
         // mask WeatherInfoDay tests for imperialUnits. All other slots stay 0, so WeatherInfoDay
         // calls changed() for each of them.
         int dayChanged = $changed << 24 & 0xe000000;
         // 0x30 fills the forecastToday slot (bits 4..6) with 3, so WeatherInfoDay's test
         // ($changed & 0x70) == 0 fails and the literal true is not compared. $default is 0, so
         // all ten arguments are used as passed.
         WeatherInfoDay(date, true, maxTemp, minTemp, precipitation, precipitationAmount, windSpeed, windDirection, imperialUnits, weather, $composer2, dayChanged | 0x30, 0);
         // $default 2 sets bit 1, which marks the second parameter, forecastToday, as defaulted.
         // WeatherInfoDay then writes 0x30 into that slot and sets forecastToday to false itself,
         // so the false passed here is overridden. This row, like the next one, shows a weekday
         // name rather than a relative label.
         WeatherInfoDay(((Forecast) weatherInfo.get(1)).getDate(), false, ((Forecast) weatherInfo.get(1)).getTempMax(), ((Forecast) weatherInfo.get(1)).getTempMin(), ((Forecast) weatherInfo.get(1)).getPrecipitation(),
                 ((Forecast) weatherInfo.get(1)).getPrecipitationAmount(), ((Forecast) weatherInfo.get(1)).getWindSpeed(), ((Forecast) weatherInfo.get(1)).getWindDirection(), imperialUnits, ((Forecast) weatherInfo.get(1)).getWeather(), $composer2, dayChanged,
                 2);
         WeatherInfoDay(((Forecast) weatherInfo.get(2)).getDate(), false, ((Forecast) weatherInfo.get(2)).getTempMax(), ((Forecast) weatherInfo.get(2)).getTempMin(), ((Forecast) weatherInfo.get(2)).getPrecipitation(),
                 ((Forecast) weatherInfo.get(2)).getPrecipitationAmount(), ((Forecast) weatherInfo.get(2)).getWindSpeed(), ((Forecast) weatherInfo.get(2)).getWindDirection(), imperialUnits, ((Forecast) weatherInfo.get(2)).getWeather(), $composer2, dayChanged,
                 2);
         h1.Alignment.Vertical rowAlignment = alignment.i();
         c0.Arrangement.Horizontal rowArrangement = arrangement.c();
         float padding = 8;
         Modifier rowModifier = SizeKt.h(PaddingKt.m(PaddingKt.k(companion, v2.Dp.n(padding), 0.0F, 2, null), 0.0F, v2.Dp.n(padding), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
         $composer2.startReplaceableGroup(693286680);
         MeasurePolicy rowMeasurePolicy = c0.RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $composer2, 54);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash$iv2 = u0.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         u0.CompositionLocalMap localMap$iv2 = $composer2.getCurrentCompositionLocalMap();
         ac.Function0 factory$iv2 = uiNode.getConstructor();
         ac.Function3 materializerOf1 = a2.LayoutKt.c(rowModifier);
         if (!($composer2.getApplier() instanceof u0.Applier)) {
            u0.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv2);
         } else {
            $composer2.useNode();
         }

         u0.Composer $this$set$iv2 = Updater.a($composer2);
         Updater.c($this$set$iv2, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
         Updater.c($this$set$iv2, localMap$iv2, uiNode.getSetResolvedCompositionLocals());
         ac.Function2 setCompositeKeyHash$iv2 = uiNode.getSetCompositeKeyHash();
         if ($this$set$iv2.getInserting() || !bc.Intrinsics.areEqual($this$set$iv2.rememberedValue(), compositeKeyHash$iv2)) {
            $this$set$iv2.updateRememberedValue(compositeKeyHash$iv2);
            $this$set$iv2.apply(compositeKeyHash$iv2, setCompositeKeyHash$iv2);
         }

         materializerOf1.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         // The sunrise group takes weight 1 in the footer row, so it receives the width left after
         // the unweighted logo and "Weather" label are measured.
         Modifier sunriseRowModifier = c0.RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null);
         h1.Alignment.Vertical sunriseVerticalAlignment = alignment.i();
         $composer2.startReplaceableGroup(693286680);
         MeasurePolicy sunriseRowPolicy = c0.RowKt.rowMeasurePolicy(arrangement.getStart(), sunriseVerticalAlignment, $composer2, 48);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash$iv3 = u0.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         u0.CompositionLocalMap localMap$iv3 = $composer2.getCurrentCompositionLocalMap();
         ac.Function0 factory$iv3 = uiNode.getConstructor();
         ac.Function3 materializerOf2 = a2.LayoutKt.c(sunriseRowModifier);
         if (!($composer2.getApplier() instanceof u0.Applier)) {
            u0.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv3);
         } else {
            $composer2.useNode();
         }

         u0.Composer $this$set$iv3 = Updater.a($composer2);
         Updater.c($this$set$iv3, sunriseRowPolicy, uiNode.getSetMeasurePolicy());
         Updater.c($this$set$iv3, localMap$iv3, uiNode.getSetResolvedCompositionLocals());
         ac.Function2 setCompositeKeyHash$iv3 = uiNode.getSetCompositeKeyHash();
         if ($this$set$iv3.getInserting() || !bc.Intrinsics.areEqual($this$set$iv3.rememberedValue(), compositeKeyHash$iv3)) {
            $this$set$iv3.updateRememberedValue(compositeKeyHash$iv3);
            $this$set$iv3.apply(compositeKeyHash$iv3, setCompositeKeyHash$iv3);
         }

         materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         MaterialTheme materialTheme = MaterialTheme.INSTANCE;
         int themeChanged = MaterialTheme.$stable;
         TextStyle sunriseStyle = materialTheme.getTypography($composer2, themeChanged).b();
         float textPadding = 4;
         Modifier sunriseTextModifier = PaddingKt.m(companion, 0.0F, 0.0F, v2.Dp.n(textPadding), 0.0F, 11, null);
         // sunrise's slot (bits 7..9) is shifted right by 6 into bits 1..3, the slot of the text
         // argument. Example: a caller flag of "different" for sunrise is 0x100, and it becomes
         // 0x4, the same value WeatherInfoDay writes for a changed first argument. The 0x30 marks
         // the modifier slot.
         TextKt.b(sunrise, sunriseTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sunriseStyle, $composer2,
                 $changed >> 6 & 0xe | 0x30, 0, 65532);
         // A painter for ic_weather_clear is drawn between the sunrise and sunset texts, with a
         // modifier built from 20 dp.
         ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_weather_clear, $composer2, 6), null,
                 SizeKt.p(companion, v2.Dp.n(20)), null, null, 0.0F, null, $composer2, 440, 120);
         TextStyle sunsetStyle = materialTheme.getTypography($composer2, themeChanged).b();
         // sunset sits in bits 10..12, so it needs a shift of 9 instead of 6 to land in the text
         // slot.
         TextKt.b(sunset, PaddingKt.m(companion, v2.Dp.n(textPadding), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L,
                 null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sunsetStyle, $composer2, $changed >> 9 & 0xe | 0x30, 0,
                 65532);
         // These four calls close, innermost first, the sunrise group's content group, its node,
         // its node group and its row group. The logo that follows is therefore a sibling of the
         // sunrise group inside the footer row.
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         q1.Painter appleLogo = PainterResources_androidKt.painterResource(R.drawable.ic_apple, $composer2, 6);
         // The click lambda is remembered keyed on openWeb. When the caller passes a different
         // function, changed(openWeb) is true and a new lambda capturing the new openWeb replaces
         // the stored one. Otherwise the stored instance is reused, so the image receives the same
         // object on every pass.
         $composer2.startReplaceableGroup(1157296644);
         boolean invalid$iv = $composer2.changed(openWeb);
         Object openAttributionFromLogo = $composer2.rememberedValue();
         if (invalid$iv || openAttributionFromLogo == composerCompanion.getEmpty()) {
            // Zero-argument lambda whose invoke forwards one fixed web address string to openWeb
            // and returns Unit. It captures openWeb from the enclosing call, which is why the
            // remember above rebuilds it whenever openWeb changes.
            final class OpenAttributionFromLogo extends bc.Lambda implements ac.Function0 {
               OpenAttributionFromLogo() {
                  super(0);
               }

               public final void openAttribution() {
                  openWeb.invoke("https://developer.apple.com/weatherkit/data-source-attribution/");
               }

               @Override
               public Object invoke() {
                  openAttribution();
                  return nb.Unit.INSTANCE;
               }
            }
            openAttributionFromLogo = new OpenAttributionFromLogo();
            $composer2.updateRememberedValue(openAttributionFromLogo);
         }

         $composer2.endReplaceableGroup();
         // The remembered lambda goes into ClickableKt.e on a fresh modifier for the logo image.
         ImageKt.Image(appleLogo, null, ClickableKt.e(companion, false, null, null, (ac.Function0) openAttributionFromLogo, 7, null), null,
                 null, 0.0F, null, $composer2, 56, 120);
         TextStyle weatherTextStyle = TextStyle.c(materialTheme.getTypography($composer2, themeChanged).b(), materialTheme.getColorScheme($composer2, themeChanged).I(), 0L, null, null, null, null, null, 0L, null, null,
                 null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         // A second remember, keyed the same way, builds an identical lambda for the "Weather"
         // label. The two slots are separate, so each element keeps its own stored instance.
         $composer2.startReplaceableGroup(1157296644);
         invalid$iv = $composer2.changed(openWeb);
         Object openAttributionFromText = $composer2.rememberedValue();
         if (invalid$iv || openAttributionFromText == composerCompanion.getEmpty()) {
            final class OpenAttributionFromText extends bc.Lambda implements ac.Function0 {
               OpenAttributionFromText() {
                  super(0);
               }

               public final void openAttribution() {
                  openWeb.invoke("https://developer.apple.com/weatherkit/data-source-attribution/");
               }

               @Override
               public Object invoke() {
                  openAttribution();
                  return nb.Unit.INSTANCE;
               }
            }
            openAttributionFromText = new OpenAttributionFromText();
            $composer2.updateRememberedValue(openAttributionFromText);
         }

         $composer2.endReplaceableGroup();
         TextKt.b("Weather", ClickableKt.e(companion, false, null, null, (ac.Function0) openAttributionFromText, 7, null), 0L, 0L,
                 null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, weatherTextStyle, $composer2, 6, 0, 65532);
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
      }

      // These calls close, in reverse order of opening, the groups and node of the outer column.
      // They run whether or not the branch above was taken, because those groups were opened
      // before the if.
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      if (u0.ComposerKt.isTraceInProgress()) {
         u0.ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns a scope only when this call can be recomposed on its own. In that
      // case a restart lambda is registered that runs WeatherInfo again with the same captured
      // arguments.
      u0.ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
      if (scopeUpdateScope != null) {
         final class RestartWeatherInfo extends bc.Lambda implements ac.Function2 {
            RestartWeatherInfo() {
               super(2);
            }

            public final void restart(u0.Composer composer, int force) {
               // updateChangedFlags($changed | 1) sets bit 0, the force flag, on top of the
               // original argument bits.
               WeatherInfoKt.WeatherInfo(imperialUnits, weatherInfo, sunrise, sunset, openWeb, composer, u0.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object force) {
               restart((u0.Composer) composer, ((Number) force).intValue());
               return nb.Unit.INSTANCE;
            }
         }
         scopeUpdateScope.updateScope(new RestartWeatherInfo());
      }

   }

   /**
    * Unboxes the Boolean held in the outer column's state. Reading it during composition
    * subscribes WeatherInfo to later writes of that state.
    */
   private static final boolean isExpanded(MutableState expanded$delegate) {
      return (Boolean) expanded$delegate.getValue();
   }

   /**
    * Draws one forecast row: a date column, a condition icon, a max/min temperature column, and a
    * detail column with precipitation and wind. date is in seconds, since it is multiplied by 1000
    * before each date formatting call. Temperatures pass through celsiusToFahrenheit when
    * imperialUnits is true. Each bit of $default marks one defaulted parameter, with bit 1 being
    * forecastToday.
    */
   private static final void WeatherInfoDay(final long date, boolean forecastToday, final float maxTemp, final float minTemp, final int precipitationPct, final float precipitationAmount, final float windSpeed, final String windDirection, final boolean imperialUnits, final WeatherCondition weather, u0.Composer $composer, final int $changed, final int $default) {
      // $dirty starts as the caller's flags and is filled in slot by slot. A slot the caller left
      // at 0 is resolved by asking the composer whether that argument changed, writing 4 (changed)
      // or 2 (same) shifted into the slot. A defaulted parameter gets 6 shifted into the slot.
      // Example: when changed(date) is false, $dirty is $changed | 2.
      int $dirty = $changed;
      int weatherIcon = R.drawable.ic_weather_clear;
      u0.Composer $composer2 = $composer.startRestartGroup(-1036805842);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         $dirty = $changed | ($composer2.changed(date) ? 4 : 2);
      }

      // Bit 1 of $default is kept in forecastTodayDefault because false is substituted only inside
      // the non-skipped branch. The restart lambda also passes $default on unchanged.
      int forecastTodayDefault = $default & 2;
      if (forecastTodayDefault != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         $dirty |= $composer2.changed(forecastToday) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         $dirty |= $composer2.changed(maxTemp) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0x1c00) == 0) {
         $dirty |= $composer2.changed(minTemp) ? 2048 : 1024;
      }

      if (($default & 0x10) != 0) {
         $dirty |= 0x6000;
      } else if ((0xe000 & $changed) == 0) {
         $dirty |= $composer2.changed(precipitationPct) ? 16384 : 8192;
      }

      if (($default & 0x20) != 0) {
         $dirty |= 196608;
      } else if ((0x70000 & $changed) == 0) {
         $dirty |= $composer2.changed(precipitationAmount) ? 131072 : 65536;
      }

      if (($default & 0x40) != 0) {
         $dirty |= 1572864;
      } else if ((0x380000 & $changed) == 0) {
         $dirty |= $composer2.changed(windSpeed) ? 1048576 : 524288;
      }

      if ((0x80 & $default) != 0) {
         $dirty |= 12582912;
      } else if ((0x1c00000 & $changed) == 0) {
         $dirty |= $composer2.changed(windDirection) ? 8388608 : 4194304;
      }

      if ((0x100 & $default) != 0) {
         $dirty |= 100663296;
      } else if ((0xe000000 & $changed) == 0) {
         $dirty |= $composer2.changed(imperialUnits) ? 67108864 : 33554432;
      }

      if (($default & 0x200) != 0) {
         $dirty |= 805306368;
      } else if ((0x70000000 & $changed) == 0) {
         $dirty |= $composer2.changed(weather) ? 536870912 : 268435456;
      }

      // The body is skipped only when the composer allows skipping and the masked $dirty equals
      // the pattern. Per slot, a value of 4 (changed) yields 0 under the mask and prevents
      // skipping. A value of 2 (same) or 6 (defaulted) yields 2 and allows it. Bit 0, the force
      // flag, must be clear.
      if ((0x5b6db6db & $dirty) == 306783378 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         // A defaulted forecastToday becomes false here, after the skip test, so a skipped pass
         // never reaches this assignment.
         if (forecastTodayDefault != 0) {
            forecastToday = false;
         }

         if (u0.ComposerKt.isTraceInProgress()) {
            u0.ComposerKt.traceEventStart(-1036805842, $dirty, -1, "tips.routes.peakvisor.view.popups.infopanel.WeatherInfoDay (WeatherInfo.kt:236)");
         }

         // Each row remembers its own state, created as FALSE on first composition; false makes
         // the precipitation text show the amount. The three rows come from three separate call
         // positions, so each holds a separate instance, flipped only by its own toggle lambda
         // below.
         $composer2.startReplaceableGroup(-492369756);
         Object expandedValue = $composer2.rememberedValue();
         u0.Composer.Companion composerCompanion = u0.Composer.Companion;
         if (expandedValue == composerCompanion.getEmpty()) {
            expandedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            $composer2.updateRememberedValue(expandedValue);
         }

         $composer2.endReplaceableGroup();
         final MutableState expanded = (MutableState) expandedValue;
         Modifier.Companion companion = Modifier.Companion;
         Modifier dayModifier = PaddingKt.j(SizeKt.h(companion, 0.0F, 1, null), v2.Dp.n(8), v2.Dp.n(2));
         h1.Alignment.Companion alignment = h1.Alignment.Companion;
         h1.Alignment.Vertical dayRowAlignment = alignment.i();
         $composer2.startReplaceableGroup(693286680);
         c0.Arrangement arrangement = c0.Arrangement.INSTANCE;
         MeasurePolicy day = c0.RowKt.rowMeasurePolicy(arrangement.getStart(), dayRowAlignment, $composer2, 48);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash$iv = u0.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         u0.CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
         c2.ComposeUiNode.Companion uiNode = c2.ComposeUiNode.Companion;
         ac.Function0 factory$iv = uiNode.getConstructor();
         ac.Function3 materializerOf = a2.LayoutKt.c(dayModifier);
         if (!($composer2.getApplier() instanceof u0.Applier)) {
            u0.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv);
         } else {
            $composer2.useNode();
         }

         u0.Composer $this$set$iv = Updater.a($composer2);
         Updater.c($this$set$iv, day, uiNode.getSetMeasurePolicy());
         Updater.c($this$set$iv, localMap$iv, uiNode.getSetResolvedCompositionLocals());
         ac.Function2 setCompositeKeyHash$iv = uiNode.getSetCompositeKeyHash();
         if ($this$set$iv.getInserting() || !bc.Intrinsics.areEqual($this$set$iv.rememberedValue(), compositeKeyHash$iv)) {
            $this$set$iv.updateRememberedValue(compositeKeyHash$iv);
            $this$set$iv.apply(compositeKeyHash$iv, setCompositeKeyHash$iv);
         }

         materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier dateModifier = c0.RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
         $composer2.startReplaceableGroup(-483455358);
         MeasurePolicy column = c0.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash$iv2 = u0.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         u0.CompositionLocalMap localMap$iv2 = $composer2.getCurrentCompositionLocalMap();
         ac.Function0 factory$iv2 = uiNode.getConstructor();
         ac.Function3 materializerOf2 = a2.LayoutKt.c(dateModifier);
         if (!($composer2.getApplier() instanceof u0.Applier)) {
            u0.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv2);
         } else {
            $composer2.useNode();
         }

         u0.Composer $this$set$iv2 = Updater.a($composer2);
         Updater.c($this$set$iv2, column, uiNode.getSetMeasurePolicy());
         Updater.c($this$set$iv2, localMap$iv2, uiNode.getSetResolvedCompositionLocals());
         ac.Function2 setCompositeKeyHash$iv2 = uiNode.getSetCompositeKeyHash();
         if ($this$set$iv2.getInserting() || !bc.Intrinsics.areEqual($this$set$iv2.rememberedValue(), compositeKeyHash$iv2)) {
            $this$set$iv2.updateRememberedValue(compositeKeyHash$iv2);
            $this$set$iv2.apply(compositeKeyHash$iv2, setCompositeKeyHash$iv2);
         }

         materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         c0.ColumnScopeInstance columnScope = c0.ColumnScopeInstance.INSTANCE;
         // For the first row, the label comes from the platform's
         // DateUtils.getRelativeTimeSpanString, compared with the current clock at a minimum
         // resolution of one day (86,400,000 ms). Other rows use formatWeekday instead. Both
         // receive date * 1000 on a long, so a date of 1,000 seconds becomes 1,000,000 ms.
         String dayLabel = forecastToday
                 ? DateUtils.getRelativeTimeSpanString(date * 1000, System.currentTimeMillis(), 86400000L).toString()
                 : app.media.DateUtils.instance.formatWeekday(1000 * date);
         MaterialTheme materialTheme = MaterialTheme.INSTANCE;
         int themeChanged = MaterialTheme.$stable;
         TextKt.b(dayLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography($composer2, themeChanged).a(), $composer2,
                 0, 0, 65534);
         // The second line of the date column passes the same millisecond value to formatDayMonth
         // and uses a style whose color comes from the theme color scheme.
         TextKt.b(app.media.DateUtils.instance.formatDayMonth(1000 * date), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                 TextStyle.c(materialTheme.getTypography($composer2, themeChanged).b(), materialTheme.getColorScheme($composer2, themeChanged).I(), 0L, null, null, null, null, null, 0L, null, null, null,
                 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), $composer2, 0, 0, 65534);
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         // The date column takes weight 1, and the icon and the temperature column take 0.5 each.
         // The detail column has no weight. After the detail column is measured, the remaining
         // width splits 2:1:1; for example, 200 dp left gives 100, 50 and 50 dp.
         Modifier iconModifier = SizeKt.m(c0.RowScope.weight$default(rowScope, companion, 0.5F, false, 2, null),
                 v2.Dp.n(30));
         h1.Alignment iconAlignment = alignment.e();
         // A null condition becomes -1 and shares the ic_weather_other icon with the Other
         // constant (33). A non-null condition is looked up by ordinal in WhenMappings. Example:
         // Clouds maps to 9 and MostlyClouds to 7, and both select ic_weather_clouds.
         int weatherMapping = weather == null ? -1 : WhenMappings.$EnumSwitchMapping$0[weather.ordinal()];
         switch (weatherMapping) {
            case -1:
            case 33:
               weatherIcon = R.drawable.ic_weather_other;
               break;
            case 1:
               weatherIcon = R.drawable.ic_weather_blizzard;
               break;
            case 2:
               weatherIcon = R.drawable.ic_weather_blowingdust;
               break;
            case 3:
               weatherIcon = R.drawable.ic_weather_blowingsnow;
               break;
            case 4:
               weatherIcon = R.drawable.ic_weather_breezy;
               break;
            // Clear (5) and MostlyClear (6) keep the ic_weather_clear value that weatherIcon was
            // given at the top of the method.
            case 5:
            case 6:
               break;
            case 7:
            case 9:
               weatherIcon = R.drawable.ic_weather_clouds;
               break;
            case 8:
               weatherIcon = R.drawable.ic_weather_partialclouds;
               break;
            case 10:
               weatherIcon = R.drawable.ic_weather_snow;
               break;
            case 11:
               weatherIcon = R.drawable.ic_weather_drizzle;
               break;
            case 12:
               weatherIcon = R.drawable.ic_weather_flurries;
               break;
            case 13:
               weatherIcon = R.drawable.ic_weather_freezingdrizzle;
               break;
            case 14:
               weatherIcon = R.drawable.ic_weather_freezingrain;
               break;
            case 15:
               weatherIcon = R.drawable.ic_weather_frigid;
               break;
            case 16:
               weatherIcon = R.drawable.ic_weather_hail;
               break;
            case 17:
               weatherIcon = R.drawable.ic_weather_haze;
               break;
            case 18:
               weatherIcon = R.drawable.ic_weather_heavyrain;
               break;
            case 19:
               weatherIcon = R.drawable.ic_weather_heavysnow;
               break;
            case 20:
               weatherIcon = R.drawable.ic_weather_hot;
               break;
            case 21:
               weatherIcon = R.drawable.ic_weather_hurricane;
               break;
            case 22:
               weatherIcon = R.drawable.ic_weather_scatteredthunderstorms;
               break;
            case 23:
               weatherIcon = R.drawable.ic_weather_sleet;
               break;
            case 24:
               weatherIcon = R.drawable.ic_weather_smoky;
               break;
            case 25:
               weatherIcon = R.drawable.ic_weather_strongstorms;
               break;
            case 26:
               weatherIcon = R.drawable.ic_weather_sunflurries;
               break;
            case 27:
               weatherIcon = R.drawable.ic_weather_sunshowers;
               break;
            case 28:
               weatherIcon = R.drawable.ic_weather_tropicalstorm;
               break;
            case 29:
               weatherIcon = R.drawable.ic_weather_windy;
               break;
            case 30:
               weatherIcon = R.drawable.ic_weather_rain;
               break;
            case 31:
               weatherIcon = R.drawable.ic_weather_obstructed;
               break;
            case 32:
               weatherIcon = R.drawable.ic_weather_thunderstorm;
               break;
            // A condition whose slot in WhenMappings was never filled reads 0. No case matches 0,
            // so that condition reaches this branch and throws NoWhenBranchMatchedException.
            default:
               throw new nb.NoWhenBranchMatchedException();
         }

         ImageKt.Image(PainterResources_androidKt.painterResource(weatherIcon, $composer2, 0), null, iconModifier, iconAlignment, null, 0.0F, null, $composer2, 3128, 112);
         Modifier temperatureModifier = c0.RowScope.weight$default(rowScope, companion, 0.5F, false, 2, null);
         h1.Alignment.Horizontal temperatureAlignment = alignment.g();
         $composer2.startReplaceableGroup(-483455358);
         MeasurePolicy temperatureColumn = c0.ColumnKt.columnMeasurePolicy(arrangement.getTop(), temperatureAlignment, $composer2, 48);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash$iv3 = u0.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         u0.CompositionLocalMap localMap$iv3 = $composer2.getCurrentCompositionLocalMap();
         ac.Function0 factory$iv3 = uiNode.getConstructor();
         ac.Function3 materializerOf3 = a2.LayoutKt.c(temperatureModifier);
         if (!($composer2.getApplier() instanceof u0.Applier)) {
            u0.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv3);
         } else {
            $composer2.useNode();
         }

         u0.Composer $this$set$iv3 = Updater.a($composer2);
         Updater.c($this$set$iv3, temperatureColumn, uiNode.getSetMeasurePolicy());
         Updater.c($this$set$iv3, localMap$iv3, uiNode.getSetResolvedCompositionLocals());
         ac.Function2 setCompositeKeyHash$iv3 = uiNode.getSetCompositeKeyHash();
         if ($this$set$iv3.getInserting() || !bc.Intrinsics.areEqual($this$set$iv3.rememberedValue(), compositeKeyHash$iv3)) {
            $this$set$iv3.updateRememberedValue(compositeKeyHash$iv3);
            $this$set$iv3.apply(compositeKeyHash$iv3, setCompositeKeyHash$iv3);
         }

         materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         float displayedMaxTemp;
         // Each temperature is converted on its own. With imperialUnits false the raw value is
         // shown; with true it goes through UnitFormatter.celsiusToFahrenheit first.
         if (!imperialUnits) {
            displayedMaxTemp = maxTemp;
         } else {
            displayedMaxTemp = UnitFormatter.instance.celsiusToFahrenheit(maxTemp);
         }

         float displayedMinTemp;
         if (!imperialUnits) {
            displayedMinTemp = minTemp;
         } else {
            displayedMinTemp = UnitFormatter.instance.celsiusToFahrenheit(minTemp);
         }

         // Math.signum returns 1, 0 or -1, or NaN for NaN, so "+" is prefixed only to positive
         // values. For example, 12.4 gets "+", while 0 and -3 get no plus. The degree sign U+00B0
         // is appended after the text produced by dc.a_2.d.
         float zero = 0;
         TextKt.b((Math.signum(displayedMaxTemp) > zero ? "+" : "") + dc.a_2.d(displayedMaxTemp) + "\u00b0", null, 0L, 0L, null, null, null, 0L, null, null,
                 0L, 0, false, 0, 0, null, materialTheme.getTypography($composer2, themeChanged).a(), $composer2, 0, 0, 65534);
         TextKt.b((Math.signum(displayedMinTemp) > zero ? "+" : "") + dc.a_2.d(displayedMinTemp) + "\u00b0", null, 0L, 0L, null, null, null, 0L,
                 null, null, 0L, 0, false, 0, 0, null,
                 TextStyle.c(materialTheme.getTypography($composer2, themeChanged).b(), materialTheme.getColorScheme($composer2, themeChanged).I(), 0L, null, null, null, null, null, 0L, null, null, null,
                 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), $composer2, 0, 0, 65534);
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         $composer2.startReplaceableGroup(-483455358);
         MeasurePolicy detailsColumn = c0.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash$iv4 = u0.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         u0.CompositionLocalMap localMap$iv4 = $composer2.getCurrentCompositionLocalMap();
         ac.Function0 factory$iv4 = uiNode.getConstructor();
         ac.Function3 materializerOf4 = a2.LayoutKt.c(companion);
         if (!($composer2.getApplier() instanceof u0.Applier)) {
            u0.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv4);
         } else {
            $composer2.useNode();
         }

         u0.Composer $this$set$iv4 = Updater.a($composer2);
         Updater.c($this$set$iv4, detailsColumn, uiNode.getSetMeasurePolicy());
         Updater.c($this$set$iv4, localMap$iv4, uiNode.getSetResolvedCompositionLocals());
         ac.Function2 setCompositeKeyHash$iv4 = uiNode.getSetCompositeKeyHash();
         if ($this$set$iv4.getInserting() || !bc.Intrinsics.areEqual($this$set$iv4.rememberedValue(), compositeKeyHash$iv4)) {
            $this$set$iv4.updateRememberedValue(compositeKeyHash$iv4);
            $this$set$iv4.apply(compositeKeyHash$iv4, setCompositeKeyHash$iv4);
         }

         materializerOf4.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         h1.Alignment.Vertical precipitationRowAlignment = alignment.i();
         $composer2.startReplaceableGroup(693286680);
         MeasurePolicy precipitationRow = c0.RowKt.rowMeasurePolicy(arrangement.getStart(), precipitationRowAlignment, $composer2, 48);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash$iv5 = u0.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         u0.CompositionLocalMap localMap$iv5 = $composer2.getCurrentCompositionLocalMap();
         ac.Function0 factory$iv5 = uiNode.getConstructor();
         ac.Function3 materializerOf5 = a2.LayoutKt.c(companion);
         if (!($composer2.getApplier() instanceof u0.Applier)) {
            u0.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv5);
         } else {
            $composer2.useNode();
         }

         u0.Composer $this$set$iv5 = Updater.a($composer2);
         Updater.c($this$set$iv5, precipitationRow, uiNode.getSetMeasurePolicy());
         Updater.c($this$set$iv5, localMap$iv5, uiNode.getSetResolvedCompositionLocals());
         ac.Function2 setCompositeKeyHash$iv5 = uiNode.getSetCompositeKeyHash();
         if ($this$set$iv5.getInserting() || !bc.Intrinsics.areEqual($this$set$iv5.rememberedValue(), compositeKeyHash$iv5)) {
            $this$set$iv5.updateRememberedValue(compositeKeyHash$iv5);
            $this$set$iv5.apply(compositeKeyHash$iv5, setCompositeKeyHash$iv5);
         }

         materializerOf5.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         q1.Painter precipitationIcon = PainterResources_androidKt.painterResource(R.drawable.precipitation, $composer2, 6);
         ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
         ColorFilter precipitationTint = ColorFilter.Companion.b(colorFilterCompanion, materialTheme.getColorScheme($composer2, themeChanged).I(), 0, 2, null);
         float iconSize = 20;
         ImageKt.Image(precipitationIcon, null, SizeKt.m(companion, v2.Dp.n(iconSize)), null, null, 0.0F, precipitationTint, $composer2,
                 440, 56);
         // The precipitation value shows either the chance in percent or the amount
         String precipitationText;
         // Reading the row's state here subscribes this row's restart scope to it, so a toggle
         // recomposes the row.
         if (expanded(expanded)) {
            // Each branch opens a replaceable group with its own key, so switching between percent
            // and amount replaces that group's slots instead of mixing them. The percent branch
            // calls no composable but still opens and closes its keyed group.
            $composer2.startReplaceableGroup(-1676119646);
            $composer2.endReplaceableGroup();
            // Example: a precipitationPct of 40 gives "40%".
            precipitationText = precipitationPct + "%";
         } else if (imperialUnits) {
            $composer2.startReplaceableGroup(-1676119601);
            // The inch figure is truncated by the int cast, not rounded; for example, a converted
            // 0.8 shows as 0. The result is the single format argument of R.string.inch.
            precipitationText = StringResources_androidKt.stringResource(R.string.inch, new Object[]{(int) UnitFormatter.instance.mmToInches(precipitationAmount)}, $composer2, 70);
            $composer2.endReplaceableGroup();
         } else {
            $composer2.startReplaceableGroup(-1676119463);
            // The millimetre amount is cast to int before formatting in the same way, so 2.7 shows
            // as 2 and any value below 1 shows as 0.
            precipitationText = StringResources_androidKt.stringResource(R.string.mm, new Object[]{(int) precipitationAmount}, $composer2, 70);
            $composer2.endReplaceableGroup();
         }

         TextStyle precipitationStyle = TextStyle.c(materialTheme.getTypography($composer2, themeChanged).a(), materialTheme.getColorScheme($composer2, themeChanged).I(), 0L, null, null, null, null, null, 0L, null, null,
                 null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         // The toggle lambda is remembered keyed on the state object. That object is the same on
         // every pass of this row, so the lambda is built on first composition and reused
         // afterwards.
         $composer2.startReplaceableGroup(1157296644);
         boolean invalid$iv = $composer2.changed(expanded);
         Object togglePercentMode = $composer2.rememberedValue();
         if (invalid$iv || togglePercentMode == composerCompanion.getEmpty()) {
            final class TogglePercentMode extends bc.Lambda implements ac.Function0 {
               TogglePercentMode() {
                  super(0);
               }

               public final void toggle() {
                  // Reads the current flag through readPercentMode and writes its negation through
                  // writePercentMode, so successive taps alternate between percent and amount. The
                  // write schedules recomposition of this row.
                  WeatherInfoKt.writePercentMode(expanded, !WeatherInfoKt.readPercentMode(expanded));
               }

               @Override
               public Object invoke() {
                  toggle();
                  return nb.Unit.INSTANCE;
               }
            }
            togglePercentMode = new TogglePercentMode();
            $composer2.updateRememberedValue(togglePercentMode);
         }

         $composer2.endReplaceableGroup();
         Modifier precipitationModifier = ClickableKt.e(companion, false, null, null, (ac.Function0) togglePercentMode, 7,
                 null);
         float precipitationMinWidth = v2.Dp.n(44);
         // windAngle starts at 0 and is changed only by the wind switch below. String switches
         // compare with equals, so matching is case-sensitive and "N" keeps 0. A null
         // windDirection makes the switch throw NullPointerException.
         float windAngle = 0.0F;
         TextKt.b(precipitationText, SizeKt.b(precipitationModifier, precipitationMinWidth, 0.0F, 2, null), 0L, 0L, null, null, null, 0L,
                 null, null, 0L, 0, false, 0, 0, null, precipitationStyle, $composer2, 0, 0, 65532);
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         h1.Alignment.Vertical windRowAlignment = alignment.i();
         $composer2.startReplaceableGroup(693286680);
         MeasurePolicy windRow = c0.RowKt.rowMeasurePolicy(arrangement.getStart(), windRowAlignment, $composer2, 48);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash$iv6 = u0.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         u0.CompositionLocalMap localMap$iv6 = $composer2.getCurrentCompositionLocalMap();
         ac.Function0 factory$iv6 = uiNode.getConstructor();
         ac.Function3 materializerOf6 = a2.LayoutKt.c(companion);
         if (!($composer2.getApplier() instanceof u0.Applier)) {
            u0.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv6);
         } else {
            $composer2.useNode();
         }

         u0.Composer $this$set$iv6 = Updater.a($composer2);
         Updater.c($this$set$iv6, windRow, uiNode.getSetMeasurePolicy());
         Updater.c($this$set$iv6, localMap$iv6, uiNode.getSetResolvedCompositionLocals());
         ac.Function2 setCompositeKeyHash$iv6 = uiNode.getSetCompositeKeyHash();
         if ($this$set$iv6.getInserting() || !bc.Intrinsics.areEqual($this$set$iv6.rememberedValue(), compositeKeyHash$iv6)) {
            $this$set$iv6.updateRememberedValue(compositeKeyHash$iv6);
            $this$set$iv6.apply(compositeKeyHash$iv6, setCompositeKeyHash$iv6);
         }

         materializerOf6.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         q1.Painter windIcon = PainterResources_androidKt.painterResource(R.drawable.wind, $composer2, 6);
         ColorFilter windTint = ColorFilter.Companion.b(colorFilterCompanion, materialTheme.getColorScheme($composer2, themeChanged).I(), 0, 2, null);
         Modifier windIconModifier = SizeKt.m(companion, v2.Dp.n(iconSize));
         // Rotates the wind icon by the compass direction; "s" and unknown directions stay at 0
         switch (windDirection) {
            // Worked angles: "n" gives 180, a half turn from the unrotated "s". "ne" at -135 lies
            // 45 degrees from both "n" (180, the same as -180) and "e" (-90).
            case "e":
               windAngle = -90.0F;
               break;
            case "n":
               windAngle = 180.0F;
               break;
            case "w":
               windAngle = 90.0F;
               break;
            case "ne":
               windAngle = -135.0F;
               break;
            case "nw":
               windAngle = 135.0F;
               break;
            case "se":
               windAngle = -45.0F;
               break;
            case "sw":
               windAngle = 45.0F;
               break;
            default:
               break;
         }

         // The chosen angle goes to RotateKt.rotate on the 20 dp icon modifier. The icon is tinted
         // from the same color-scheme entry as the precipitation icon.
         ImageKt.Image(windIcon, null, k1.RotateKt.rotate(windIconModifier, windAngle), null, null, 0.0F, windTint, $composer2, 56, 56);
         // formatSpeed receives the speed, the unit flag and the Context read from LocalContext.
         // Consuming that local here ties the row to changes in the provided context.
         TextKt.b(UnitFormatter.instance.formatSpeed(windSpeed, imperialUnits, $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                 false, 0, 0, null,
                 TextStyle.c(materialTheme.getTypography($composer2, themeChanged).b(), materialTheme.getColorScheme($composer2, themeChanged).I(), 0L, null, null, null, null, null, 0L, null, null, null,
                 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), $composer2, 0, 0, 65534);
         // These twelve calls close, innermost first, the wind row, the detail column and the day
         // row, four calls per layout. They mirror the starts and must stay in this order.
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         if (u0.ComposerKt.isTraceInProgress()) {
            u0.ComposerKt.traceEventEnd();
         }
      }

      // As in WeatherInfo, the restart lambda re-runs the row with its captured arguments, the
      // force bit and the original $default.
      u0.ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
      if (scopeUpdateScope != null) {
         // forecastToday may be reassigned above, so it is not effectively final; this copy lets
         // the local class capture it. Because $default is passed again, a defaulted value is
         // still replaced by false on the re-run.
         final boolean forecastTodayValue = forecastToday;
         final class RestartWeatherInfoDay extends bc.Lambda implements ac.Function2 {
            RestartWeatherInfoDay() {
               super(2);
            }

            public final void restart(u0.Composer composer, int force) {
               // The re-run goes through showWeatherInfoDay, which forwards every argument
               // unchanged to WeatherInfoDay.
               WeatherInfoKt.showWeatherInfoDay(date, forecastTodayValue, maxTemp, minTemp, precipitationPct, precipitationAmount, windSpeed, windDirection, imperialUnits, weather, composer, u0.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               restart((u0.Composer) composer, ((Number) force).intValue());
               return nb.Unit.INSTANCE;
            }
         }
         scopeUpdateScope.updateScope(new RestartWeatherInfoDay());
      }

   }

   /**
    * Unboxes the row's Boolean state; true selects the percent text.
    */
   private static final boolean expanded(MutableState $this$expanded$delegate) {
      return (Boolean) $this$expanded$delegate.getValue();
   }

   /**
    * Writes the row's state; the composer then schedules recomposition of the scopes that read it.
    */
   private static final void setPercentMode(MutableState $this$expanded$delegate, boolean value) {
      $this$expanded$delegate.setValue(value);
   }

   /**
    * Builds the button summary from the first forecast, then delegates the drawing.
    * recomposeHighlight, reloadWeatherInfo and weatherInfo.getState() go straight to the button.
    * Slots in $changed: weatherInfo bits 1..3, recomposeHighlight 4..6, reloadWeatherInfo 7..9,
    * imperialUnits 10..12, sunrise 13..15, sunset 16..18, openWeb 19..21.
    */
   public static final void WeatherInfoWithTooltip(final WeatherInfo weatherInfo, final float recomposeHighlight, final ac.Function0 reloadWeatherInfo, final boolean imperialUnits, final String sunrise, final String sunset, final ac.Function1 openWeb, u0.Composer $composer, final int $changed) {
      bc.Intrinsics.checkNotNullParameter(weatherInfo, "weatherInfo");
      bc.Intrinsics.checkNotNullParameter(reloadWeatherInfo, "reloadWeatherInfo");
      bc.Intrinsics.checkNotNullParameter(sunrise, "sunrise");
      bc.Intrinsics.checkNotNullParameter(sunset, "sunset");
      bc.Intrinsics.checkNotNullParameter(openWeb, "openWeb");
      u0.Composer $composer2 = $composer.startRestartGroup(-700907060);
      if (u0.ComposerKt.isTraceInProgress()) {
         u0.ComposerKt.traceEventStart(-700907060, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.WeatherInfoWithTooltip (WeatherInfo.kt:56)");
      }

      // The temperatures fall back to 0 when getForecasts() returns null or its first element is
      // null. A non-null list must hold at least one element, because get(0) is called without a
      // size check.
      float minTemp = 0.0F;
      float maxTemp;
      // In metric mode the max is the raw value. In imperial mode the value, or the 0 fallback, is
      // converted, so missing data shows the result of celsiusToFahrenheit(0) rather than 0.
      if (!imperialUnits) {
         ArrayList forecasts = weatherInfo.getForecasts();
         if (forecasts != null) {
            Forecast forecast = (Forecast) forecasts.get(0);
            if (forecast != null) {
               maxTemp = forecast.getTempMax();
            } else {
               maxTemp = 0.0F;
            }
         } else {
            maxTemp = 0.0F;
         }
      } else {
         UnitFormatter formatter = UnitFormatter.instance;
         ArrayList forecasts = weatherInfo.getForecasts();
         Forecast forecast;
         float celsius;
         if (forecasts != null && (forecast = (Forecast) forecasts.get(0)) != null) {
            celsius = forecast.getTempMax();
         } else {
            celsius = 0.0F;
         }
         maxTemp = formatter.celsiusToFahrenheit(celsius);
      }

      if (!imperialUnits) {
         ArrayList forecasts = weatherInfo.getForecasts();
         if (forecasts != null) {
            Forecast forecast = (Forecast) forecasts.get(0);
            if (forecast != null) {
               minTemp = forecast.getTempMin();
            }
         }
      } else {
         UnitFormatter formatter = UnitFormatter.instance;
         ArrayList forecasts = weatherInfo.getForecasts();
         if (forecasts != null) {
            Forecast forecast = (Forecast) forecasts.get(0);
            if (forecast != null) {
               minTemp = forecast.getTempMin();
            }
         }
         // The min follows the same rule: in imperial mode the 0 fallback is converted too.
         minTemp = formatter.celsiusToFahrenheit(minTemp);
      }

      float zero = 0;
      // Uses the same sign rule as the day rows. A positive max such as 18 gets "+" before
      // dc.a_2.d's text and the degree sign after; zero gets no plus.
      String maxTempText = (Math.signum(maxTemp) > zero ? "+" : "") + dc.a_2.d(maxTemp) + "\u00b0";
      String minTempText = (Math.signum(minTemp) > zero ? "+" : "") + dc.a_2.d(minTemp) + "\u00b0";
      ArrayList forecastList = weatherInfo.getForecasts();
      Forecast firstForecast;
      WeatherCondition condition;
      // The condition comes from the first forecast only. A null list or a null first element
      // leaves it null, which the switch below maps to ic_weather_other.
      if (forecastList != null && (firstForecast = (Forecast) forecastList.get(0)) != null) {
         condition = firstForecast.getWeather();
      } else {
         condition = null;
      }

      // This lookup repeats WeatherInfoDay's switch case for case. A change to the icon mapping
      // has to be made in both places, or the button and the rows will disagree.
      int weatherMapping = condition != null ? WhenMappings.$EnumSwitchMapping$0[condition.ordinal()] : -1;
      int weatherResource = R.drawable.ic_weather_clear;
      switch (weatherMapping) {
         case -1:
         case 33:
            weatherResource = R.drawable.ic_weather_other;
            break;
         case 1:
            weatherResource = R.drawable.ic_weather_blizzard;
            break;
         case 2:
            weatherResource = R.drawable.ic_weather_blowingdust;
            break;
         case 3:
            weatherResource = R.drawable.ic_weather_blowingsnow;
            break;
         case 4:
            weatherResource = R.drawable.ic_weather_breezy;
            break;
         case 5:
         case 6:
            break;
         case 7:
         case 9:
            weatherResource = R.drawable.ic_weather_clouds;
            break;
         case 8:
            weatherResource = R.drawable.ic_weather_partialclouds;
            break;
         case 10:
            weatherResource = R.drawable.ic_weather_snow;
            break;
         case 11:
            weatherResource = R.drawable.ic_weather_drizzle;
            break;
         case 12:
            weatherResource = R.drawable.ic_weather_flurries;
            break;
         case 13:
            weatherResource = R.drawable.ic_weather_freezingdrizzle;
            break;
         case 14:
            weatherResource = R.drawable.ic_weather_freezingrain;
            break;
         case 15:
            weatherResource = R.drawable.ic_weather_frigid;
            break;
         case 16:
            weatherResource = R.drawable.ic_weather_hail;
            break;
         case 17:
            weatherResource = R.drawable.ic_weather_haze;
            break;
         case 18:
            weatherResource = R.drawable.ic_weather_heavyrain;
            break;
         case 19:
            weatherResource = R.drawable.ic_weather_heavysnow;
            break;
         case 20:
            weatherResource = R.drawable.ic_weather_hot;
            break;
         case 21:
            weatherResource = R.drawable.ic_weather_hurricane;
            break;
         case 22:
            weatherResource = R.drawable.ic_weather_scatteredthunderstorms;
            break;
         case 23:
            weatherResource = R.drawable.ic_weather_sleet;
            break;
         case 24:
            weatherResource = R.drawable.ic_weather_smoky;
            break;
         case 25:
            weatherResource = R.drawable.ic_weather_strongstorms;
            break;
         case 26:
            weatherResource = R.drawable.ic_weather_sunflurries;
            break;
         case 27:
            weatherResource = R.drawable.ic_weather_sunshowers;
            break;
         case 28:
            weatherResource = R.drawable.ic_weather_tropicalstorm;
            break;
         case 29:
            weatherResource = R.drawable.ic_weather_windy;
            break;
         case 30:
            weatherResource = R.drawable.ic_weather_rain;
            break;
         case 31:
            weatherResource = R.drawable.ic_weather_obstructed;
            break;
         case 32:
            weatherResource = R.drawable.ic_weather_thunderstorm;
            break;
         default:
            throw new nb.NoWhenBranchMatchedException();
      }

      // The load state is read once per composition and passed to the button unchanged.
      LoadState state = weatherInfo.getState();
      // Content lambda for the button, run in the button's ColumnScope with the composer it is
      // given. It captures weatherInfo and the outer arguments, so it calls getForecasts() again
      // each time it runs.
      final class TooltipContent extends bc.Lambda implements ac.Function3 {
         TooltipContent() {
            super(3);
         }

         public final void content(c0.ColumnScope $this$NumberWithBottomTextOutlinedButton, u0.Composer composer, int changed) {
            bc.Intrinsics.checkNotNullParameter($this$NumberWithBottomTextOutlinedButton, "$this$NumberWithBottomTextOutlinedButton");
            // Skips when the composer allows skipping and the changed bits show nothing to update;
            // otherwise it composes WeatherInfo.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (u0.ComposerKt.isTraceInProgress()) {
                  u0.ComposerKt.traceEventStart(42511885, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.WeatherInfoWithTooltip.<anonymous> (WeatherInfo.kt:115)");
               }

               ArrayList forecasts = weatherInfo.getForecasts();
               // With a null list nothing is drawn here. A non-null list goes to WeatherInfo,
               // which reads three forecasts from it.
               if (forecasts != null) {
                  // Re-packs the outer slots into WeatherInfo's layout. imperialUnits moves down
                  // 9, from bits 10..12 to 1..3. After the shift by 6, sunrise lands in 7..9
                  // (0x380), sunset in 10..12 (0x1c00) and openWeb in 13..15 (0xe000), their
                  // positions in WeatherInfo. The forecasts slot gets 0x40.
                  int shiftedChanged = $changed >> 6;
                  WeatherInfoKt.WeatherInfo(imperialUnits, forecasts, sunrise, sunset, openWeb, composer,
                          $changed >> 9 & 0xe | 0x40 | shiftedChanged & 0x380 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000);
               }

               if (u0.ComposerKt.isTraceInProgress()) {
                  u0.ComposerKt.traceEventEnd();
               }
            }
         }

         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            content((c0.ColumnScope) scope, (u0.Composer) composer, ((Number) changed).intValue());
            return nb.Unit.INSTANCE;
         }
      }
      // Passes, in order, R.string.weather, the two temperature strings, the literals 0.0F and 4,
      // the icon id, recomposeHighlight, the state and reloadWeatherInfo. The content lambda is
      // wrapped by composableLambda with key 42511885, the key its trace call uses. In the flags,
      // recomposeHighlight moves left 15, from bits 4..6 to 19..21 (0x380000), and
      // reloadWeatherInfo moves left 18, from 7..9 to 25..27 (0xe000000).
      FullInfoPanelDialogKt.NumberWithBottomTextOutlinedButton(R.string.weather, maxTempText, minTempText, 0.0F, weatherResource, 4, recomposeHighlight, state, reloadWeatherInfo, c1.ComposableLambdaKt.composableLambda($composer2, 42511885, true, new TooltipContent()),
              (u0.l_2) $composer2, $changed << 15 & 0x380000 | 0x30030c06 | $changed << 18 & 0xe000000, 0);
      if (u0.ComposerKt.isTraceInProgress()) {
         u0.ComposerKt.traceEventEnd();
      }

      // Registers a restart lambda with the same captured arguments and the force bit added, as
      // the other two composables do.
      u0.ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
      if (scopeUpdateScope != null) {
         final class RestartWeatherInfoWithTooltip extends bc.Lambda implements ac.Function2 {
            RestartWeatherInfoWithTooltip() {
               super(2);
            }

            public final void restart(u0.Composer composer, int force) {
               WeatherInfoKt.WeatherInfoWithTooltip(weatherInfo, recomposeHighlight, reloadWeatherInfo, imperialUnits, sunrise, sunset, openWeb, composer, u0.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object force) {
               restart((u0.Composer) composer, ((Number) force).intValue());
               return nb.Unit.INSTANCE;
            }
         }
         scopeUpdateScope.updateScope(new RestartWeatherInfoWithTooltip());
      }

   }

   /**
    * Public forwarder to the private WeatherInfoDay, called by that method's restart lambda.
    * Arguments and flags pass through unchanged.
    */
   public static final void showWeatherInfoDay(long date, boolean forecastToday, float maxTemp, float minTemp, int precipitationPct, float precipitationAmount, float windSpeed, String windDirection, boolean imperialUnits, WeatherCondition weather, u0.Composer $composer, int $changed, int $default) {
      WeatherInfoDay(date, forecastToday, maxTemp, minTemp, precipitationPct, precipitationAmount, windSpeed, windDirection, imperialUnits, weather, $composer, $changed, $default);
   }

   /**
    * Public forwarder to expanded, called by the toggle lambda to read the row's flag.
    */
   public static final boolean readPercentMode(MutableState $this$expanded_u24delegate) {
      return expanded($this$expanded_u24delegate);
   }

   /**
    * Public forwarder to setPercentMode, called by the toggle lambda to write the negated flag.
    */
   public static final void writePercentMode(MutableState $this$expanded_u24delegate, boolean value) {
      setPercentMode($this$expanded_u24delegate, value);
   }

   /**
    * Maps WeatherCondition ordinals to the case numbers used by both icon switches, so the
    * switches do not depend on the enum's declaration order.
    */
   public abstract static class WhenMappings {
      /**
       * Indexed by ordinal(). It holds 1 to 33 for the constants assigned below and 0 for any
       * ordinal not assigned.
       */
      public static final int[] $EnumSwitchMapping$0;

      static {
         // Sized by values().length when the class initialises, so every ordinal is a valid index;
         // slots that are never assigned stay 0.
         int[] mapping = new int[WeatherCondition.values().length];
         // Each assignment sits in its own try. A constant missing at run time raises
         // NoSuchFieldError, which leaves only its own slot at 0 while the rest of the table is
         // still built.
         try {
            mapping[WeatherCondition.Blizzard.ordinal()] = 1;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.BlowingDust.ordinal()] = 2;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.BlowingSnow.ordinal()] = 3;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Breezy.ordinal()] = 4;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Clear.ordinal()] = 5;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.MostlyClear.ordinal()] = 6;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.MostlyClouds.ordinal()] = 7;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.PartialClouds.ordinal()] = 8;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Clouds.ordinal()] = 9;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Snow.ordinal()] = 10;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Drizzle.ordinal()] = 11;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Flurries.ordinal()] = 12;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.FreezingDrizzle.ordinal()] = 13;
         } catch (NoSuchFieldError ignored) {}
         try {
            // FreezingGrain maps to 14, which both switches turn into ic_weather_freezingrain.
            mapping[WeatherCondition.FreezingGrain.ordinal()] = 14;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Frigid.ordinal()] = 15;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Hail.ordinal()] = 16;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Haze.ordinal()] = 17;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.HeavyRain.ordinal()] = 18;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.HeavySnow.ordinal()] = 19;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Hot.ordinal()] = 20;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Hurricane.ordinal()] = 21;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.ScatteredThunderstorms.ordinal()] = 22;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Sleet.ordinal()] = 23;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Smoky.ordinal()] = 24;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.StrongStorms.ordinal()] = 25;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.SunFlurries.ordinal()] = 26;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.SunShowers.ordinal()] = 27;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.TropicalStorm.ordinal()] = 28;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Windy.ordinal()] = 29;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Rain.ordinal()] = 30;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Obstructed.ordinal()] = 31;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[WeatherCondition.Thunderstorm.ordinal()] = 32;
         } catch (NoSuchFieldError ignored) {}
         // Other gets 33, the case both switches share with a null condition (-1).
         try {
            mapping[WeatherCondition.Other.ordinal()] = 33;
         } catch (NoSuchFieldError ignored) {}
         // The table is stored in the static field only after every assignment above has run.
         $EnumSwitchMapping$0 = mapping;
      }
   }
}
