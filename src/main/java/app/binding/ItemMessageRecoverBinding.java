/*
 * Binds one message row to typed references for a container, a like image, a user image and seven
 * texts: like and review buttons, review, own review, tag, time and username. bind looks up ten
 * child ids in a fixed order and throws naming the first absent one. The constructor then stores
 * views under names that drop the id prefixes, for example tv_review as review and cl_3 as
 * container, and two getters expose the two button views again under their id-derived names.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageRecoverBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivUser;

    @NonNull
    public final android.widget.TextView likeBtn;

    @NonNull
    public final android.widget.TextView review;

    @NonNull
    public final android.widget.TextView reviewBtn;

    @NonNull
    public final android.widget.TextView reviewMy;

    @NonNull
    public final android.widget.TextView tag;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView username;

    /**
     * Parameter order must match the call in bind: rootView, cl3, ivLike, ivUser, then the seven
     * TextViews from tv_like_btn1 through tv_username. Swapping two TextView arguments would still
     * compile and silently mix up the fields.
     */
    public ItemMessageRecoverBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout cl3,
            @NonNull android.widget.ImageView ivLike, @NonNull android.widget.ImageView ivUser,
            @NonNull android.widget.TextView tvLikeBtn1, @NonNull android.widget.TextView tvReview,
            @NonNull android.widget.TextView tvReviewBtn1, @NonNull android.widget.TextView tvReviewMy,
            @NonNull android.widget.TextView tvTag, @NonNull android.widget.TextView tvTime,
            @NonNull android.widget.TextView tvUsername) {
        this.root = rootView;
        this.container = cl3;
        this.ivLike = ivLike;
        this.ivUser = ivUser;
        // The tv_like_btn1 view is stored under the shorter name likeBtn, which getTvLikeBtn1 also
        // returns.
        this.likeBtn = tvLikeBtn1;
        this.review = tvReview;
        this.reviewBtn = tvReviewBtn1;
        this.reviewMy = tvReviewMy;
        this.tag = tvTag;
        this.time = tvTime;
        this.username = tvUsername;
    }

    // The names the message list reads these views by.
    public android.widget.TextView getTvLikeBtn1() { return likeBtn; }
    /**
     * Returns the same object held in the reviewBtn field; no lookup happens.
     */
    public android.widget.TextView getTvReviewBtn1() { return reviewBtn; }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMessageRecoverBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageRecoverBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The row takes layout params from parent without being attached; attaching on request
        // needs a non-null parent.
        android.view.View root = inflater.inflate(com.basic.dimoclub.R.layout.item_message_recover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageRecoverBinding bind(@NonNull android.view.View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Ten lookups run in order. For example, if every view through tv_review_my exists but
        // tv_tag is missing, id holds tv_tag when the break fires and the message names it.
        missingId: {
            id = com.basic.dimoclub.R.id.cl_3;
            androidx.constraintlayout.widget.ConstraintLayout cl3 = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cl3 == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.iv_like;
            android.widget.ImageView ivLike = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.iv_user;
            android.widget.ImageView ivUser = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.tv_like_btn1;
            // This local keeps the id's numeric suffix; the constructor stores it in the likeBtn
            // field.
            android.widget.TextView likeBtn1 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (likeBtn1 == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.tv_review;
            android.widget.TextView review = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (review == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.tv_review_btn1;
            // This view is distinct from the one found under tv_review; the two end up in
            // reviewBtn and review respectively.
            android.widget.TextView reviewBtn1 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewBtn1 == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.tv_review_my;
            android.widget.TextView reviewMy = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewMy == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.tv_tag;
            android.widget.TextView tag = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.tv_time;
            android.widget.TextView time = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.tv_username;
            android.widget.TextView username = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly; the root cast is the
            // only step left that can fail.
            return new ItemMessageRecoverBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cl3, ivLike, ivUser, likeBtn1, review, reviewBtn1, reviewMy, tag, time, username);
        }
        // Reached only through a break, with id naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
