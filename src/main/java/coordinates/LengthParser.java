/*
 * Converts free-text lengths to metres rounded to two decimals, or to null when no value results.
 * parse delegates to parseLength, which fills a fresh ParseState: whether any letter appears,
 * which unit patterns match anywhere in the text, and the number read. With letters present, the
 * text is split at its first hyphen when a digit-hyphen-digit range appears, or else stripped of
 * letters, quotes and spaces. The number is then scaled by the first matching unit in a fixed
 * priority. Text without letters is read as a plain number, optionally taken as feet. All patterns
 * are compiled once in the static initializer and shared by every call.
 */
package coordinates;

import bc.Intrinsics;

import java.util.regex.Pattern;

import kc.StringsKt;

public final class LengthParser {
   public static final LengthParser INSTANCE;
   private static final Pattern LETTERS;
   private static final Pattern UNIT_CLEANUP;
   private static final Pattern NAUTICAL_MILE;
   private static final Pattern FATHOM;
   private static final Pattern FEET;
   private static final Pattern INCH;
   private static final Pattern KILOMETRE;
   private static final Pattern CENTIMETRE;
   private static final Pattern RANGE;
   private static final int ALTITUDE_LIMIT;
   public static final int DEFAULT_SCALE = 8;

   private LengthParser() {
   }

   private final double decimetresToMetres(double decimetres) {
      return decimetres * 0.1F;
   }

   private final double fathomsToMetres(double fathoms) {
      return fathoms * 1.8288F;
   }

   private final double feetToMetres(double feet) {
      return feet * 0.3048F;
   }

   private final double inchesToMetres(double inches) {
      return inches * 0.0254F;
   }

   private final double kilometresToMetres(double kilometres) {
      return kilometres * 1000.0F;
   }

   private final double nauticalMilesToMetres(double nauticalMiles) {
      return nauticalMiles * 1852.0F;
   }

