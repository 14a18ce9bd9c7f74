/*
 * Function object that always returns the fragment given at construction.
 */
package com.basic.dimoclub.ui.fragment

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
