/*
 * Mutable holder for a source, a count and a tag, each written only through its setter and not
 * read back here.
 */
package tracking;

public final class Extensions {
   private String source;
   private Integer count;
   private String tag;

   public final void setTag(String tag) {
      this.tag = tag;
   }

   public final void setSource(String source) {
      this.source = source;
   }

   public final void setCount(Integer count) {
      this.count = count;
   }
}
