/*
 * Lays out the notification permission dialog body: a column with a bold title and a fixed message
 * from R.string resources, then a row of two s0.u_2.d calls. Those calls take onRemindMeLaterClick
 * and onAcceptClick, with inner content from AlertDialogsSingletons. dirty comes from
 * showPostNotificationsPermissionDialog, whose onAcceptClick field sits at bits 13-15 because bits
 * 10-12 are left unfilled there.
 */
package app.ar;

import ac.a_2;

import androidx.compose.ui.e_2;

import c0.b_2;
import c0.g_2;
import c0.h_2;

import h1.c_2;

import s0.t3_2;

import t2.j_2;

import app.theme.ThemeSizes;

import tips.routes.peakvisor.R;

import u0.i_2;
import u0.l_2;
import u0.q2_2;
import u0.u3_2;

final class PostNotificationsContent extends bc.q_2 implements ac.p_2 {
	final a_2 onRemindMeLaterClick;
	/**
	 * Holds open at bits 1-3, onRemindMeLaterClick at 4-6, rotation at 7-9 and onAcceptClick at
	 * 13-15.
	 */
	final int dirty;
	final a_2 onAcceptClick;

	PostNotificationsContent(a_2 onRemindMeLaterClick, int dirty, a_2 onAcceptClick) {
		super(2);
		this.onRemindMeLaterClick = onRemindMeLaterClick;
		this.dirty = dirty;
		this.onAcceptClick = onAcceptClick;
	}

	public final void renderContent(l_2 composer, int changed) {
		// 0xb tests bits 0, 1 and 3; changed = 2 can return early when composer.u() is true, but
		// changed = 3 cannot.
		if ((changed & 0xb) == 2 && composer.u()) {
			composer.B();
			return;
		}

		if (u0.o_2.G()) {
			u0.o_2.S(1100624551, changed, -1,
					"tips.routes.peakvisor.view.arscreen.PostNotificationsPermissionExplanationDialog.<anonymous>.<anonymous> (AlertDialogs.kt:149)");
		}
		e_2.a_2 companion = e_2.a_5;
		h_2 columnScope = c0.i_2.a;
		c0.n0_2 rowScope = c0.n0_2.a;

		e_2 statusAlertColumn = androidx.compose.foundation.layout.p_2.i(companion, ThemeSizes.getPaddingLarge());

		// Opens the column with e(-483455358), e(-1323940314), t() and e(2058660585). The two Q,
		// R, Q, Q runs at the end close the row first and then this column.
		composer.e(-483455358);
		b_2 arrangement = b_2.a;
		c_2.a_2 alignment = c_2.a;
		a2.d0_2 columnPolicy = g_2.a(arrangement.h(), alignment.k(), composer, 0);
		composer.e(-1323940314);
		int columnKey = i_2.a(composer, 0);
		u0.w_2 columnMap = composer.G();
		c2.g_2.a_2 node = c2.g_2.c_4;
		a_2 columnFactory = node.a();
		ac.q_2 columnMaterializer = a2.v_2.c(statusAlertColumn);
		if (!(composer.w() instanceof u0.e_2)) {
			i_2.c();
		}
		composer.t();
		if (composer.o()) {
			composer.A(columnFactory);
		} else {
			composer.K();
		}
		l_2 composerOfCalls = u3_2.a(composer);
		u3_2.c(composerOfCalls, columnPolicy, node.e());
		u3_2.c(composerOfCalls, columnMap, node.g());
		ac.p_2 columnSetter = node.b();
		if (composerOfCalls.o() || !bc.p_2.d(composerOfCalls.f(), columnKey)) {
			composerOfCalls.L(columnKey);
			composerOfCalls.l(columnKey, columnSetter);
		}
		columnMaterializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
		composer.e(2058660585);

		String title = f2.h_2.a(R.string.notification_permission_title, composer, 6);
		j_2.a_2 textAlign = j_2.b;
		t3_2.b(title,
				columnScope.b(companion, alignment.g()),
				0L, v2.w_2.h(18), null, n2.a0_2.w.a(),
				null, 0L, null, j_2.h(textAlign.a()),
				0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130516);

		t3_2.b(f2.h_2.a(R.string.notification_permission_message, composer, 6),
				null, 0L, 0L, null, null, null, 0L, null, j_2.h(textAlign.a()), 0L, 0,
				false, 0, 0, null, null, composer, 0, 0, 130558);

		// The row is aligned with alignment.j() and uses arrangement.c() to place the two calls.
		e_2 buttonsRow = columnScope.b(companion, alignment.j());
		b_2.d_2 buttonArrangement = arrangement.c();
		composer.e(693286680);
		a2.d0_2 rowPolicy = c0.l0_2.a(buttonArrangement, alignment.l(), composer, 6);
		composer.e(-1323940314);
		int rowKey = i_2.a(composer, 0);
		u0.w_2 rowMap = composer.G();
		a_2 rowFactory = node.a();
		ac.q_2 rowMaterializer = a2.v_2.c(buttonsRow);
		if (!(composer.w() instanceof u0.e_2)) {
			i_2.c();
		}
		composer.t();
		if (composer.o()) {
			composer.A(rowFactory);
		} else {
			composer.K();
		}
		l_2 rowComposer = u3_2.a(composer);
		u3_2.c(rowComposer, rowPolicy, node.e());
		u3_2.c(rowComposer, rowMap, node.g());
		ac.p_2 rowSetter = node.b();
		// rowKey is written with L and l only when o() is true or f() returns a different value.
		if (rowComposer.o() || !bc.p_2.d(rowComposer.f(), rowKey)) {
			rowComposer.L(rowKey);
			rowComposer.l(rowKey, rowSetter);
		}
		rowMaterializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
		composer.e(2058660585);

		AlertDialogsSingletons singletons = AlertDialogsSingletons.INSTANCE;
		// dirty >> 3 & 0xe takes onRemindMeLaterClick from bits 4-6, so 16 becomes 2. 0x30000000
		// is a fixed part of both calls' flags.
		s0.u_2.d(onRemindMeLaterClick, null, false, null, null, null, null, null, null,
				singletons.remindMeLaterContent(), composer, dirty >> 3 & 0xe | 0x30000000, 510);
		// dirty >> 12 & 0xe takes onAcceptClick from bits 13-15, so 8192 becomes 2 and 16384
		// becomes 4.
		s0.u_2.d(onAcceptClick, null, false, null, null, null, null, null, null,
				singletons.notificationAcceptContent(), composer, dirty >> 12 & 0xe | 0x30000000, 510);

		// Закрываем группы Row и Column

		composer.Q();
		composer.R();
		composer.Q();
		composer.Q();

		composer.Q();
		composer.R();
		composer.Q();
		composer.Q();

		if (u0.o_2.G()) {
			u0.o_2.R();
		}
	}

	@Override
	public Object q(Object object0, Object object1) {
		renderContent((l_2) object0, ((Number) object1).intValue());
		return nb.x_2.a;
	}
}
