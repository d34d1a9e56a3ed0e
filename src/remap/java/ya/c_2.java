/*
 * Annotation kept at run time, so reflection can read its single string value from annotated
 * fields and methods.
 */
package ya;
/** = com.google.gson.annotations.SerializedName */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target({java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.METHOD})
public @interface c_2 {
    String value();
}
