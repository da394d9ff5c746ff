/*
 * Decides at launch whether to ask for a rating, using a stored boolean under the key RATEME. If
 * the stored value is false, the screen forwards straight to LD_Details and finishes; otherwise it
 * builds a full-screen dialog and wires yes and no buttons. Yes opens the store page and stores
 * false, so later launches skip the prompt. No opens LD_Details, requests an interstitial and
 * finishes. Back is ignored, so the buttons are the only way forward.
 */
package com.zenmerix.mlg.huf.liemachine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import unnamed.AdManager;

public class LD_Dialog extends Activity {
    SharedPreferences sharedPreferences ;
    AdManager adHelper = new AdManager();
    boolean askToRate = true;
    Dialog dialog;
    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ld__dialog);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key defaults to true, so a fresh install always sees the prompt; true means
        // the user has not rated yet.
        askToRate = sharedPreferences.getBoolean("RATEME", true);

        if (askToRate){
            showRateDialog();
        }
        else{
            Intent intent = new Intent(getApplicationContext(), LD_Details.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onBackPressed() {}

    public void showRateDialog(){
         // The dialog uses a full-screen, no-title theme and the same layout as the activity. The
         // buttons are looked up on the activity's own content view, which uses that same layout.
         dialog= new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_ld__dialog);
    Button yes = findViewById(R.id.yes);
    Button no = findViewById(R.id.no);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.openStorePage(LD_Dialog.this);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("RATEME",  false);
                // commit writes the flag synchronously. The yes path neither navigates nor
                // finishes, so the user stays on this screen after the store page.
                editor.commit();

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), LD_Details.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // The interstitial is requested with this activity as context just before it
                // finishes.
                adHelper.loadSecondInterstitial(LD_Dialog.this);
                finish();
            }
        });
    }


}
