/*
 * Builds each cell of the app grid in code: a white CardView holding a vertical stack of an image
 * over a title. Heights, margins and text size come from the display height in pixels, which the
 * constructor reads once. onCreateViewHolder builds the card and its layout params into fields.
 * The AppViewHolder constructor, which runs right after, reads those fields and fills the card, so
 * the two must stay in that order. onBindViewHolder sets the title and asks Picasso to load the
 * item's image into the cell.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Keeps a reference to the caller's list rather than a copy.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {
    Activity activity;
    /**
     * The item most recently bound; it is overwritten on every bind, so it only has meaning during
     * onBindViewHolder.
     */
    AppItem currentItem;
    private LayoutInflater inflater;
    private List<AppItem> apps;
    /**
     * Shared with AppViewHolder: each onCreateViewHolder call rebuilds these, and the holder
     * constructor that follows reads them.
     */
    LinearLayout.LayoutParams cardParams, imageParams;
    RelativeLayout.LayoutParams textParams;
    /**
     * The card being built by the current onCreateViewHolder call; the holder constructor adds its
     * content through this field.
     */
    CardView card;
    /**
     * Display size in pixels, read only at construction; a later change in display size is not
     * picked up by this adapter instance.
     */
    int screenHeight, screenWidth;

    public AppAdapter(Activity activity, List<AppItem> apps) {
        this.activity = activity;
        // Display.getSize reports pixels, so every threshold and size below is in raw pixels, not
        // dp.
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        this.apps = apps;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        card = new CardView(activity);

        // Five height bands pick the card height, image height and margins. For example, a
        // 1280-pixel display falls in the second band (card 290, image 200, margins 8), and a
        // 1920-pixel display falls in the fourth (card 450, image 300, margins 12).
        if (screenHeight <= 900) {
            cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 230);
            cardParams.setMargins(5, 5, 5, 5);
            imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 135);
            imageParams.setMargins(3, 3, 3, 3);
            // textParams has the same MATCH_PARENT by WRAP_CONTENT size in every band; only its
            // margins differ.
            textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(5, 5, 5, 5);
        } else if (screenHeight > 900 && screenHeight <= 1280) {
            cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 290);
            cardParams.setMargins(8, 8, 8, 8);
            imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200);
            imageParams.setMargins(3, 3, 3, 3);
            textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(8, 8, 8, 8);
        } else if (screenHeight > 1280 && screenHeight <= 1520) {
            cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 410);
            cardParams.setMargins(12, 12, 12, 12);
            imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 280);
            imageParams.setMargins(5, 5, 5, 5);
            textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(12, 12, 12, 12);
        } else if (screenHeight > 1520 && screenHeight <= 1980) {
            cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 450);
            cardParams.setMargins(12, 12, 12, 12);
            imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300);
            imageParams.setMargins(5, 5, 5, 5);
            textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(12, 12, 12, 12);
        } else {
            cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 480);
            cardParams.setMargins(12, 12, 12, 12);
            imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300);
            imageParams.setMargins(5, 5, 5, 5);
            textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(12, 12, 12, 12);
        }
        // Fresh params objects are made on every call, so changes here never reach params already
        // attached to earlier cards.
        cardParams.gravity = Gravity.CENTER_VERTICAL;
        card.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        card.setClickable(true);
        card.setFocusable(true);
        card.setLayoutParams(cardParams);
        // The holder constructor runs here and uses card, imageParams and textParams exactly as
        // this call assigned them.
        return new AppViewHolder(card);
    }

    @Override
    public void onBindViewHolder(final AppViewHolder holder, int position) {
        // The placeholder is shown both while loading and on error, through Picasso's placeholder
        // and error builder calls.
        currentItem = apps.get(position);
        // Titles longer than 50 characters are cut by the LengthFilter set in the holder.
        holder.titleView.setText(currentItem.getTitle());

        //load app image
        Bitmap placeholder = PlaceholderBitmaps.getBitmap(PlaceholderKind.DEFAULT);
        // Wraps the placeholder bitmap on every bind, using the activity's resources for display
        // density.
        BitmapDrawable placeholderDrawable = new BitmapDrawable(activity.getResources(), placeholder);
        // Picasso loads asynchronously into the holder's ImageView; because the target is the
        // recycled view itself, a later bind of the same holder supersedes the earlier request.
        Picasso
                .with(activity)
                .load(currentItem.getImageUrl())
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (null == apps ? 0 : apps.size());
    }

    /**
     * An inner class, so it can read the adapter's activity, card and params fields.
     */
    class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;
        /**
         * Created by the field initializer, before the constructor body runs.
         */
        LinearLayout container = new LinearLayout(activity);

        public AppViewHolder(View app) {
            super(app);

            // The container fills the card and stacks the image section above the text section.
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            container.setOrientation(LinearLayout.VERTICAL);
            containerParams.gravity = Gravity.CENTER;
            container.setLayoutParams(containerParams);


            RelativeLayout iconLayout = new RelativeLayout(activity);
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            iconParams.addRule(RelativeLayout.RIGHT_OF);
            iconLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            iconLayout.setLayoutParams(iconParams);


            // FIT_XY stretches the image to the fixed band height from imageParams, ignoring its
            // aspect ratio.
            imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // imageParams is the object made by the preceding onCreateViewHolder call, so this
            // sets gravity on this cell's params only.
            imageParams.gravity = Gravity.CENTER_HORIZONTAL;
            imageView.setLayoutParams(imageParams);
            iconLayout.addView(imageView);

            RelativeLayout textLayout = new RelativeLayout(activity);
            RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Small side margins and 8 pixels at the bottom, with the section pinned to the
            // parent's bottom.
            textLayoutParams.setMargins(3, 0, 3, 8);
            textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            textLayout.setLayoutParams(textLayoutParams);


            titleView = new TextView(activity);
            // textParams also belongs to this cell alone, because onCreateViewHolder makes a new
            // instance for every card.
            textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(Color.parseColor("#717171"));
            titleView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            // Up to three lines. TextView applies the 50-character LengthFilter to setText as well
            // as to typing.
            titleView.setSingleLine(false);
            titleView.setMaxLines(3);
            titleView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleView.setLayoutParams(textParams);

            // Text size in sp by display height, using bands that split at 800 and 1280 rather
            // than the card's bands. For example, an 850-pixel display gets the smallest card but
            // 12.5 sp text, and any height above 1280 gets 13.
            if (screenHeight <= 800) {
                titleView.setTextSize(11.5f);
            } else if (screenHeight > 800 && screenHeight <= 1280) {
                titleView.setTextSize(12.5f);
            } else if (screenHeight > 1280 && screenHeight <= 1920) {
                titleView.setTextSize(13);
            } else {
                titleView.setTextSize(13);
            }

            textLayout.addView(titleView);

            container.addView(iconLayout);
            container.addView(textLayout);

            // Fills the card made in onCreateViewHolder, which is also this holder's itemView.
            card.addView(container);

        }
    }
}
