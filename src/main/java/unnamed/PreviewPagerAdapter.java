/*
 * Supplies a ViewPager with three fixed pages, building each page's ImageView when the pager asks
 * for it and removing it when the pager releases it.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenmerix.mlg.huf.liemachine.R;

/**
 * The pages of LD_Previews: one image each.
 */
public class PreviewPagerAdapter extends PagerAdapter {
    private static final int[] PREVIEWS = {R.drawable.preview1, R.drawable.preview2, R.drawable.preview3};
    private final Context context;

    public PreviewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PREVIEWS.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // position runs from 0 to getCount() - 1, which stays within the array.
        page.setImageResource(PREVIEWS[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView that instantiateItem added.
        container.removeView((View) object);
    }
}
