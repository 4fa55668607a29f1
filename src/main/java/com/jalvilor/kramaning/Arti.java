/*
 * Shows the translation text for the passage chosen in the controller, in a retained fragment with
 * one TextView. onCreateView loads one string array per text and the font-size list. updateIsi and
 * resizeFont then change the shown text and its size, so neither can run before the view exists.
 */
package com.jalvilor.kramaning;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class Arti extends Fragment {

    TextView tvArti;
    TypedArray availFontSize;

    String[] artitrisandya, artikramaning;

    /**
     * Index into the font-size array. Because the instance is retained it outlives the view, so a
     * recreated view gets back the size last chosen.
     */
    int cTextSizeState = 0;
    float defaultTextSize = 18;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // retain this fragment
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragment = inflater.inflate(
                R.layout.activity_arti, container, false);
        tvArti = fragment.findViewById(R.id.tv_arti);

        artitrisandya  = getResources().getStringArray(R.array.artitrisandya);
        artikramaning  = getResources().getStringArray(R.array.artikramaning);

        //load font sizes, returning the previous view's array to the pool
        if (availFontSize != null) availFontSize.recycle();
        availFontSize = getResources().obtainTypedArray(R.array.my_font_size);
        // getFloat falls back to 18 when the entry at the current index has no value.
        tvArti.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                availFontSize.getFloat(cTextSizeState, defaultTextSize));

        return fragment;
    }

    /**
     * s picks the text (0 or 1; any other value leaves the text as it is) and b the stanza. A b at
     * or past the array end joins every entry, each followed by a blank line, so with 5 entries b
     * = 5 shows all five.
     */
    public void updateIsi(int s, int b) {
        String txt="";
        switch (s) {
            case 0: // Trisandya
                if (b<artitrisandya.length) txt = artitrisandya[b];
                else for (int i=0; i<artitrisandya.length; i++) txt = txt + artitrisandya[i] + "\n\n";
                tvArti.setText(txt);
                break;
            case 1: // Kramaning
                if (b<artikramaning.length) txt = artikramaning[b];
                else  for (int i=0; i<artikramaning.length; i++) txt = txt + artikramaning[i] + "\n\n";
                tvArti.setText(txt);
                break;
        }
        tvArti.computeScroll();
    }

    public void resizeFont(int offset) {
        // The index moves only if the new value is neither negative nor equal to the array length.
        // With 4 sizes at index 3, a +1 is ignored, and so is a -1 at index 0.
        if (cTextSizeState+offset!=availFontSize.length())
            if (cTextSizeState+offset>=0) {
                cTextSizeState = cTextSizeState + offset;
                tvArti.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        availFontSize.getFloat(cTextSizeState,  defaultTextSize));
            }
    }

}
