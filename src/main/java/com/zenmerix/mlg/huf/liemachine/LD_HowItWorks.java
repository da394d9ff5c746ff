/*
 * Shows a how-it-works page with a banner ad when online, a share button and two back buttons.
 * Both back ids call onBackPressed, which returns to LD_Select through the reuse flags and
 * finishes this activity.
 */
package com.zenmerix.mlg.huf.liemachine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AdManager;
import unnamed.NetworkChecker;

public class LD_HowItWorks extends Activity implements View.OnClickListener {
    LinearLayout adLayout,adView;
    AdManager adHelper = new AdManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad helper is initialised before the layout is set and before the banner is
        // requested.
        adHelper.initStartApp(this);
        setContentView(R.layout.activity_ld__how_it_works);
        if ( NetworkChecker.getInstance(this).isConnected()) {
            adLayout = findViewById(R.id.Ad1);
            adView = adHelper.createLayout(this);
            adLayout.addView(adView);
            adHelper.showBannerAd(this);
        }
        findViewById(R.id.share).setOnClickListener(this);
        findViewById(R.id.backld).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.backld:
                onBackPressed();
                break;
            case R.id.back:
                onBackPressed();
                break;
            // Share hands this activity to the ad helper, which carries out the share.
            case R.id.share:
                adHelper.shareApp(this);
                break;


        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), LD_Select.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

}
