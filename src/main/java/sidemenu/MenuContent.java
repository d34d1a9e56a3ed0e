/*
 * Draws the content of the top bar: a full-width box holding a box sized by
 * ThemeSizes.topBarHeight(), in which the left button, a title text and an end-aligned row are
 * placed. TopAppBarWithMenu builds a MenuContent from its resolved arguments and its dirty
 * bitmask. Content reads the fields, and the nested label classes receive an icon value plus the
 * same bitmask, which they shift to pick out the bits of the argument they use. The trailing
 * button appears only for a non-null trailingIconRes, and the menu block only for a non-null
 * menuContent. Inside the menu block, a k1_2 holder starting at false is shared by ExpandMenu
 * (sets true), CollapseMenu (sets false) and the check that decides whether m_2.a is called.
 */
package sidemenu;

import a2.d0_2;
import a2.v_2;

import ac.p_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import app.theme.ThemeSizes;

import bc.q_2;

import c0.l0_2;
import c0.m0_2;
import c0.n0_2;

import c2.g_2;

import i2.h0_2;

import n2.a0_2;

import nb.x_2;

import s0.m_2;
import s0.n1_2;
import s0.o1_2;
import s0.t3_2;
import s0.u_2;
import s0.y1_2;

import t2.j_2;

import u0.f3_2;
import u0.i_2;
import u0.k1_2;
import u0.l_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

final class MenuContent extends q_2 implements p_2 {
  /**
   * Taken unchanged from the onLeftButtonClicked argument of TopAppBarWithMenu; Content passes it
   * as the first argument of the left button call.
   */
  final ac.a_2 onLeftButtonClicked;

  /**
   * Bitmask from TopAppBarWithMenu with three bits per argument, in argument order from bit 1:
   * titleRes 0xe, menuIconRes 0x70, trailingIconRes 0x380, onTrailingClicked 0x1c00,
   * onLeftButtonClicked 0xe000, menuContent 0x70000; each user shifts it so the wanted slot lands
   * where its callee reads it.
   */
  final int dirty;

  /**
   * May be null, in which case Content shows an empty string as the title.
   */
  final Integer titleRes;

  /**
   * Not drawn as an image: MenuButtonLabel converts it with f2.h_2.a into the text shown next to
   * the icon, which is built from a constant argument.
   */
  final int menuIconRes;

  /**
   * Null means no trailing button; a non-null value is turned into text by TrailingButtonLabel.
   */
  final Integer trailingIconRes;

  /**
   * Click target of the trailing button; TopAppBarWithMenu replaces a defaulted value with
   * NoOpCallback.INSTANCE.
   */
  final ac.a_2 onTrailingClicked;

  /**
   * Menu items; null drops the whole menu block, including its expanded holder and both callbacks.
   */
  final ac.q_2 menuContent;

  MenuContent(
    ac.a_2 onLeftButtonClicked,
    int dirty,
    Integer titleRes,
    int menuIconRes,
    Integer trailingIconRes,
    ac.a_2 onTrailingClicked,
    ac.q_2 menuContent
  ) {
    // The value passed to super matches the argument count of the method each class in this file
    // implements: 2 for q, 3 for h, 0 for d.
    super(2);
    this.onLeftButtonClicked = onLeftButtonClicked;
    this.dirty = dirty;
    this.titleRes = titleRes;
    this.menuIconRes = menuIconRes;
    this.trailingIconRes = trailingIconRes;
    this.onTrailingClicked = onTrailingClicked;
    this.menuContent = menuContent;
  }

