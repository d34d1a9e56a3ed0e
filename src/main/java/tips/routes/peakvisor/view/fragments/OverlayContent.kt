/*
 * Compose content that draws the AR overlay from the fragment's presenter, and draws nothing until
 * both the overlay state and the overlay model exist.
 */
package tips.routes.peakvisor.view.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import zd.ArOverlay

class OverlayContent( private val fragment: MainArFragment ) : @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        // remember without keys keeps its first value, so a presenter that is null at first
        // composition leaves the overlay blank.
        val overlayState = remember { fragment.arPresenter?.overlayState }

        // The overlay model is only queried once a remembered state exists
        if (overlayState != null)
        {
            val overlayModel = fragment.arPresenter?.overlayModel

            if (overlayModel != null)
            {
                ArOverlay( overlayState, overlayModel )
            }
        }
    }
}
