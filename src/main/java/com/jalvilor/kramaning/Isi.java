/*
 * Shows the verse text for the passage chosen in the controller, in a retained fragment whose
 * TextView scrolls by touch. onCreateView loads the stanza arrays for both texts and the font-size
 * list. After that, updateIsi swaps the text and resizeFont steps through the sizes, both writing
 * to tvIsi.
 */
package com.jalvilor.kramaning;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class Isi extends Fragment {

    TextView tvIsi;
    TypedArray availFontSize;

    String[] trisandya, kramaning;

    /**
     * Kept across view recreation because the fragment instance is retained, so a new view starts
     * at the last chosen size.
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
                R.layout.activity_isi, container, false);
        tvIsi = fragment.findViewById(R.id.tv_isi);
        // Lets a drag scroll the TextView's own content, which matters when every stanza is shown
        // at once.
        tvIsi.setMovementMethod(new ScrollingMovementMethod());

        trisandya  = getResources().getStringArray(R.array.isitrisandya);
        kramaning  = getResources().getStringArray(R.array.isikramaning);

        //load font sizes, returning the previous view's array to the pool
        if (availFontSize != null) availFontSize.recycle();
        availFontSize = getResources().obtainTypedArray(R.array.my_font_size);
        tvIsi.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                availFontSize.getFloat(cTextSizeState, defaultTextSize));

        return fragment;
    }

    /**
     * Case 0 reads trisandya and case 1 kramaning. A b equal to the array length is what the
     * controller's last "all" entry sends, and it builds every stanza into one string with "\n\n"
     * after each.
     */
    public void updateIsi(int s, int b) {
        String txt="";
        switch (s) {
            case 0: // Trisandya
                if (b<trisandya.length) txt = trisandya[b];
                else for (int i=0; i<trisandya.length; i++) txt = txt + trisandya[i] + "\n\n";
                tvIsi.setText(txt);
                break;
            case 1: // Kramaning
                if (b<kramaning.length) txt = kramaning[b];
                else  for (int i=0; i<kramaning.length; i++) txt = txt + kramaning[i] + "\n\n";
                tvIsi.setText(txt);
                break;
        }
        tvIsi.computeScroll();
    }

    public void resizeFont(int offset) {
        // The controller sends steps of +1 or -1, and these two checks keep the index within
        // 0..length-1. At either end the size stays unchanged.
        if (cTextSizeState+offset!=availFontSize.length())
            if (cTextSizeState+offset>=0) {
                cTextSizeState = cTextSizeState + offset;
                tvIsi.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        availFontSize.getFloat(cTextSizeState,  defaultTextSize));
            }
    }

}
