package wd;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** = retrofit2.CallAdapter */
public interface e_2 {
    Type a();                 // responseType
    Object b(d_2 call);       // adapt
    /** = retrofit2.CallAdapter$Factory */
    abstract class a_2 extends retrofit2.CallAdapter.Factory { // extends it so Kotlin sees the project's factories as what they are
        public abstract e_2 a(Type returnType, Annotation[] annotations, y_2 retrofit);        // get
        @Override public retrofit2.CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) { throw null; } // = a after the remap
        protected static Type b(int index, ParameterizedType type) { throw null; }            // getParameterUpperBound
        protected static Class<?> c(Type type) { throw null; }                                // getRawType
    }
}
