/*
 * Declares a final subclass of r4.g_2 that adds no members.
 */
package tips.routes.peakvisor.view.baseclasses;

import r4.g_2;

public final class FragmentForCompose extends g_2 {
}
