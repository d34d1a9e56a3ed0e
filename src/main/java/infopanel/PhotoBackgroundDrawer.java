/*
 * Draw-behind callback that calls DrawScope.N0 with the captured colour and DrawStyle every time
 * the modifier draws.
 */
package infopanel;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import app.theme.ThemeSizes;

final class PhotoBackgroundDrawer extends Lambda implements Function1 {
    final long color;
    final p1.DrawStyle brush;

    PhotoBackgroundDrawer(long color, p1.DrawStyle brush) {
        super(1);
        this.color = color;
        this.brush = brush;
    }

    public final void drawPhotoBackground(p1.DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        // The theme corner size goes through the draw scope and CornerRadiusKt.b on each draw, so
        // the radius is recomputed from the current scope each time and never cached.
        long cornerRadius = m1.CornerRadiusKt.b(drawScope.H0(ThemeSizes.cornerRadius()), 0.0F, 2, null);
        p1.DrawScope.N0(drawScope, color, 0L, 0L, cornerRadius, brush, 0.0F, null, 0, 230, null);
    }

    @Override
    public Object invoke(Object obj) {
        drawPhotoBackground((p1.DrawScope) obj);
        return Unit.INSTANCE;
    }
}
