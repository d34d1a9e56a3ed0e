package tracking;

import java.util.Date;

/**
 * Every field starts null; the name, description and time can be read back.
 */
public final class Metadata {
   private String name;
   /**
    * setTime and getTime pass the same Date instance, so changing that Date afterwards changes the
    * stored time.
    */
   private Date time;
   private Copyright copyright;
   private Link link;
   private String description;
   private String keywords;
   private Extensions extensions;
   private Bounds bounds;

   public final String getDescription() {
      return this.description;
   }

   public final String getName() {
      return this.name;
   }

   public final Date getTime() {
      return this.time;
   }

   public final void setCopyright(Copyright copyright) {
      this.copyright = copyright;
   }

   public final void setBounds(Bounds bounds) {
      this.bounds = bounds;
   }

   public final void setExtensions(Extensions extensions) {
      this.extensions = extensions;
   }

   public final void setKeywords(String keywords) {
      this.keywords = keywords;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setLink(Link link) {
      this.link = link;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setTime(Date time) {
      this.time = time;
   }
}
