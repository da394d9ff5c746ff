/*
 * Shows preview pages in a ViewPager with a row of dot indicators under it, one dot per page, and
 * keeps the dot of the selected page in the active drawable. onCreate sets pageCount and dotImages
 * once from the adapter, and the page-change listener then reads both, so it relies on the
 * adapter's count staying as it was when the dots were built. Next moves on to LD_About and back
 * returns to LD_Start, and both close this screen.
 */
package com.zenmerix.mlg.huf.liemachine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.PreviewPagerAdapter;

public class LD_Previews extends Activity {

    ViewPager viewPager;
    LinearLayout sliderDots;
    private int pageCount;
    private ImageView[] dotImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ld__previews);

        viewPager = findViewById(R.id.ldpreviews);

        sliderDots = findViewById(R.id.SliderDots);

        PreviewPagerAdapter viewPagerAdapter = new PreviewPagerAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);

        // There is one dot per page; with no pages the array is empty and indexing dotImages[0]
        // below throws ArrayIndexOutOfBoundsException.
        pageCount = viewPagerAdapter.getCount();
        dotImages = new ImageView[pageCount];

        for (int i = 0; i<pageCount;i++){
            dotImages[i] = new ImageView(this);

            dotImages[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active));

            LinearLayout.LayoutParams params = new
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // setMargins takes pixels, so each dot gets 8 px on both sides and neighbouring dots
            // sit 16 px apart.
            params.setMargins(8, 0, 8, 0);

            sliderDots.addView(dotImages[i], params);
        }

            // Page 0 is showing at first, and the listener attached next is called only when the
            // page changes, so the first dot is lit here.
            dotImages[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clearing every dot before lighting one keeps exactly one active; with three
                // pages, selecting position 2 leaves dots 0 and 1 inactive and dot 2 active.
                for (int i = 0;i<pageCount;i++){
                    dotImages[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active));
                }

                dotImages[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the task,
                // removing the activities above it and delivering the intent to it, instead of
                // stacking a new copy.
                startActivity(new Intent(getApplicationContext(), LD_About.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() already finishes this activity by default; the intent then opens
        // LD_Start in its place.
        startActivity(new Intent(getApplicationContext(), LD_Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
