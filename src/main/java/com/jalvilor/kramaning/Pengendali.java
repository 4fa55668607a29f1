/*
 * Control panel fragment: one spinner picks the text (Trisandya or Kramaning), a second picks a
 * stanza, and two buttons zoom. Every selection on either spinner reports the current text and
 * stanza indices to the host through onPilih, and the buttons send +1 or -1 through onZoomInOut.
 * MainActivity passes these on to the verse and translation fragments. Whenever the text changes,
 * the stanza spinner is rebuilt with one numbered label per verse plus a final "all" entry, and
 * the host must be MainActivity because the callbacks cast getActivity() to it.
 */
package com.jalvilor.kramaning;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

public class Pengendali extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Calls the host receives from this panel: the chosen text and stanza, and a font step.
     */
    public interface OnPengendaliListener {
        public void onPilih(int s, int b);

        public void onZoomInOut(int offset);
    }

    Spinner mText;
    Spinner mBait;

    /**
     * Current text index (0 Trisandya, 1 Kramaning) and stanza index. A new text resets the stanza
     * to 0 so it never points past the new list.
     */
    int selectedText=0, selectedBait=0;
    Resources res;
    /**
     * Holds a content array only long enough to read its length, after which changeBaitSpinner
     * replaces it with the spinner labels.
     */
    String[] baitList;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Both spinners fall through to the same onPilih call below, so the host hears every
        // selection with the latest pair, including a stanza reset to 0.
        switch (parent.getId()) {
            case R.id.spinner_pilih_text:
                selectedText = pos;
                selectedBait = 0;
                mText.setSelection(pos);
                // A new text loads its matching verse array so the stanza spinner gets that text's
                // verse count.
                if (selectedText == 0) {
                    baitList = res.getStringArray(R.array.isitrisandya);
                    changeBaitSpinner(view);
                }
                else {
                    baitList = res.getStringArray(R.array.isikramaning);
                    changeBaitSpinner(view);
                }
                break;
            case R.id.spinner_pilih_bait:
                selectedBait = pos;
                mBait.setSelection(pos);
                break;
        }

        ((MainActivity) getActivity()).onPilih(selectedText, selectedBait);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retain this fragment
        setRetainInstance(true);
        // Resources are captured in onCreate because onActivityCreated and onItemSelected both
        // read arrays through res.
        res = getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragment = inflater.inflate(
                R.layout.activity_pengendali, container, false);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Positions 0 and 1 of these names become the s value the content fragments switch on.
        String[] textList = {"Trisandya", "Kramaning"};

        View myFragmentView = getView();
        mText = myFragmentView.findViewById(R.id.spinner_pilih_text);
        ArrayAdapter adapter1 = new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_item, textList);
        adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        mText.setAdapter(adapter1);
        mText.setOnItemSelectedListener(this);

        // baitList and mBait must both be set before changeBaitSpinner, which reads the length of
        // the first and fills the second.
        baitList = res.getStringArray(R.array.isitrisandya);
        mBait = myFragmentView.findViewById(R.id.spinner_pilih_bait);
        changeBaitSpinner(myFragmentView);

        // zoom
        Button zoomIn = myFragmentView.findViewById(R.id.buttonZoomIn);
        // Each click asks the host for one step up; the content fragments decide whether the step
        // is taken.
        zoomIn.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).onZoomInOut(1);
            }
        });

        Button zoomOut = myFragmentView.findViewById(R.id.buttonZoomOut);
        zoomOut.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).onZoomInOut(-1);
            }
        });
    }

    /**
     * Turns the n verses counted in baitList into n+1 labels: the bait string with a 1-based
     * number, then the bait_semua string at index n. With 6 verses, positions 0–5 pick single
     * stanzas and 6 reaches the content fragments as out of range, which shows every stanza.
     */
    void changeBaitSpinner(View view) {
        int count = baitList.length;
        baitList = new String[count+1];
        for (int i=0; i<count; i++) {
            baitList[i] = getString(R.string.bait) + " " + (i+1);
        }
        baitList[count] = getString(R.string.bait_semua);

        ArrayAdapter adapter = new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_item, baitList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBait.setAdapter(adapter);
        mBait.setOnItemSelectedListener(this);
    }

}
