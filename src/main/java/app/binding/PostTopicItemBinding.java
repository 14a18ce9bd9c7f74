/*
 * Turns the item_post_topic layout into typed references to its 29 child views. These cover the
 * cl_ containers, the item_ prise, review and share views, two RecyclerViews and the text views.
 * The inflate overloads pass the inflated root to bind. bind looks up every id under the root in
 * alphabetical order of the id names and throws a NullPointerException naming the first one it
 * cannot find. Only when all 29 are found is the root cast to ConstraintLayout and the binding
 * built. No field except rootView refers to the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class PostTopicItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout clMenu;

    @NonNull
    public final ConstraintLayout clPrise;

    @NonNull
    public final ConstraintLayout clPrise1;

    @NonNull
    public final ConstraintLayout clReview;

    @NonNull
    public final ConstraintLayout clReview1;

    @NonNull
    public final ConstraintLayout clShare1;

    @NonNull
    public final TextView fillTv;

    @NonNull
    public final RecyclerView itemImgRv;

    @NonNull
    public final ImageView itemPriseIv;

    @NonNull
    public final TextView itemPriseNum;

    @NonNull
    public final TextView itemPriseValue;

    @NonNull
    public final ImageView itemReviewIv;

    @NonNull
    public final TextView itemReviewNum;

    @NonNull
    public final RecyclerView itemReviewRv;

    @NonNull
    public final ImageView itemShareIv;

    @NonNull
    public final TextView itemTimeTv;

    @NonNull
    public final ImageView ivUser;

    /**
     * Declared as a plain View, so bind accepts whatever view class carries the line id.
     */
    @NonNull
    public final View line;

    /**
     * Typed as a plain View like line, and found under line_2.
     */
    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llMenu;

    /**
     * priseNum and itemPriseNum are distinct views found under prise_num and item_prise_num, so
     * each id must exist on its own and setting one leaves the other unchanged.
     */
    @NonNull
    public final TextView priseNum;

    /**
     * Likewise, reviewNum and itemReviewNum come from review_num and item_review_num.
     */
    @NonNull
    public final TextView reviewNum;

    @NonNull
    public final TextView tagTv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    /**
     * Takes 30 views by position, and many neighbours share a type, such as the seven
     * ConstraintLayouts after rootView. Swapped arguments therefore compile without error and only
     * show up as wrong views at run time.
     */
    public PostTopicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
            @NonNull ConstraintLayout clMenu, @NonNull ConstraintLayout clPrise,
            @NonNull ConstraintLayout clPrise1, @NonNull ConstraintLayout clReview,
            @NonNull ConstraintLayout clReview1, @NonNull ConstraintLayout clShare1,
            @NonNull TextView fillTv, @NonNull RecyclerView itemImgRv,
            @NonNull ImageView itemPriseIv, @NonNull TextView itemPriseNum,
            @NonNull TextView itemPriseValue, @NonNull ImageView itemReviewIv,
            @NonNull TextView itemReviewNum, @NonNull RecyclerView itemReviewRv,
            @NonNull ImageView itemShareIv, @NonNull TextView itemTimeTv,
            @NonNull ImageView ivUser, @NonNull View line, @NonNull View line2,
            @NonNull LinearLayout llMenu, @NonNull TextView priseNum,
            @NonNull TextView reviewNum, @NonNull TextView tagTv, @NonNull TextView tvContent,
            @NonNull TextView tvTag, @NonNull TextView tvUsername, @NonNull View v1,
            @NonNull View v2) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.clMenu = clMenu;
        this.clPrise = clPrise;
        this.clPrise1 = clPrise1;
        this.clReview = clReview;
        this.clReview1 = clReview1;
        this.clShare1 = clShare1;
        this.fillTv = fillTv;
        this.itemImgRv = itemImgRv;
        this.itemPriseIv = itemPriseIv;
        this.itemPriseNum = itemPriseNum;
        this.itemPriseValue = itemPriseValue;
        this.itemReviewIv = itemReviewIv;
        this.itemReviewNum = itemReviewNum;
        this.itemReviewRv = itemReviewRv;
        this.itemShareIv = itemShareIv;
        this.itemTimeTv = itemTimeTv;
        this.ivUser = ivUser;
        this.line = line;
        this.line2 = line2;
        this.llMenu = llMenu;
        this.priseNum = priseNum;
        this.reviewNum = reviewNum;
        this.tagTv = tagTv;
        this.tvContent = tvContent;
        this.tvTag = tvTag;
        this.tvUsername = tvUsername;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, which therefore returns the item's own
        // root rather than parent; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.item_post_topic, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or addView fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostTopicItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding its resource id.
        int id;
        // The 29 lookups run in alphabetical order of the id names, so with both cl_menu and
        // tv_tag missing, the message names only cl_menu.
        missingId: {
            id = R.id.cl_1;
            // findChildViewById searches below rootView rather than at rootView itself, so an id
            // placed only on the root would count as missing.
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_menu;
            ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
            if (clMenu == null) {
                break missingId;
            }

            id = R.id.cl_prise;
            ConstraintLayout clPrise = ViewBindings.findChildViewById(rootView, id);
            if (clPrise == null) {
                break missingId;
            }

            id = R.id.cl_prise_1;
            ConstraintLayout clPrise1 = ViewBindings.findChildViewById(rootView, id);
            if (clPrise1 == null) {
                break missingId;
            }

            id = R.id.cl_review;
            ConstraintLayout clReview = ViewBindings.findChildViewById(rootView, id);
            if (clReview == null) {
                break missingId;
            }

            id = R.id.cl_review_1;
            ConstraintLayout clReview1 = ViewBindings.findChildViewById(rootView, id);
            if (clReview1 == null) {
                break missingId;
            }

            id = R.id.cl_share_1;
            ConstraintLayout clShare1 = ViewBindings.findChildViewById(rootView, id);
            if (clShare1 == null) {
                break missingId;
            }

            id = R.id.fill_tv;
            TextView fillTv = ViewBindings.findChildViewById(rootView, id);
            if (fillTv == null) {
                break missingId;
            }

            id = R.id.item_img_rv;
            // The result's type comes from this assignment, so a view under item_img_rv that is
            // not a RecyclerView throws ClassCastException instead of counting as missing.
            RecyclerView itemImgRv = ViewBindings.findChildViewById(rootView, id);
            if (itemImgRv == null) {
                break missingId;
            }

            id = R.id.item_prise_iv;
            ImageView itemPriseIv = ViewBindings.findChildViewById(rootView, id);
            if (itemPriseIv == null) {
                break missingId;
            }

            id = R.id.item_prise_num;
            TextView itemPriseNum = ViewBindings.findChildViewById(rootView, id);
            if (itemPriseNum == null) {
                break missingId;
            }

            id = R.id.item_prise_value;
            TextView itemPriseValue = ViewBindings.findChildViewById(rootView, id);
            if (itemPriseValue == null) {
                break missingId;
            }

            id = R.id.item_review_iv;
            ImageView itemReviewIv = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewIv == null) {
                break missingId;
            }

            id = R.id.item_review_num;
            TextView itemReviewNum = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewNum == null) {
                break missingId;
            }

            // Looked up separately from item_img_rv, so both RecyclerViews must exist under their
            // own ids.
            id = R.id.item_review_rv;
            RecyclerView itemReviewRv = ViewBindings.findChildViewById(rootView, id);
            if (itemReviewRv == null) {
                break missingId;
            }

            id = R.id.item_share_iv;
            ImageView itemShareIv = ViewBindings.findChildViewById(rootView, id);
            if (itemShareIv == null) {
                break missingId;
            }

            id = R.id.item_time_tv;
            TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTimeTv == null) {
                break missingId;
            }

            id = R.id.iv_user;
            ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            // Assigned to a plain View, so unlike the typed lookups this one cannot fail on the
            // view's class, only on its absence.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.prise_num;
            TextView priseNum = ViewBindings.findChildViewById(rootView, id);
            if (priseNum == null) {
                break missingId;
            }

            id = R.id.review_num;
            TextView reviewNum = ViewBindings.findChildViewById(rootView, id);
            if (reviewNum == null) {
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

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The last two lookups are typed as a plain View, like line and line_2.
            id = R.id.v_1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v_2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            // Reached only after all 29 lookups have returned non-null; the root cast here throws
            // ClassCastException if the item layout's root is not a ConstraintLayout.
            return new PostTopicItemBinding((ConstraintLayout) rootView, cl1, clMenu, clPrise,
                    clPrise1, clReview, clReview1, clShare1, fillTv, itemImgRv, itemPriseIv,
                    itemPriseNum, itemPriseValue, itemReviewIv, itemReviewNum, itemReviewRv,
                    itemShareIv, itemTimeTv, ivUser, line, line2, llMenu, priseNum, reviewNum,
                    tagTv, tvContent, tvTag, tvUsername, v1, v2);
        }
        // id still holds the resource id of the failed check, such as R.id.cl_menu when that
        // lookup was the first to return null, and getResourceName turns it into its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
