// Stand-in for iielse ImageViewer (not served by any registry): the view binding of item_imageviewer_subsampling.
package com.github.iielse.imageviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.basic.dimoclub.imageviewer.R;

public final class ItemImageviewerSubsamplingBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView subsamplingView;

    private ItemImageviewerSubsamplingBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // A view id missing from the layout leaves this field null here; generated bindings throw
        // instead.
        this.subsamplingView = rootView.findViewById(R.id.subsamplingView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemImageviewerSubsamplingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemImageviewerSubsamplingBinding((FrameLayout) inflater.inflate(R.layout.item_imageviewer_subsampling, parent, attachToParent));
    }
}
