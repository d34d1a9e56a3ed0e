/*
 * Keeps two process-wide raw HashMaps. Each getter hands out the live shared instance, so every
 * caller reads and writes the same map.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import java.util.HashMap;

public abstract class Caches {
   private static final HashMap reverseCache = new HashMap<>();
   private static final HashMap cache = new HashMap<>();

   public static final HashMap getCache() {
      return cache;
   }

   public static final HashMap getReverseCache() {
      return reverseCache;
   }
}
