/*
 * Queues PendingDialog entries, each pairing a fragment with a tag. Callback b sets the resumed
 * flag, passes each queued fragment to s2 along with the manager's V() and its tag, then empties
 * the queue. Callback e clears the flag, and s drops the queue without showing anything.
 */
package tips.routes.peakvisor.view;

import androidx.fragment.app.j_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.v_2;

import utils.Logger;

import java.util.List;

public final class DialogFragmentPresenter implements e_2 {
   private String tag;
   private j_2 fragmentManager;
   private boolean resumed;
   private List<DialogFragmentPresenter.PendingDialog> pending;

   @Override
   public void b(v_2 owner) {
      Logger.Companion.log(this.tag, "on resume");
      this.resumed = true;

      // Show the dialogs that were queued while the owner was paused
      for (DialogFragmentPresenter.PendingDialog fp : this.pending) {
         fp.getFragment().s2(this.fragmentManager.V(), fp.getTag());
      }

      // Clearing after the loop stops a later b call from handing the same entries over again.
      this.pending.clear();
   }

   @Override
   public void e(v_2 owner) {
      Logger.Companion.log(this.tag, "on pause");
      this.resumed = false;
   }

   @Override
   public void s(v_2 owner) {
      this.pending.clear();
   }

   public static final class PendingDialog {
      private androidx.fragment.app.e_2 fragment;
      private String tag;

      public final androidx.fragment.app.e_2 getFragment() {
         return this.fragment;
      }

      public final String getTag() {
         return this.tag;
      }
   }
}
