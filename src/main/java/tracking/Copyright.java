package tracking;

/**
 * Plain holder; every field stays null until its setter is called.
 */
public final class Copyright {
   private Person author;
   private Link license;
   private String year;

   public final void setAuthor(Person author) {
      this.author = author;
   }

   public final void setLicense(Link license) {
      this.license = license;
   }

   public final void setYear(String year) {
      this.year = year;
   }
}
