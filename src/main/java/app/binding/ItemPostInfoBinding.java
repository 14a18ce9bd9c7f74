/*
 * Holds typed references to the views of a post item: a nested container, an image RecyclerView,
 * time, tag and content text views, like, review and share icons, and the priseNumber and
 * reviewNumber text views. inflate hands the root to bind, which looks up each of the ten children
 * by id in a fixed order. The binding is built only when all ten are found. A missing child ends
 * the search at that point and is reported by resource name in a NullPointerException. The root
 * must be a ConstraintLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code item_post_info.xml} layout file.
 */
public final class ItemPostInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    /**
     * A nested list inside the item; bind only locates it and sets nothing on it.
     */
    @NonNull
    public final RecyclerView itemImgRv;

    @NonNull
    public final TextView itemTimeTv;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivReview;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView priseNumber;

    @NonNull
    public final TextView reviewNumber;

    @NonNull
    public final TextView tagTv;

    @NonNull
    public final TextView tvContent;

    /**
     * Stores the eleven references as given; bind is the path that checks them.
     */
    public ItemPostInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
            @NonNull RecyclerView itemImgRv, @NonNull TextView itemTimeTv,
            @NonNull ImageView ivLike, @NonNull ImageView ivReview, @NonNull ImageView ivShare,
            @NonNull TextView priseNumber, @NonNull TextView reviewNumber,
            @NonNull TextView tagTv, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.itemImgRv = itemImgRv;
        this.itemTimeTv = itemTimeTv;
        this.ivLike = ivLike;
        this.ivReview = ivReview;
        this.ivShare = ivShare;
        this.priseNumber = priseNumber;
        this.reviewNumber = reviewNumber;
        this.tagTv = tagTv;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies its layout params to the root;
        // attaching, when requested, is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_post_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostInfoBinding bind(@NonNull View rootView) {
        // On any missing view, id holds the ID that was not found.
        int id;
        // Lookups run in field order, so for an item missing both iv_like and tag_tv the exception
        // names iv_like.
        missingId: {
            id = R.id.cl_1;
            // cl_1 is checked first, so it is the id reported when the layout lacks every one of
            // these children.
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.item_img_rv;
            RecyclerView itemImgRv = ViewBindings.findChildViewById(rootView, id);
            if (itemImgRv == null) {
                break missingId;
            }

            id = R.id.item_time_tv;
            TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTimeTv == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_review;
            ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
            if (ivReview == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // Any descendant of a direct child with this id matches, not only the direct children,
            // so these views may sit inside cl_1.
            id = R.id.prise_number;
            TextView priseNumber = ViewBindings.findChildViewById(rootView, id);
            if (priseNumber == null) {
                break missingId;
            }

            id = R.id.review_number;
            TextView reviewNumber = ViewBindings.findChildViewById(rootView, id);
            if (reviewNumber == null) {
                break missingId;
            }

            id = R.id.tag_tv;
            TextView tagTv = ViewBindings.findChildViewById(rootView, id);
            if (tagTv == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast here, so a root of another type throws a ClassCastException even
            // after every lookup has succeeded.
            return new ItemPostInfoBinding((ConstraintLayout) rootView, cl1, itemImgRv, itemTimeTv,
                    ivLike, ivReview, ivShare, priseNumber, reviewNumber, tagTv, tvContent);
        }
        // Only reached through a break; the message carries the resource name, not the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
