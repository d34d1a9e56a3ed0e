/*
 * Supplies an adapter only for return types of the form wd.d_2<Result<T>>, and a returns null for
 * any other type. The adapter reports T as the response type and wraps each call in ResultCall.
 */
package app.network;

import bc.p_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Result;

import wd.y_2;

public final class ResultCallAdapterFactory extends wd.e_2.a_2 {
    // Gives the adapter below access to the protected upper-bound lookup
    public static final Type parameterUpperBound(int i, ParameterizedType parameterizedType) {
        return wd.e_2.a_2.b(i, parameterizedType);
    }

    @Override // wd.e_2.a_2
    public wd.e_2 a(Type type, Annotation[] annotations, y_2 retrofit) {
        wd.e_2 adapter;
        p_2.i(type, "returnType");
        p_2.i(annotations, "annotations");
        p_2.i(retrofit, "retrofit");
        // Both checks are needed: the raw type must be wd.d_2, and the type must be parameterized,
        // because a raw wd.d_2 has no argument to inspect.
        if (p_2.d(wd.e_2.a_2.c(type), wd.d_2.class) && (type instanceof ParameterizedType)) {
            final Type innerType = wd.e_2.a_2.b(0, (ParameterizedType) type);
            // The inner argument must itself be parameterized with raw type Result; for example,
            // d_2<Result<Profile>> qualifies and d_2<Profile> does not.
            if ((innerType instanceof ParameterizedType) && p_2.d(((ParameterizedType) innerType).getRawType(), Result.class)) {
                adapter = new wd.e_2() {
                    @Override // wd.e_2
                    public Type a() {
                        // Takes the upper bound of Result's own type argument, so for
                        // Result<Profile> the body is read as Profile rather than as Result.
                        Type upperBound = ResultCallAdapterFactory.parameterUpperBound(0, (ParameterizedType) innerType);
                        p_2.h(upperBound, "access$getParameterUpperBound$s572770538(...)");
                        return upperBound;
                    }

                    @Override // wd.e_2
                    public wd.d_2 b(wd.d_2 call) {
                        p_2.i(call, "call");
                        // Each adapted call is wrapped so that ResultCall maps its outcomes into a
                        // Result.
                        return new ResultCall(call);
                    }
                };
                return adapter;
            }
        }
        adapter = null;
        return adapter;
    }
}
