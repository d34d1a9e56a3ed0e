/*
 * Lists Trail columns as enum constants, each carrying its column key. toString returns that key,
 * so string concatenation yields the column name rather than the constant name; for example,
 * TrimmedFrom gives trimmedFrom. Companion.fromKey does the reverse lookup by scanning the
 * constants in declaration order.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import java.util.Objects;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TrailColumn {
   Uuid("uuid"),
   MetadataHash("metadataHash"),
   RawSamplesHash("rawSamplesHash"),
   Name("name"),
   Visible("visible"),
   TrimmedFrom("trimmedFrom"),
   TrimmedTo("trimmedTo"),
   DateAdded("dateAdded");

   /**
    * Built once from values() when the enum loads, and returned unchanged by getEntries.
    */
   private static final EnumEntries<TrailColumn> $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final TrailColumn.Companion Companion = new TrailColumn.Companion(null);
   private final String key;

   private TrailColumn(final String key) {
      this.key = key;
   }

   public static EnumEntries<TrailColumn> getEntries() {
      return $ENTRIES;
   }

   @Override
   public String toString() {
      return this.key;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(final DefaultConstructorMarker marker) {
         this();
      }

      // Returns the column whose key equals value, or null if there is none.
      public final TrailColumn fromKey(final String value) {
         TrailColumn[] columns = TrailColumn.values();
         int length = columns.length;

         for(int i = 0; i < length; ++i) {
            TrailColumn item = columns[i];
            // The match is exact and case-sensitive: fromKey("trimmedTo") gives TrimmedTo, while
            // "TrimmedTo" gives null. A null value matches nothing, since every key is non-null.
            if (Objects.equals(item.key, value)) {
               return item;
            }
         }

         return null;
      }
   }
}