   /**
    * A new state per call means nothing carries over between calls; null or empty text returns it
    * with value null. A NumberFormatException caught at either level always leaves value null,
    * since no value is set before the reads in the same branch.
    */
   private final ParseState parseLength(String meter, boolean fromFeetToMetres) {
      ParseState state = new ParseState();
      if (meter != null && meter.length() != 0) {
         try {
            // Only a Latin letter or µ counts here; quotes and apostrophes do not, so text like
            // 10' skips the unit path entirely.
            state.setUnitFound(LETTERS.matcher(meter).find());
            if (state.getUnitFound()) {
               // Unit flags are taken from the whole text before any number is read, so in a range
               // a unit written on either bound applies to the result.
               state.setNauticalMile(NAUTICAL_MILE.matcher(meter).find());
               state.setFathom(FATHOM.matcher(meter).find());
               state.setFeet(FEET.matcher(meter).find());
               state.setInches(INCH.matcher(meter).find());
               state.setKilometres(KILOMETRE.matcher(meter).find());
               state.setCentimetres(CENTIMETRE.matcher(meter).find());
               if (RANGE.matcher(meter).find()) {
                  try {
                     // Only the first hyphen splits the text; e.g. "10-20 m" gives the start "10"
                     // and the end "20 m".
                     CharSequence startPart = meter.substring(0, StringsKt.V(meter, '-', 0, false, 6, null));
                     Intrinsics.h(startPart, "substring(...)");
                     // trim characters up to and including ' ' from both ends
                     int last = startPart.length() - 1;
                     int first = 0;
                     boolean startFound = false;
                     while (first <= last) {
                        boolean blank = Intrinsics.j(startPart.charAt(!startFound ? first : last), 32) <= 0;
                        if (!startFound) {
                           if (!blank) {
                              startFound = true;
                           } else {
                              ++first;
                           }
                        } else {
                           if (!blank) {
                              break;
                           }

                           --last;
                        }
                     }

                     // Trimming comes before unit stripping so the stripped text holds only the
                     // number, e.g. "20 m" becomes "20".
                     String startText = stripUnits(startPart.subSequence(first, last + 1).toString());
                     // The hyphen index is looked up again here; everything after the first
                     // hyphen, including any further hyphens, becomes the end text.
                     CharSequence endPart = meter.substring(StringsKt.V(meter, '-', 0, false, 6, null) + 1);
                     Intrinsics.h(endPart, "substring(...)");
                     last = endPart.length() - 1;
                     first = 0;
                     startFound = false;
                     while (first <= last) {
                        boolean blank = Intrinsics.j(endPart.charAt(!startFound ? first : last), 32) <= 0;
                        if (!startFound) {
                           if (!blank) {
                              startFound = true;
                           } else {
                              ++first;
                           }
                        } else {
                           if (!blank) {
                              break;
                           }

                           --last;
                        }
                     }

                     String endText = stripUnits(endPart.subSequence(first, last + 1).toString());
                     Double start;
                     if (startText == null) {
                        start = null;
                     } else {
                        start = StringsKt.i(startText);
                     }

                     Double end;
                     if (endText == null) {
                        end = null;
                     } else {
                        end = StringsKt.i(endText);
                     }

                     // a range takes the single readable bound, or the middle of two distinct non-zero bounds
                     if (start == null && end != null) {
                        state.setValue(end);
                     } else if (end == null && start != null) {
                        state.setValue(start);
                     } else if (start != null && end != null && !Intrinsics.a(start, 0.0) && !Intrinsics.a(end, 0.0) && end - start != 0.0) {
                        state.setValue((end + start) / 2);
                     }
                  } catch (NumberFormatException ignored) {
                  }
               } else {
                  // Each letter, µ, double quote or space is removed together with one following
                  // dot, so "12.5 ft." becomes "12.5".
                  String stripped = stripUnits(meter);
                  Object parsed;
                  if (stripped != null) {
                     parsed = StringsKt.i(stripped);
                  } else {
                     parsed = null;
                  }

                  state.setValue(parsed);
               }

               // Units are tried in the order nautical mile, fathom, feet, inches, kilometre,
               // centimetre, and only the first match scales the value; text whose letters match
               // none of them, such as "15 m", keeps the number as metres.
               if (state.getValue() != null) {
                  Object current;
                  if (state.getNauticalMile()) {
                     current = state.getValue();
                     Intrinsics.f(current);
                     state.setValue(nauticalMilesToMetres(((Number)current).doubleValue()));
                  } else if (state.getFathom()) {
                     current = state.getValue();
                     Intrinsics.f(current);
                     state.setValue(fathomsToMetres(((Number)current).doubleValue()));
                  } else if (state.getFeet()) {
                     current = state.getValue();
                     Intrinsics.f(current);
                     state.setValue(feetToMetres(((Number)current).doubleValue()));
                  } else if (state.getInches()) {
                     current = state.getValue();
                     Intrinsics.f(current);
                     state.setValue(inchesToMetres(((Number)current).doubleValue()));
                  } else if (state.getKilometres()) {
                     current = state.getValue();
                     Intrinsics.f(current);
                     state.setValue(kilometresToMetres(((Number)current).doubleValue()));
                  } else if (state.getCentimetres()) {
                     current = state.getValue();
                     Intrinsics.f(current);
                     // Centimetres are divided by 100 directly rather than through a helper.
                     state.setValue(((Number)current).doubleValue() / 100.0);
                  }
               }
            } else {
               // Text without letters is read whole, so any surrounding characters the read
               // rejects end in the caught exception.
               state.setValue(StringsKt.i(meter));
               if (fromFeetToMetres) {
                  // a bare number is read as feet
                  Number number = (Double)state.getValue();
                  Double converted = null;
                  if (number != null) {
                     converted = this.feetToMetres(number.doubleValue());
                  }

                  state.setValue(converted);
               }
            }
         } catch (NumberFormatException ignored) {
         }

         // Rounds to two decimals by scaling, rounding to a long and scaling back: 3.048 becomes
         // 304.8, then 305, then 3.05.
         if (state.getValue() != null) {
            Object value = state.getValue();
            Intrinsics.f(value);
            state.setValue(Math.round(((Number)value).doubleValue() * 100.0) / 100.0);
         }
      }

      return state;
   }

   /**
    * Passes null through unchanged; every caller here supplies non-null text.
    */
   private final String stripUnits(String meter) {
      return meter == null ? null : UNIT_CLEANUP.matcher(meter).replaceAll("");
   }

