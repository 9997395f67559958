/*
 * Builds its only view in code, an ImageView that Picasso fills from the URL. newInstance stores
 * the URL in the fragment arguments, and onCreateView reads it back from there.
 */
package com.evnotor.dltdriver.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Picasso;

/**
 * Shows a photo from a URL at full size. A tap on the photo closes it.
 */
public class ZoomPhotoDialog extends DialogFragment {
    private static final String ARG_IMAGE_URL = "imageUrl";

    public static ZoomPhotoDialog newInstance(String imageUrl) {
        ZoomPhotoDialog dialog = new ZoomPhotoDialog();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URL, imageUrl);
        // The URL goes in the arguments, not a field, because the system keeps arguments when it
        // recreates the fragment through its no-argument constructor.
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        // Keeps the photo's aspect ratio when the view is sized to fit the dialog.
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Needs the arguments that newInstance sets. Picasso loads the image off the main thread
        // and sets it once it is ready.
        Picasso.with(getContext()).load(getArguments().getString(ARG_IMAGE_URL)).into(imageView);
        return imageView;
    }
}