  public final void Content(l_2 composer, int changed) {
    // 11 keeps bit 0 and bits 1 and 3 of changed; the body is skipped only when that reads exactly
    // 2 and composer.u() is true, e.g. changed = 2 can skip while changed = 4 or 3 cannot.
    if ((changed & 11) == 2 && composer.u()) {
      composer.B();
      return;
    }
    if (o_2.G()) {
      o_2.S(-1607761092, changed, -1, "tips.routes.peakvisor.view.sidemenu.TopAppBarWithMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenWithTopAppBar.kt:193)");
    }
    e_2.a_2 companion = e_2.a_5;
    e_2 fillWidth = s_2.h(companion, 0.0f, 1, null);
    ac.a_2 onLeft = this.onLeftButtonClicked;
    Integer title = this.titleRes;
    int menuIcon = this.menuIconRes;
    Integer trailingIcon = this.trailingIconRes;
    ac.a_2 onTrailing = this.onTrailingClicked;
    ac.q_2 menu = this.menuContent;
    // The bitmask is copied once so each child call below can shift out its own slot.
    int flags = this.dirty;
    composer.e(733328855);
    h1.c_2.a_2 alignment = h1.c_2.a;
    d0_2 outerPolicy = f_2.g(alignment.o(), false, composer, 0);
    composer.e(-1323940314);
    int outerKeyHash = i_2.a(composer, 0);
    w_2 outerLocalMap = composer.G();
    g_2.a_2 node = g_2.c_4;
    ac.a_2 outerFactory = node.a();
    ac.q_2 outerSkippable = v_2.c(fillWidth);
    // Each box and row below repeats this sequence: check the type of composer.w(), pass the
    // factory to A when composer.o() is true and call K otherwise, write the policy and local map
    // through the updater, then the key hash.
    if (!(composer.w() instanceof u0.e_2)) {
      i_2.c();
    }
    composer.t();
    if (composer.o()) {
      composer.A(outerFactory);
    } else {
      composer.K();
    }
    l_2 outerUpdater = u3_2.a(composer);
    u3_2.c(outerUpdater, outerPolicy, node.e());
    u3_2.c(outerUpdater, outerLocalMap, node.g());
    p_2 outerSetKeyHash = node.b();
    // The key hash is written only when the updater reports o() or what outerUpdater.f() returns
    // differs from outerKeyHash.
    if (outerUpdater.o() || !bc.p_2.d(outerUpdater.f(), Integer.valueOf(outerKeyHash))) {
      outerUpdater.L(Integer.valueOf(outerKeyHash));
      outerUpdater.l(Integer.valueOf(outerKeyHash), outerSetKeyHash);
    }
    outerSkippable.h(q2_2.a(q2_2.b(composer)), composer, 0);
    composer.e(2058660585);
    c0.c_2 boxScope = h_2.a;
    e_2 centered = boxScope.c(companion, alignment.e());
    // The bar box starts from companion aligned through boxScope with alignment.e(), and takes
    // ThemeSizes.topBarHeight() as its size argument.
    e_2 barBox = s_2.v(centered, 0.0f, ThemeSizes.topBarHeight(), 1, null);
    composer.e(733328855);
    d0_2 barPolicy = f_2.g(alignment.o(), false, composer, 0);
    composer.e(-1323940314);
    int barKeyHash = i_2.a(composer, 0);
    w_2 barLocalMap = composer.G();
    ac.a_2 barFactory = node.a();
    ac.q_2 barSkippable = v_2.c(barBox);
    if (!(composer.w() instanceof u0.e_2)) {
      i_2.c();
    }
    composer.t();
    if (composer.o()) {
      composer.A(barFactory);
    } else {
      composer.K();
    }
    l_2 barUpdater = u3_2.a(composer);
    u3_2.c(barUpdater, barPolicy, node.e());
    u3_2.c(barUpdater, barLocalMap, node.g());
    p_2 barSetKeyHash = node.b();
    if (barUpdater.o() || !bc.p_2.d(barUpdater.f(), Integer.valueOf(barKeyHash))) {
      barUpdater.L(Integer.valueOf(barKeyHash));
      barUpdater.l(Integer.valueOf(barKeyHash), barSetKeyHash);
    }
    barSkippable.h(q2_2.a(q2_2.b(composer)), composer, 0);
    composer.e(2058660585);
    // Left button: onLeft is its first argument and MenuButtonLabel its content; (flags >> 12) &
    // 14 moves the onLeftButtonClicked slot 0xe000 down to 0xe, e.g. a slot coded 16384 gives 4.
    u_2.d(onLeft, boxScope.c(companion, alignment.h()), false, null, null, null, null, null, null, c1.c_2.b(composer, -22925549, true, new MenuButtonLabel(menuIcon, flags)), composer, (flags >> 12 & 14) | 805306368, 508);
    composer.e(-1472378562);
    // A null titleRes becomes an empty string rather than dropping the text call, so the title
    // text is emitted either way; flags & 14 is the titleRes slot as it stands.
    String titleText = title == null ? "" : f2.h_2.a(title.intValue(), composer, flags & 14);
    composer.Q();
    y1_2 theme = y1_2.a;
    int themeKey = y1_2.b;
    h0_2 titleStyle = h0_2.c(theme.c(composer, themeKey).m(), 0L, 0L, a0_2.w.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
    int textAlign = j_2.b.a();
    // The title's modifier reuses the s_2.h call on companion and alignment.e(), the same
    // alignment as the bar box.
    t3_2.b(titleText, boxScope.c(s_2.h(companion, 0.0f, 1, null), alignment.e()), 0L, 0L, null, null, null, 0L, null, j_2.h(textAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020);
    // End-aligned row holding the optional trailing button and then the optional menu.
    e_2 endAligned = boxScope.c(companion, alignment.f());
    composer.e(693286680);
    // Same bitmask under another name, read by the trailing button and the menu calls.
    int rowFlags = flags;
    d0_2 rowPolicy = l0_2.a(c0.b_2.a.g(), alignment.l(), composer, 0);
    composer.e(-1323940314);
    int rowKeyHash = i_2.a(composer, 0);
    w_2 rowLocalMap = composer.G();
    ac.a_2 rowFactory = node.a();
    ac.q_2 rowSkippable = v_2.c(endAligned);
    if (!(composer.w() instanceof u0.e_2)) {
      i_2.c();
    }
    composer.t();
    if (composer.o()) {
      composer.A(rowFactory);
    } else {
      composer.K();
    }
    l_2 rowUpdater = u3_2.a(composer);
    u3_2.c(rowUpdater, rowPolicy, node.e());
    u3_2.c(rowUpdater, rowLocalMap, node.g());
    p_2 rowSetKeyHash = node.b();
    if (rowUpdater.o() || !bc.p_2.d(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
      rowUpdater.L(Integer.valueOf(rowKeyHash));
      rowUpdater.l(Integer.valueOf(rowKeyHash), rowSetKeyHash);
    }
    rowSkippable.h(q2_2.a(q2_2.b(composer)), composer, 0);
    composer.e(2058660585);
    n0_2 rowScope = n0_2.a;
    composer.e(1425564677);
    // This null check is what lets TrailingButtonLabel call intValue() without its own test;
    // (rowFlags >> 9) & 14 brings the onTrailingClicked slot 0x1c00 down to 0xe, e.g. 2048 gives
    // 4.
    if (trailingIcon != null) {
      u_2.d(onTrailing, null, false, null, null, null, null, null, null, c1.c_2.b(composer, 691259124, true, new TrailingButtonLabel(trailingIcon, rowFlags)), composer, (rowFlags >> 9 & 14) | 805306368, 510);
    }
    composer.Q();
    composer.e(-1472377404);
    // The expanded holder and both callbacks exist only inside this branch.
    if (menu != null) {
      composer.e(733328855);
      d0_2 menuPolicy = f_2.g(alignment.o(), false, composer, 0);
      composer.e(-1323940314);
      int menuKeyHash = i_2.a(composer, 0);
      w_2 menuLocalMap = composer.G();
      ac.a_2 menuFactory = node.a();
      ac.q_2 menuSkippable = v_2.c(companion);
      if (!(composer.w() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.t();
      if (composer.o()) {
        composer.A(menuFactory);
      } else {
        composer.K();
      }
      l_2 menuUpdater = u3_2.a(composer);
      u3_2.c(menuUpdater, menuPolicy, node.e());
      u3_2.c(menuUpdater, menuLocalMap, node.g());
      p_2 menuSetKeyHash = node.b();
      if (menuUpdater.o() || !bc.p_2.d(menuUpdater.f(), Integer.valueOf(menuKeyHash))) {
        menuUpdater.L(Integer.valueOf(menuKeyHash));
        menuUpdater.l(Integer.valueOf(menuKeyHash), menuSetKeyHash);
      }
      menuSkippable.h(q2_2.a(q2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      composer.e(-492369756);
      // The value from composer.f() is kept unless it equals the marker from l_2.a.a(); then a
      // fresh k1_2 holding Boolean.FALSE is built and passed to composer.L, so the menu starts
      // closed.
      Object expandedSlot = composer.f();
      l_2.a_2 composerCompanion = l_2.a;
      if (expandedSlot == composerCompanion.a()) {
        expandedSlot = f3_2.j(Boolean.FALSE, null, 2, null);
        composer.L(expandedSlot);
      }
      composer.Q();
      k1_2 expanded = (k1_2) expandedSlot;
      composer.e(1157296644);
      // A new ExpandMenu is built only when composer.U(expanded) is true or the slot holds the
      // marker; otherwise the stored instance is reused, so the callback changes only with the
      // holder.
      boolean openChanged = composer.U(expanded);
      Object openSlot = composer.f();
      if (openChanged || openSlot == composerCompanion.a()) {
        openSlot = new ExpandMenu(expanded);
        composer.L(openSlot);
      }
      composer.Q();
      // n1_2.a receives openSlot as its first argument and
      // ComposableSingletons.INSTANCE.getLambda1() as its content; invoking openSlot sets expanded
      // to true.
      n1_2.a((ac.a_2) openSlot, null, false, null, null, ComposableSingletons.INSTANCE.getLambda1(), composer, 196608, 30);
      composer.e(1425566011);
      // m_2.a is reached only while expanded holds true, so isOpen is always true below; (rowFlags
      // << 3) & 0x380000 moves the menuContent slot 0x70000 up to 0x380000, e.g. 0x20000 becomes
      // 0x100000.
      if (isExpanded(expanded)) {
        boolean isOpen = isExpanded(expanded);
        composer.e(1157296644);
        // Same reuse rule as for ExpandMenu: a CollapseMenu is rebuilt only when
        // composer.U(expanded) is true or the slot holds the marker.
        boolean closeChanged = composer.U(expanded);
        Object closeSlot = composer.f();
        if (closeChanged || closeSlot == composerCompanion.a()) {
          closeSlot = new CollapseMenu(expanded);
          composer.L(closeSlot);
        }
        composer.Q();
        m_2.a(isOpen, (ac.a_2) closeSlot, null, 0L, null, null, menu, composer, (rowFlags << 3) & 0x380000, 60);
      }
      composer.Q();
      composer.Q();
      composer.R();
      composer.Q();
      composer.Q();
    }
    composer.Q();
    composer.Q();
    composer.R();
    composer.Q();
    composer.Q();
    composer.Q();
    composer.R();
    composer.Q();
    composer.Q();
    composer.Q();
    composer.R();
    composer.Q();
    composer.Q();
    if (o_2.G()) {
      o_2.R();
    }
  }

  /**
   * Unboxes the holder's value; every write in this file stores a boolean (Boolean.FALSE at
   * creation, then true or false through setExpanded), so the cast holds for holders made here.
   */
  private static final boolean isExpanded(k1_2 state) {
    return (Boolean) state.getValue();
  }

  /**
   * Called by ExpandMenu and CollapseMenu; the boolean is boxed when passed to setValue.
   */
  public static final void setExpanded(k1_2 state, boolean value) {
    state.setValue(value);
  }

  /**
   * Casts the two arguments to the composer and the int flags, runs Content and returns x_2.a.
   */
  @Override
  public Object q(Object p0, Object p1) {
    Content((l_2) p0, ((Number) p1).intValue());
    return x_2.a;
  }

  // Label of the left button: menu icon followed by its text
  static final class MenuButtonLabel extends q_2 implements ac.q_2 {
    final int menuIconRes;

    /**
     * (dirty >> 3) & 14 gives the menuIconRes slot, e.g. a slot coded 32 becomes 4.
     */
    final int dirty;

    MenuButtonLabel(int menuIconRes, int dirty) {
      super(3);
      this.menuIconRes = menuIconRes;
      this.dirty = dirty;
    }

    public final void render(m0_2 textButtonScope, l_2 composer, int changed) {
      bc.p_2.i(textButtonScope, "$this$TextButton");
      // 81 keeps bits 0, 4 and 6 of changed; the label is skipped only when that reads 16 and
      // composer.u() is true, e.g. changed = 16 can skip and changed = 32 cannot.
      if ((changed & 81) == 16 && composer.u()) {
        composer.B();
        return;
      }
      if (o_2.G()) {
        o_2.S(-22925549, changed, -1, "tips.routes.peakvisor.view.sidemenu.TopAppBarWithMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenWithTopAppBar.kt:206)");
      }
      h1.c_2.c_3 vertical = h1.c_2.a.i();
      int labelRes = menuIconRes;
      int flags = dirty;
      composer.e(693286680);
      e_2.a_2 companion = e_2.a_5;
      d0_2 rowPolicy = l0_2.a(c0.b_2.a.g(), vertical, composer, 48);
      composer.e(-1323940314);
      int keyHash = i_2.a(composer, 0);
      w_2 localMap = composer.G();
      g_2.a_2 node = g_2.c_4;
      ac.a_2 factory = node.a();
      ac.q_2 skippable = v_2.c(companion);
      if (!(composer.w() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.t();
      if (composer.o()) {
        composer.A(factory);
      } else {
        composer.K();
      }
      l_2 updater = u3_2.a(composer);
      u3_2.c(updater, rowPolicy, node.e());
      u3_2.c(updater, localMap, node.g());
      p_2 setKeyHash = node.b();
      if (updater.o() || !bc.p_2.d(updater.f(), Integer.valueOf(keyHash))) {
        updater.L(Integer.valueOf(keyHash));
        updater.l(Integer.valueOf(keyHash), setKeyHash);
      }
      skippable.h(q2_2.a(q2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      n0_2 rowScope = n0_2.a;
      // The icon gets a constant argument and "Menu" as its second argument; the text from
      // labelRes follows it in the same row.
      o1_2.c(p0.a_2.a(n0.a_2.a.a()), "Menu", null, 0L, composer, 48, 12);
      t3_2.b(f2.h_2.a(labelRes, composer, flags >> 3 & 14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      composer.Q();
      composer.R();
      composer.Q();
      composer.Q();
      if (o_2.G()) {
        o_2.R();
      }
    }

    @Override
    public Object h(Object o, Object o1, Object o2) {
      render((m0_2) o, (l_2) o1, ((Number) o2).intValue());
      return x_2.a;
    }
  }

  // Label of the trailing button
  static final class TrailingButtonLabel extends q_2 implements ac.q_2 {
    /**
     * Never null when rendered, because MenuContent builds this label only after checking
     * trailingIconRes for null.
     */
    final Integer trailingIconRes;

    final int dirty;

    TrailingButtonLabel(Integer trailingIconRes, int dirty) {
      super(3);
      this.trailingIconRes = trailingIconRes;
      this.dirty = dirty;
    }

    public final void render(m0_2 textButtonScope, l_2 composer, int changed) {
      bc.p_2.i(textButtonScope, "$this$TextButton");
      // Same skip rule as MenuButtonLabel: bits 0, 4 and 6 of changed must read 16 and
      // composer.u() must be true.
      if ((changed & 81) == 16 && composer.u()) {
        composer.B();
        return;
      }
      if (o_2.G()) {
        o_2.S(691259124, changed, -1, "tips.routes.peakvisor.view.sidemenu.TopAppBarWithMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenWithTopAppBar.kt:229)");
      }
      Integer labelRes = trailingIconRes;
      int flags = dirty;
      composer.e(693286680);
      e_2.a_2 companion = e_2.a_5;
      d0_2 rowPolicy = l0_2.a(c0.b_2.a.g(), h1.c_2.a.l(), composer, 0);
      composer.e(-1323940314);
      int keyHash = i_2.a(composer, 0);
      w_2 localMap = composer.G();
      g_2.a_2 node = g_2.c_4;
      ac.a_2 factory = node.a();
      ac.q_2 skippable = v_2.c(companion);
      if (!(composer.w() instanceof u0.e_2)) {
        i_2.c();
      }
      composer.t();
      if (composer.o()) {
        composer.A(factory);
      } else {
        composer.K();
      }
      l_2 updater = u3_2.a(composer);
      u3_2.c(updater, rowPolicy, node.e());
      u3_2.c(updater, localMap, node.g());
      p_2 setKeyHash = node.b();
      if (updater.o() || !bc.p_2.d(updater.f(), Integer.valueOf(keyHash))) {
        updater.L(Integer.valueOf(keyHash));
        updater.l(Integer.valueOf(keyHash), setKeyHash);
      }
      skippable.h(q2_2.a(q2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      n0_2 rowScope = n0_2.a;
      // (flags >> 6) & 14 brings the trailingIconRes slot 0x380 down to 0xe, e.g. 256 becomes 4.
      t3_2.b(f2.h_2.a(labelRes.intValue(), composer, (flags >> 6) & 14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      composer.Q();
      composer.R();
      composer.Q();
      composer.Q();
      if (o_2.G()) {
        o_2.R();
      }
    }

    @Override
    public Object h(Object o, Object o1, Object o2) {
      render((m0_2) o, (l_2) o1, ((Number) o2).intValue());
      return x_2.a;
    }
  }

  /**
   * No-argument callback that sets the shared expanded holder to true; MenuContent passes it to
   * n1_2.a and keeps one instance per holder.
   */
  static final class ExpandMenu extends q_2 implements ac.a_2 {
    /**
     * The same holder instance that Content reads with isExpanded.
     */
    final k1_2 expanded;

    ExpandMenu(k1_2 expanded) {
      super(0);
      this.expanded = expanded;
    }

    public final void open() {
      MenuContent.setExpanded(expanded, true);
    }

    @Override
    public Object d() {
      open();
      return x_2.a;
    }
  }

  /**
   * Counterpart of ExpandMenu that sets the holder to false; MenuContent hands it to m_2.a
   * together with the menu content.
   */
  static final class CollapseMenu extends q_2 implements ac.a_2 {
    final k1_2 expanded;

    CollapseMenu(k1_2 expanded) {
      super(0);
      this.expanded = expanded;
    }

    public final void close() {
      MenuContent.setExpanded(expanded, false);
    }

    @Override
    public Object d() {
      close();
      return x_2.a;
    }
  }
}
