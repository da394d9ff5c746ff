package unnamed;

import android.content.Context;
import android.support.v7.widget.CardView;

/**
 * The card that AppAdapter puts each app into.
 */
public class CardContainer extends CardView {
    public CardContainer(Context context) {
        super(context);
    }
}