   /**
    * Returns the rounded metre value from parseLength, or null when none was set.
    */
   public final Double parse(String meter, boolean fromFeetToMetres) {
      Intrinsics.i(meter, "meter");
      ParseState state = this.parseLength(meter, fromFeetToMetres);
      if (state.getValue() == null) {
         return null;
      } else {
         return (Double)state.getValue();
      }
   }

   static {
      INSTANCE = new LengthParser();
      // Compiled once at class load; the Pattern objects are shared by every call, and each call
      // creates its own Matcher.
      Pattern pattern = Pattern.compile("[a-zA-Zµ]");
      Intrinsics.h(pattern, "compile(...)");
      LETTERS = pattern;
      pattern = Pattern.compile("[a-zA-Zµ\" ]\\.?");
      Intrinsics.h(pattern, "compile(...)");
      UNIT_CLEANUP = pattern;
      // Case-insensitive, so "NM" and "Nm" also match. Matching is by substring
      // anywhere in the text.
      pattern = Pattern.compile("nm|nmi", Pattern.CASE_INSENSITIVE);
      Intrinsics.h(pattern, "compile(...)");
      NAUTICAL_MILE = pattern;
      pattern = Pattern.compile("fm|fathom|fathoms", Pattern.CASE_INSENSITIVE);
      Intrinsics.h(pattern, "compile(...)");
      FATHOM = pattern;
      // The apostrophe and the double quote in the inch pattern are not letters, so text marked
      // only by them never reaches these flags.
      pattern = Pattern.compile("ft|'|feet", Pattern.CASE_INSENSITIVE);
      Intrinsics.h(pattern, "compile(...)");
      FEET = pattern;
      pattern = Pattern.compile("in|\"|inch|inches", Pattern.CASE_INSENSITIVE);
      Intrinsics.h(pattern, "compile(...)");
      INCH = pattern;
      pattern = Pattern.compile("km|kilometres|kilometers", Pattern.CASE_INSENSITIVE);
      Intrinsics.h(pattern, "compile(...)");
      KILOMETRE = pattern;
      pattern = Pattern.compile("cm|centimetres|centimeters", Pattern.CASE_INSENSITIVE);
      Intrinsics.h(pattern, "compile(...)");
      CENTIMETRE = pattern;
      // A digit is needed on both sides of the hyphen, so a leading minus as in "-5 m" is not
      // taken as a range and is kept as a negative number.
      pattern = Pattern.compile("\\d\\s*-\\s*\\d");
      Intrinsics.h(pattern, "compile(...)");
      RANGE = pattern;
      ALTITUDE_LIMIT = Math.abs(-11000);
   }

   /**
    * Per-call scratch state for parseLength: the unit flags record which patterns matched, and
    * value holds the number through each step.
    */
   public static final class ParseState {
      /**
       * Held as Object but only ever set to a Double or null here; parse casts it back to Double.
       */
      private Object value;
      private boolean unitFound;
      private boolean centimetres;
      private boolean fathom;
      private boolean feet;
      private boolean inches;
      private boolean kilometres;
      private boolean nauticalMile;

      public final boolean getUnitFound() {
         return this.unitFound;
      }

      public final void setUnitFound(boolean unitFound) {
         this.unitFound = unitFound;
      }

      public final boolean getCentimetres() {
         return this.centimetres;
      }

      public final void setCentimetres(boolean centimetres) {
         this.centimetres = centimetres;
      }

      public final boolean getFathom() {
         return this.fathom;
      }

      public final void setFathom(boolean fathom) {
         this.fathom = fathom;
      }

      public final boolean getFeet() {
         return this.feet;
      }

      public final void setFeet(boolean feet) {
         this.feet = feet;
      }

      public final boolean getInches() {
         return this.inches;
      }

      public final void setInches(boolean inches) {
         this.inches = inches;
      }

      public final boolean getKilometres() {
         return this.kilometres;
      }

      public final void setKilometres(boolean kilometres) {
         this.kilometres = kilometres;
      }

      public final boolean getNauticalMile() {
         return this.nauticalMile;
      }

      public final void setNauticalMile(boolean nauticalMile) {
         this.nauticalMile = nauticalMile;
      }

      public final Object getValue() {
         return this.value;
      }

      public final void setValue(Object value) {
         this.value = value;
      }
   }
}
