/*
 * Creates the flyover button view from the Context it is given: a FlyoverProgressButton with id
 * R.id.flyover_button whose click listener is a FlyoverClickListener wrapping onFlyOver.
 * BriefInfoPanelCard remembers one factory per flyOverButtonClicked and hands it to f_2.b.
 */
package infopanel;

import android.content.Context;

import tips.routes.peakvisor.R;

import app.view.custom.FlyoverProgressButton;

final class FlyoverButtonFactory extends bc.q_2 implements ac.l_2 {
    final ac.a_2 onFlyOver;

    FlyoverButtonFactory(ac.a_2 onFlyOver) {
        super(1);
        this.onFlyOver = onFlyOver;
    }
    public final FlyoverProgressButton createFlyoverButton(Context it) {
        bc.p_2.i(it, "it");
        FlyoverProgressButton button = new FlyoverProgressButton(it, null, 2, null);
        button.setId(R.id.flyover_button);
        button.setOnClickListener(new FlyoverClickListener(onFlyOver));
        return button;
    }
    @Override
    public Object i(Object obj) {
        return createFlyoverButton((Context) obj);
    }
}
