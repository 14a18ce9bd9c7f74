/*
 * Shows a call-log screen as a fragment whose view comes from a layout binding that the base class
 * obtains through createBinding.
 */
package com.basic.dimoclub.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseBindingFragment
import app.binding.CallLogFragmentBinding
import com.basic.dimoclub.viewmodel.DriverPhoneViewModel

class CallLogFragment : BaseBindingFragment<CallLogFragmentBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes while the fragment exists.
     */
    private val viewModel: DriverPhoneViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(onClickUnit: () -> Unit): CallLogFragment =
            CallLogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the ID and phone number from the Fragment arguments
        arguments?.getLong("phoneId")
        arguments?.getString("phone")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CallLogFragmentBinding {
        // Passes false for attaching because the fragment manager adds the returned root view to
        // the container itself.
        return CallLogFragmentBinding.inflate(inflater, container, false)
    }
}
