/*
 * Holds a person's name and email, each written through its setter.
 */
package tracking;

public final class Person {
   private String name;
   private String email;

   public final void setName(String name) {
      this.name = name;
   }

   public final void setEmail(String email) {
      this.email = email;
   }
}
