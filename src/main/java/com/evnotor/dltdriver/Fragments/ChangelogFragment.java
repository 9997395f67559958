/*
 * Shows the changelog screen by inflating its layout into the container without attaching it; the
 * fragment holds no state or logic.
 */
package com.evnotor.dltdriver.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evnotor.dltdriver.R;

public class ChangelogFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_changelog, container, false);
    }
}
