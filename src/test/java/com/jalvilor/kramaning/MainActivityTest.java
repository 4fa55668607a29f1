/*
 * Robolectric tests that drive MainActivity through its spinners, zoom buttons, recreation and
 * banner, then check the text and text size shown by the Isi and Arti fragments against the app's
 * string and size arrays. start builds the activity to its resumed state before every test, and
 * each helper that changes the UI idles the main looper before anything is asserted. The
 * controller and activity fields are shared by the helpers, so after recreate the activity field
 * must be reassigned before helpers read it again.
 */
package com.jalvilor.kramaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.TypedArray;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    void idle() {
        // Work posted to the paused main looper, such as spinner selection callbacks, only runs
        // when it is idled, so assertions made without this would see the old text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    TextView isi() {
        // Looks the fragment up by its container id each call, so after recreate it returns the
        // view of whichever fragment now holds that slot.
        return ((Isi) activity.getSupportFragmentManager().findFragmentById(R.id.main_isi)).tvIsi;
    }

    TextView arti() {
        return ((Arti) activity.getSupportFragmentManager().findFragmentById(R.id.main_arti)).tvArti;
    }

    String[] array(int id) {
        return activity.getResources().getStringArray(id);
    }

    void select(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    void assertShows(String isi, String arti) {
        assertEquals(isi, isi().getText().toString());
        assertEquals(arti, arti().getText().toString());
    }

    @Test
    public void startShowsTitleAndFirstTrisandyaVerse() {
        // Expects the app name followed by the fixed suffix " 2022.0".
        assertEquals(activity.getString(R.string.app_name) + " 2022.0",
                activity.getSupportActionBar().getTitle().toString());
        assertShows(array(R.array.isitrisandya)[0], array(R.array.artitrisandya)[0]);
    }

    @Test
    public void choosingTextRebuildsVersesAndResetsToFirst() {
        // Moving the verse spinner off position 0 first is what lets the later check prove that
        // choosing a text resets it.
        select(R.id.spinner_pilih_bait, 2);
        select(R.id.spinner_pilih_text, 1);

        String[] verses = array(R.array.isikramaning);
        Spinner bait = activity.findViewById(R.id.spinner_pilih_bait);
        // The verse spinner holds one "Bait n" entry per verse plus a final show-all entry, so 5
        // verses give 6 items.
        assertEquals(verses.length + 1, bait.getCount());
        assertEquals("Bait 1", bait.getItemAtPosition(0));
        assertEquals(activity.getString(R.string.bait_semua), bait.getItemAtPosition(verses.length));
        assertEquals(0, bait.getSelectedItemPosition());
        assertShows(verses[0], array(R.array.artikramaning)[0]);
    }

    @Test
    public void choosingVerseShowsItAndLastShowsAll() {
        String[] verses = array(R.array.isitrisandya), meanings = array(R.array.artitrisandya);
        select(R.id.spinner_pilih_bait, 2);
        assertShows(verses[2], meanings[2]);

        // Position verses.length is that final show-all entry; each verse is followed by a blank
        // line, so verses a, b, c expect "a\n\nb\n\nc\n\n".
        select(R.id.spinner_pilih_bait, verses.length);
        assertShows(String.join("\n\n", verses) + "\n\n", String.join("\n\n", meanings) + "\n\n");
    }

    void zoom(int buttonId, int times) {
        for (int i = 0; i < times; i++) activity.findViewById(buttonId).performClick();
    }

    void assertSize(int index) {
        // Reads the size in sp at the given index of my_font_size and converts it to pixels the
        // way TextView stores its text size.
        float sp = activity.getResources().obtainTypedArray(R.array.my_font_size).getFloat(index, 0);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                activity.getResources().getDisplayMetrics());
        assertEquals(px, isi().getTextSize(), 0.01);
        assertEquals(px, arti().getTextSize(), 0.01);
    }

    @Test
    public void zoomStepsBothPanesWithinSizesAndSurvivesRecreate() {
        // One zoom out already lands on index 0 and five zoom ins stop at index 3, so steps past
        // either end of the sizes are ignored.
        zoom(R.id.buttonZoomOut, 1);
        assertSize(0);
        zoom(R.id.buttonZoomIn, 5);
        assertSize(3);
        Isi isiFragment = (Isi) activity.getSupportFragmentManager().findFragmentById(R.id.main_isi);
        Arti artiFragment = (Arti) activity.getSupportFragmentManager().findFragmentById(R.id.main_arti);
        TypedArray isiSizes = isiFragment.availFontSize, artiSizes = artiFragment.availFontSize;

        controller.recreate();
        activity = controller.get();
        idle();
        assertSize(3);
        // the old view's sizes went back to the pool, so the new view was handed the same array
        assertSame(isiSizes, isiFragment.availFontSize);
        assertSame(artiSizes, artiFragment.availFontSize);

        // Going from 3 down to 1 shows the size index itself, not only the displayed size, was
        // kept across recreation.
        zoom(R.id.buttonZoomOut, 2);
        assertSize(1);
    }

    @Test
    public void bannerTakesScreenWidthAndRequestsAnAd() {
        FrameLayout container = activity.findViewById(R.id.adContainerView);
        AdView adView = (AdView) container.getChildAt(0);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adView.getAdUnitId());
        // The banner width is the screen width in dp, truncated: 1080 px at density 2.75 gives
        // 392.
        assertEquals((int) (metrics.widthPixels / metrics.density), adView.getAdSize().getWidth());
        // True only once loadAd has been called with a request.
        assertTrue(adView.isLoading());
    }
}
