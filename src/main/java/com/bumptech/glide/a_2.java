/*
 * Glide transition options for any resource type, with static factories that each create a new
 * instance and apply one transition setting.
 */
package com.bumptech.glide;

import androidx.annotation.NonNull;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

public final class a_2<T> extends TransitionOptions<a_2<T>, T> {
    @NonNull
    public static <T> a_2<T> k() {
        // Disables any transition animation for the load.
        return (a_2<T>) new a_2<T>().dontTransition();
    }

    @NonNull
    public static <T> a_2<T> j(@NonNull ViewPropertyTransition.Animator animator) {
        return (a_2<T>) new a_2<T>().transition(animator);
    }

    @NonNull
    public static <T> a_2<T> h(int animationId) {
        // Takes an animation resource id.
        return (a_2<T>) new a_2<T>().transition(animationId);
    }

    @NonNull
    public static <T> a_2<T> i(@NonNull TransitionFactory<? super T> factory) {
        // Uses the supplied factory to build the transition for each load.
        return (a_2<T>) new a_2<T>().transition(factory);
    }
}
