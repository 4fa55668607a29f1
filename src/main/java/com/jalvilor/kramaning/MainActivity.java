/*
 * Hosts the controller, verse and translation fragments plus an adaptive banner ad, and relays
 * controller events to both content fragments. onCreate sets up the Mobile Ads SDK, adds a new
 * AdView to the container, loads a banner sized to the screen width and appends the version name
 * to the title. onPilih and onZoomInOut look up both fragments by container id on every call and
 * pass each the same arguments. This keeps verse and translation on the same passage and font
 * step.
 */
package com.jalvilor.kramaning;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity implements Pengendali.OnPengendaliListener {

    private AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so the banner request below goes out without
            // waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Gets the ad container defined in layout/activity_main.xml.
        adContainerView = findViewById(R.id.adContainerView);

        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        // The unit id and, in loadBanner, the ad size are both set before loadAd, as an AdView
        // needs both before it can load.
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.addView(adView);

        loadBanner();
        // The title becomes the existing title, a space and VERSION_NAME, for example ending in "
        // 2022.0".
        setTitle(getTitle().toString() + " " + BuildConfig.VERSION_NAME);
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts pixels to dp, truncating the result: 1080 px at density 2.75 gives 392.7,
        // passed on as 392.
        int adWidth = (int) (widthPixels / density);

        // Use the full screen width in dp as the ad width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onPilih(int s, int b) {
        FragmentManager fm = getSupportFragmentManager();
        Isi isiFragment = (Isi) fm.findFragmentById(R.id.main_isi);
        isiFragment.updateIsi(s, b);
        Arti artiFragment = (Arti) fm.findFragmentById(R.id.main_arti);
        artiFragment.updateIsi(s, b);
    }

    @Override
    public void onZoomInOut(int offset) {
        FragmentManager fm = getSupportFragmentManager();
        Isi isiFragment = (Isi) fm.findFragmentById(R.id.main_isi);
        isiFragment.resizeFont(offset);
        Arti artiFragment = (Arti) fm.findFragmentById(R.id.main_arti);
        artiFragment.resizeFont(offset);
    }

}
