/*
 * An exit screen with two variants of the same three actions (home, exit, rate): one shown when
 * online with an app wall attached, the other when offline. Each pair of ids maps to the same
 * action, so both variants behave alike. A stored "close" flag, read through the ad helper,
 * immediately launches LD_Start when true and is then reset to false, so the redirect happens once
 * each time the flag is set. Back is ignored; only the buttons leave.
 */
package com.zenmerix.mlg.huf.liemachine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AdManager;
import unnamed.AppWallView;
import unnamed.NetworkChecker;

public class LD_Exit extends Activity implements View.OnClickListener{
    LinearLayout recyclerLayout,nativeAdView;
    AdManager adHelper = new AdManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ld__exit);

        if ( NetworkChecker.getInstance(this).isConnected()) {
            // INVISIBLE rather than GONE keeps the hidden variant's space in the layout.
            findViewById(R.id.with_internet_vp).setVisibility(View.VISIBLE);
            findViewById(R.id.without_internet_vp).setVisibility(View.INVISIBLE);
            // show is called with this activity and a fixed tag before the wall view is created
            // and added to the container.
            AppWallView wallView = new AppWallView();
            wallView.show(this, "MM");
            recyclerLayout = findViewById(R.id.recyclerView_layout_vp);
            nativeAdView = wallView.createView(this);
            recyclerLayout.addView(nativeAdView);
        }
        else {
            findViewById(R.id.with_internet_vp).setVisibility(View.INVISIBLE);
            findViewById(R.id.without_internet_vp).setVisibility(View.VISIBLE);
        }
        // The flag is reset right after LD_Start is started, so a later creation of this screen
        // stays here unless the flag is set to true again.
        if (adHelper.getPreference(this,"close")) {
            startActivity(new Intent(getApplicationContext(), LD_Start.class));
            adHelper.savePreference(this,"close", false);
        }
        findViewById(R.id.home_vp).setOnClickListener(this);
        findViewById(R.id.exit_vp).setOnClickListener(this);
        findViewById(R.id.rateus_vp).setOnClickListener(this);
        findViewById(R.id.home1_vp).setOnClickListener(this);
        findViewById(R.id.exit1_vp).setOnClickListener(this);
        findViewById(R.id.rateus1_vp).setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {}

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.home_vp:
                // Home reuses an existing LD_Start in the task, clears anything above it, and
                // finishes this screen.
                startActivity(new Intent(getApplicationContext(), LD_Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
                break;
            case R.id.home1_vp:
                startActivity(new Intent(getApplicationContext(), LD_Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
                break;
            case R.id.exit_vp:
                // Exit only finishes this activity, so whatever lies below it in the task, if
                // anything, shows next.
                finish();
                break;
            case R.id.exit1_vp:
                finish();
                break;
            // Rate opens the store page through the ad helper and leaves this screen open.
            case R.id.rateus_vp:
                adHelper.openStorePage(this);
                break;
            case R.id.rateus1_vp:
                adHelper.openStorePage(this);
                break;
        }
    }



}
