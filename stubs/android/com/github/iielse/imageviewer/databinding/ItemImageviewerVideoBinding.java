// Stand-in for iielse ImageViewer (not served by any registry): the view binding of item_imageviewer_video.
package com.github.iielse.imageviewer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.basic.dimoclub.imageviewer.R;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

public final class ItemImageviewerVideoBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ExoVideoView2 videoView;
    public final ImageView ivPlay;
    public final ProgressBar progressBar;

    private ItemImageviewerVideoBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // A view id missing from the layout leaves its field null here; a generated binding throws
        // NullPointerException instead.
        videoView = rootView.findViewById(R.id.videoView);
        ivPlay = rootView.findViewById(R.id.iv_play);
        progressBar = rootView.findViewById(R.id.progress_bar);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemImageviewerVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemImageviewerVideoBinding((FrameLayout) inflater.inflate(R.layout.item_imageviewer_video, parent, attachToParent));
    }
}
