package unnamed;

import android.view.View;

/**
 * The source of a shared-element transition; its view holds the position that a cancelled
 * animation saved under R.id.transition_position.
 */
public class TransitionSource {
    public final View view;

    public TransitionSource(View view) {
        this.view = view;
    }
}
