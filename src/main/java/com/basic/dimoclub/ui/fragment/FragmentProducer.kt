/*
 * Returns the fragment instance it was built with on every call.
 */
package com.basic.dimoclub.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
