/*
 * Shows the splash layout for up to 2500 ms, then closes itself and opens MainActivity. A
 * background thread sleeps in 100 ms steps, adding to its count only while _active is true, and
 * leaves the loop once the count reaches _splashTime or _active turns false.
 */
package com.belvetix.healthcareandfitness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

public class Splash extends Activity implements AdapterView.OnItemClickListener {
    protected boolean _active = true;
    protected int _splashTime = 2500;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_screen);
        Thread splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // With _splashTime 2500 the loop takes 25 sleeps of 100 ms before waited
                    // reaches 2500 and the loop ends.
                    while (Splash.this._active && waited < Splash.this._splashTime) {
                        sleep(100L);
                        if (Splash.this._active) {
                            waited += 100;
                        }
                    }
                } catch (InterruptedException e) {
                } finally {
                    // Always leave the splash screen for the main screen
                    Splash.this.finish();
                    // Because this sits in finally, an InterruptedException during sleep still
                    // ends here instead of leaving the splash screen open.
                    startActivity(new Intent(Splash.this.getApplicationContext(), MainActivity.class));
                }
            }
        };
        splashTread.start();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
    }
}
