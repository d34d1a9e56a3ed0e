/*
 * Holds a hyperlink's href, text and type, each written only through its setter.
 */
package tracking;

public final class Link {
   private String href;
   private String text;
   private String type;

   public final void setType(String type) {
      this.type = type;
   }

   public final void setText(String text) {
      this.text = text;
   }

   public final void setHref(String href) {
      this.href = href;
   }
}
