/*
 * Menu screen that routes to the detector, the how-to page, sharing and rating, and shows up to
 * two banner ads. When the network is reachable, both ad slots are filled from one AdManager, the
 * first through showBannerAd and the second through showSecondBannerAd. Offline, both slots stay
 * empty. The two back views and the system back key all end at LD_Exit.
 */
package com.zenmerix.mlg.huf.liemachine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AdManager;
import unnamed.NetworkChecker;

public class LD_Select extends Activity implements View.OnClickListener {
    LinearLayout adContainer;
    LinearLayout adView;

    LinearLayout adContainer2;
    LinearLayout adView2;

    AdManager adManager = new AdManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ld__select);

        // All four ad fields are set only inside this branch, so they stay null when offline.
        if (NetworkChecker.getInstance(this).isConnected()) {
            adContainer = findViewById(R.id.ad_container);
            adView = adManager.createLayout(this);
            adContainer.addView(adView);
            adManager.showBannerAd(this);

            adContainer2 = findViewById(R.id.Ad2);
            adView2 = adManager.createLayout(this);
            adContainer2.addView(adView2);
            adManager.showSecondBannerAd(this);
        }


        findViewById(R.id.detector).setOnClickListener(this);
        findViewById(R.id.how_to).setOnClickListener(this);
        findViewById(R.id.rate).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.backld).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // back and backld share one path through onBackPressed, so either view acts like the
            // system back key.
            case R.id.back:
                onBackPressed();
                break;

            case R.id.backld:
                onBackPressed();
                break;

            case R.id.detector:
                // The interstitial is requested after the next screen starts and before this one
                // finishes; the how-to case below uses the same order with showStartAppAd.
                startActivity(new Intent(getApplicationContext(), LD_VoiceTest.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                adManager.loadInterstitial(this);
                finish();
                break;

            case R.id.how_to:
                startActivity(new Intent(getApplicationContext(), LD_HowItWorks.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                adManager.showStartAppAd(this);
                finish();
                break;

            // share and rate leave this screen open, because neither case calls finish.
            case R.id.share:
                adManager.shareApp(this);
                break;

            case R.id.rate:
                adManager.openStorePage(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), LD_Exit.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
