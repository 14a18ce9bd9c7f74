/*
 * A centered dialog with three toggles (invisible, callMeOrder and helpExplore) backed by
 * LocationUserSettingViewModel. After the view is created, it wires the clicks and loads the
 * current settings. Each option's selected state is kept as a Boolean in that view's tag and drawn
 * as a blue rounded background. callMeOrder and helpExplore share one interactionStatus (1 or 2, 0
 * for neither), and invisible is a separate 0/1 flag. Every click sends both values through
 * submitSettings and changes tags only in the success callback; until the load sets the tags, the
 * three option clicks return early.
 */
package com.basic.dimoclub.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseDialog
import app.binding.LocationUserSettingBinding
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.utils.ShapeDrawableUtil
import com.basic.dimoclub.viewmodel.LocationUserSettingViewModel

class LocationUserSettingDialog : BaseDialog(), View.OnClickListener {

    lateinit var binding: LocationUserSettingBinding
    var callback: (()->Unit)? =null

    /**
     * viewModels() scopes this view model to this dialog fragment.
     */
    val viewModelLazy: LocationUserSettingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LocationUserSettingBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onStart() {
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNothing()
        bindClickListeners()
        observeLocation()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> dismissDialog()
            R.id.invisible -> onInvisibleClick()
            R.id.call_me_order -> onCallMeOrderClick()
            R.id.help_explore -> onHelpExploreClick()
        }
    }

    fun observeLocation() {
        // A null response or null data leaves the tags unset, so the options stay inert.
        // interactionStatus 1 selects callMeOrder, 2 selects helpExplore, and any other value
        // selects neither; invisibleFlag 1 selects invisible.
        viewModelLazy.requestMyInfo { locationMy ->
            val data = locationMy?.data ?: return@requestMyInfo
            binding.callMeOrder.tag = data.interactionStatus == 1
            binding.helpExplore.tag = data.interactionStatus == 2
            binding.invisible.tag = data.invisibleFlag == 1
            applyTagBackground(binding.callMeOrder)
            applyTagBackground(binding.helpExplore)
            applyTagBackground(binding.invisible)
        }
    }

    // The view's tag holds whether the option is selected.
    fun applyTagBackground(tv: View) {
        // A view whose tag is not a Boolean keeps its current background.
        val selected = tv.tag as? Boolean ?: return
        if (selected) {
            tv.background = ShapeDrawableUtil.createSolidRoundDrawable("2A82E4", radius = 3f)
        } else {
            tv.background = null
        }
    }

    private fun bindClickListeners() {
        binding.close.setOnClickListener(this)
        binding.callMeOrder.setOnClickListener(this)
        binding.helpExplore.setOnClickListener(this)
        binding.invisible.setOnClickListener(this)
    }

    private fun setupNothing() {}

    fun onInvisibleClick() {
        val invisible = binding.invisible.tag as? Boolean ?: return
        val visible = binding.callMeOrder.tag as? Boolean
        val userVisible = binding.helpExplore.tag as? Boolean

        // Only the invisible flag flips; interactionStatus is rebuilt from the current tags so it
        // is resent unchanged. For example, with callMeOrder selected and invisible off, this
        // sends (1, 1).
        val invisibleFlag = !invisible
        val type = when {
            visible == true -> 1
            userVisible == true -> 2
            else -> 0
        }

        submitSettings(type, if (invisibleFlag) 1 else 0) {
            // After a successful update, the new invisible value is also stored in
            // App.tokenManager.
            App.tokenManager.setLocateInvisible(if (invisibleFlag) 1 else 0)
            binding.invisible.tag = invisibleFlag
            applyTagBackground(binding.invisible)
        }
    }

    fun onCallMeOrderClick() {
        val call = binding.callMeOrder.tag as? Boolean ?: return
        val invisible = binding.invisible.tag as? Boolean
        // A selected option is cleared by sending 0, and an unselected one is set by sending 1;
        // the invisible flag is resent as it is. For example, with callMeOrder off and invisible
        // on, this sends (1, 1).
        val interactionStatus = if (call) 0 else 1
        val invisibleFlag = if (invisible == true) 1 else 0
        submitSettings(interactionStatus, invisibleFlag) {
            binding.callMeOrder.tag = interactionStatus == 1
            // helpExplore is cleared here because both options live in the one interactionStatus
            // value.
            binding.helpExplore.tag = false
            applyTagBackground(binding.callMeOrder)
            applyTagBackground(binding.helpExplore)
        }
    }

    fun onHelpExploreClick() {
        val help = binding.helpExplore.tag as? Boolean ?: return
        val invisible = binding.invisible.tag as? Boolean
        // This mirrors onCallMeOrderClick with status 2: a selected option sends 0, and on success
        // callMeOrder is cleared.
        val interactionStatus = if (help) 0 else 2
        val invisibleFlag = if (invisible == true) 1 else 0
        submitSettings(interactionStatus, invisibleFlag) {
            binding.helpExplore.tag = interactionStatus == 2
            binding.callMeOrder.tag = false
            applyTagBackground(binding.helpExplore)
            applyTagBackground(binding.callMeOrder)
        }
    }

    fun submitSettings(
        interactionStatus: Int,
        invisibleFlag: Int,
        onSuccess: () -> Unit
    ) {
        // onSuccess runs only if the view model invokes it, so a failed request leaves the tags
        // and backgrounds as they were.
        viewModelLazy.requestUpdateInfo(interactionStatus, invisibleFlag, onSuccess)
    }

    fun dismissDialog() {
        // dismissAllowingStateLoss closes the dialog even if the fragment state has already been
        // saved.
        dismissAllowingStateLoss()
    }


}
