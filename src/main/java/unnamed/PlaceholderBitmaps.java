package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Plain bitmaps shown in place of an app image while it loads or when it fails.
 */
public class PlaceholderBitmaps {

    public static Bitmap getBitmap(PlaceholderKind kind) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        return bitmap;
    }
}
