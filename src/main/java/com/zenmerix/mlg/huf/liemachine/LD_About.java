/*
 * Shows an about screen with a banner ad when the device is online, plus a privacy policy panel
 * that swaps places with the main panel. The two panels share one visibility state. The privacy
 * button shows the web view and hides the main layout, and back first reverses that swap before
 * leaving. Continuing opens LD_Select, and leaving from the main panel opens LD_Exit; in both
 * cases this activity finishes.
 */
package com.zenmerix.mlg.huf.liemachine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import unnamed.AdManager;
import unnamed.NetworkChecker;

public class LD_About extends Activity implements View.OnClickListener{
    LinearLayout adLayout,adView;
    RelativeLayout webViewLayout ;
    RelativeLayout mainLayout ;
    WebView policyView ;
    AdManager adHelper = new AdManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad helper is initialised before the layout is set and before any banner is requested
        // below.
        adHelper.initStartApp(this);
        setContentView(R.layout.activity_ld__about);
        // When offline, the ad container stays empty and adLayout and adView stay null; nothing
        // else in this class reads them.
        if ( NetworkChecker.getInstance(this).isConnected()) {
            adLayout = findViewById(R.id.Ad1);
            adView = adHelper.createLayout(this);
            adLayout.addView(adView);
            adHelper.showBannerAd(this);
        }
            webViewLayout = findViewById(R.id.web_view);
            mainLayout = findViewById(R.id.main_layout);
            policyView = findViewById(R.id.policy_policy);
            findViewById(R.id.privacy).setOnClickListener(this);
            findViewById(R.id.next).setOnClickListener(this);
            findViewById(R.id.back_buttonld).setOnClickListener(this);
        }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.back_buttonld:
                onBackPressed();
                break;
            case R.id.privacy:
                webViewLayout.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.INVISIBLE);
                policyView.loadUrl("https://policy.example/privacy");
                break;
            case R.id.next:
                // CLEAR_TOP together with SINGLE_TOP reuses an existing LD_Select in the task and
                // drops activities above it instead of stacking a new copy.
                Intent next = new Intent(getApplicationContext(), LD_Select.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(next);
                finish();
                break;
        }

    }
    @Override
    public void onBackPressed(){
        // Back is used up closing the policy panel while it is visible; only from the main panel
        // does it leave the screen.
        if (webViewLayout.getVisibility() == View.VISIBLE){
            webViewLayout.setVisibility(View.INVISIBLE);
            mainLayout.setVisibility(View.VISIBLE);
        }
        else {

            // Leaving from the main panel always routes to LD_Exit rather than just returning to
            // the previous activity.
            super.onBackPressed();
            Intent next = new Intent(getApplicationContext(), LD_Exit.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(next);
            finish();
        }

    }


}
