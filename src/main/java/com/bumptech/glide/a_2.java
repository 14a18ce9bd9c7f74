package com.bumptech.glide;

import androidx.annotation.NonNull;
import transition.TransitionFactory;
import transition.ViewTransition;

/**
 * Each static factory starts from a new a_2 and casts the chained call's result back to a_2<T>.
 */
public final class a_2<T> extends m_2<a_2<T>, T> {
    @NonNull
    public static <T> a_2<T> k() {
        return (a_2<T>) new a_2<T>().b();
    }

    @NonNull
    public static <T> a_2<T> j(@NonNull ViewTransition.Animator animator) {
        return (a_2<T>) new a_2<T>().g(animator);
    }

    @NonNull
    public static <T> a_2<T> h(int animationId) {
        return (a_2<T>) new a_2<T>().e(animationId);
    }

    @NonNull
    public static <T> a_2<T> i(@NonNull TransitionFactory<? super T> factory) {
        return (a_2<T>) new a_2<T>().f(factory);
    }
}
