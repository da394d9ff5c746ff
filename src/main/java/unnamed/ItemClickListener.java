/*
 * Item tap callbacks with empty defaults; subclasses override only what they need.
 */
package unnamed;

import android.view.View;

public abstract class ItemClickListener {
    public void onItemClick(View view, int position) {
    }

    public void onItemLongClick(View view, int position) {
    }
}
