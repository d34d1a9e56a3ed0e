/*
 * Immutable holder of three nullable Double values, read back through getters in constructor
 * order; toString joins them with single spaces and prints a missing value as null.
 */
package coordinates;

public final class Dimensions {
   private final Double third;
   private final Double first;
   private final Double second;

   public Dimensions(Double first, Double second, Double third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final Double getThird() {
      return this.third;
   }

   public final Double getFirst() {
      return this.first;
   }

   public final Double getSecond() {
      return this.second;
   }

   @Override
   public String toString() {
      return this.first + " " + this.second + " " + this.third;
   }
}
