package unnamed;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * The app wall grid's item animator.
 */
public class RecyclerItemAnimator extends DefaultItemAnimator {
}
