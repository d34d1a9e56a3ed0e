/*
 * View factory that builds a new CalloutView for each Context it is given and sets its type from
 * the captured int before returning it. Nothing is cached, so every call yields a separate view.
 */
package infopanel;

import ac.Function1;

import android.content.Context;

import app.view.custom.CalloutView;

import bc.Intrinsics;
import bc.Lambda;

final class TypedViewFactory extends Lambda implements Function1 {
    final int type;

    TypedViewFactory(int type) {
        super(1);
        this.type = type;
    }

    public final CalloutView createTypedView(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CalloutView view = new CalloutView(it, null, 2, null);
        view.setType(type);
        return view;
    }

    @Override
    public Object invoke(Object obj) {
        return createTypedView((Context) obj);
    }
}
