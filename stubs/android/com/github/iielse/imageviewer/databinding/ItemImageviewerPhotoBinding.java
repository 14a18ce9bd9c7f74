// Stand-in for iielse ImageViewer (not served by any registry): the view binding of item_imageviewer_photo.
package com.github.iielse.imageviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.basic.dimoclub.imageviewer.R;

public final class ItemImageviewerPhotoBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final android.widget.ImageView photoView;

    private ItemImageviewerPhotoBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.photoView = rootView.findViewById(R.id.photoView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemImageviewerPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root here is parent itself; generated bindings inflate
        // detached, then add it to parent.
        return new ItemImageviewerPhotoBinding((FrameLayout) inflater.inflate(R.layout.item_imageviewer_photo, parent, attachToParent));
    }
}
