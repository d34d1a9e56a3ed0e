/*
 * Builds a wide Google Sign-In button for a given Context and routes its clicks through
 * LogbookCardClickListener to the captured callback; ProfileImageContent hands this factory to an
 * AndroidView, which calls invoke to get the view.
 */
package logbook.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.common.SignInButton;

final class ClickableViewFactory extends Lambda implements Function1 {
    final Function0 $onClick;

    ClickableViewFactory(Function0 function0) {
        super(1);
        this.$onClick = function0;
    }

    public final SignInButton create(Context context) {
        // The Context must be non-null; a null argument fails this check before any view is made.
        Intrinsics.checkNotNullParameter(context, "it");
        SignInButton signInButton = new SignInButton(context);
        Function0 function0 = this.$onClick;
        signInButton.setSize(SignInButton.SIZE_WIDE);
        signInButton.setOnClickListener(new LogbookCardClickListener(function0));
        return signInButton;
    }

    @Override
    public Object invoke(Object obj) {
        return create((Context) obj);
    }
}
