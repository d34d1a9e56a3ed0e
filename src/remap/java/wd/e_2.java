package wd;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** = retrofit2.CallAdapter */
public interface e_2 {
    Type a();                 // responseType
    Object b(d_2 call);       // adapt
    /** = retrofit2.CallAdapter$Factory */
    abstract class a_2 {
        public abstract e_2 a(Type returnType, Annotation[] annotations, y_2 retrofit);        // get
        protected static Type b(int index, ParameterizedType type) { throw null; }            // getParameterUpperBound
        protected static Class<?> c(Type type) { throw null; }                                // getRawType
    }
}
