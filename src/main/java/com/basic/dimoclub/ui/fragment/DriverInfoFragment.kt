/*
 * Builds the driver-info form screen: it inflates the layout, attaches a click listener to each
 * form view, and lets the user pick four document images and save. Every listener first makes its
 * view unclickable and posts a runnable that restores it after a delay. Image taps call
 * openImageChooserFor, which hands a slot key to picker.pickImage; that launches one of four
 * activity-result launchers, and each launcher's callback writes the chosen path into a form field
 * and into its own path property. The save button starts viewModel.saveDriverInfo in
 * lifecycleScope. All of this shares formBinding, which onCreateView must set before any listener
 * or callback runs.
 */
package com.basic.dimoclub.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.basic.dimoclub.databinding.FragmentDriverInfoBinding
import com.basic.dimoclub.utils.clearEditTextValue
import com.basic.dimoclub.utils.clearTextViewValue
import kotlinx.coroutines.launch

class DriverInfoFragment : Fragment() {

    /**
     * Assigned in onCreateView; every launcher callback and click listener reads it, so none of
     * them may run before the view is inflated, and the launchers only fire after a chooser
     * started from a click returns.
     */
    private lateinit var formBinding: FragmentDriverInfoBinding

    /**
     * viewModels() creates the model lazily on first access, which here is the save click, and
     * scopes it to this fragment.
     */
    private val viewModel: DriverInfoViewModel by viewModels()

    /**
     * Each of the four path properties stays null until its chooser returns RESULT_OK, then holds
     * the latest path for that slot; a later pick overwrites it.
     */
    private var currentImagePathIdCardFront: String? = null
    private var currentImagePathIdCardBack: String? = null
    private var currentImagePathLicenseFront: String? = null
    private var currentImagePathLicenseBack: String? = null

    /**
     * Anonymous object whose only member maps a slot key to a launcher; it can name launchers
     * declared further down because pickImage reads them only when called at click time, after
     * construction.
     */
    private val picker = object {
        fun pickImage(which: String) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"

            // Keys must match exactly; any other string matches no branch, so nothing launches and
            // no error is raised. "DriverLicenseFront" goes to resultLauncherIdCardFront and
            // "DriverLicenseBack" to resultLauncherIdCardBack, and those two fill the license
            // fields.
            when (which) {
                "IdCardFront" -> resultLauncher.launch(intent)
                "IdCardBack" -> resultLauncherBack.launch(intent)
                "DriverLicenseFront" -> resultLauncherIdCardFront.launch(intent)
                "DriverLicenseBack" -> resultLauncherIdCardBack.launch(intent)
            }
        }
    }

    /**
     * The launchers are registered as property initializers, during fragment construction, since
     * the Activity Result API requires registration before the fragment is created. This one fills
     * the ID card front slot.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // A cancelled or failed pick returns before this line, so the field and the stored
            // path keep their previous values.
            val uri: Uri = result.data!!.data!!
            // The URI is turned into a string path; that same string is shown in the form field
            // and kept in the matching path property, so both agree after a successful pick.
            val realPath: String = RealPathUtil.getRealPath(requireContext(), uri)
            formBinding.etImageIdFront.setText(realPath)
            currentImagePathIdCardFront = realPath
        }

    /**
     * Same flow as resultLauncher, writing etImageIdBack and currentImagePathIdCardBack.
     */
    val resultLauncherBack =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val uri: Uri = result.data!!.data!!
            val realPath: String = RealPathUtil.getRealPath(requireContext(), uri)
            formBinding.etImageIdBack.setText(realPath)
            currentImagePathIdCardBack = realPath
        }

    /**
     * Serves the "DriverLicenseFront" key and writes etImageLicenseFront and
     * currentImagePathLicenseFront.
     */
    val resultLauncherIdCardFront =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val uri: Uri = result.data!!.data!!
            val realPath: String = RealPathUtil.getRealPath(requireContext(), uri)
            formBinding.etImageLicenseFront.setText(realPath)
            currentImagePathLicenseFront = realPath
        }

    /**
     * Serves the "DriverLicenseBack" key and writes etImageLicenseBack and
     * currentImagePathLicenseBack.
     */
    val resultLauncherIdCardBack =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val uri: Uri = result.data!!.data!!
            val realPath: String = RealPathUtil.getRealPath(requireContext(), uri)
            formBinding.etImageLicenseBack.setText(realPath)
            currentImagePathLicenseBack = realPath
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        formBinding = FragmentDriverInfoBinding.inflate(inflater, container, false)

        // Captured by the save listener's coroutine, which stores whatever saveDriverInfo returns
        // here.
        var saveResult: Any? = null

        // Each listener disables its view after a click and re-enables it after delayMillis.
        class ClearTagClickListener(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            /**
             * Set on cST (see the wiring below) but passes tvTag to clearTextViewValue; the
             * clickable flag toggled is cST's, because view is the one given to the constructor.
             */
            override fun onClick(v: View) {
                // The local classes capture the fragment, which is how they reach formBinding,
                // lifecycleScope, viewModel and openImageChooserFor.
                view.isClickable = false

                val tagValue = formBinding.tvTag
                clearTextViewValue(tagValue)

                // postDelayed runs the reenabler on the view's UI thread; with the default 500 ms,
                // a tap at time t leaves the view unclickable until t + 500 ms.
                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            /**
             * Declared inner so it belongs to this listener instance; its own view parameter
             * shadows the listener's, but both receive the same view.
             */
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        // Set on tvCity itself, so tapping the city text passes that same view to
        // clearTextViewValue.
        class CityTagClickListener(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                view.isClickable = false

                val cityTagValue = formBinding.tvCity
                clearTextViewValue(cityTagValue)

                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        // Set on tvBirthday, so a tap passes that same view to clearTextViewValue.
        class BirthdayTagClickListener(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                view.isClickable = false

                val birthdayValue = formBinding.tvBirthday
                clearTextViewValue(birthdayValue)
                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        // Same body as BirthdayTagClickListener but set on cODB, so tapping cODB acts on
        // tvBirthday while throttling cODB.
        class BirthdayTagClickListener2(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                view.isClickable = false

                val birthdayValue = formBinding.tvBirthday
                clearTextViewValue(birthdayValue)
                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        // The four image listeners differ only in the key passed to openImageChooserFor; each is
        // set on the field that the matching launcher later fills.
        class IdCardFrontClickListener(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                view.isClickable = false

                // Only starts the chooser; the field text changes later, in the launcher callback,
                // once the user picks an image.
                openImageChooserFor("IdCardFront")

                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        class IdCardBackClickListener(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                view.isClickable = false

                openImageChooserFor("IdCardBack")

                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        class DriverLicenseFrontClickListener(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                view.isClickable = false

                openImageChooserFor("DriverLicenseFront")

                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        class DriverLicenseBackClickListener(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                view.isClickable = false

                openImageChooserFor("DriverLicenseBack")

                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        // Set on editAddress; a tap passes the same EditText to clearEditTextValue.
        class AddressFocusClickListener(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                view.isClickable = false

                val addressValue = formBinding.editAddress
                clearEditTextValue(addressValue)

                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        // The four ThrottleOnly listeners only disable their view for 500 ms; they are set on ll1
        // to ll4.
        class ThrottleOnlyClickListener(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(clickedView: View) {
                view.isClickable = false
                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        class ThrottleOnlyClickListener2(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(clickedView: View) {
                view.isClickable = false
                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        class ThrottleOnlyClickListener3(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(clickedView: View) {
                view.isClickable = false
                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        class ThrottleOnlyClickListener4(
            private val view: View,
            private val delayMillis: Long = 500
        ) : View.OnClickListener {

            override fun onClick(clickedView: View) {
                view.isClickable = false
                view.postDelayed(GenericClickReenabler(view), delayMillis)
            }
            private inner class GenericClickReenabler(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        // The save listener defaults to 5000 ms, ten times the 500 ms of the others.
        class ViewModelActionClickListener(
            private val view: View,
            private val delayMillis: Long = 5000
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                view.isClickable = false
                // The save runs in a coroutine tied to the fragment's lifecycle, so it is
                // cancelled when the fragment is destroyed; onClick returns at once without
                // waiting for it.
                lifecycleScope.launch {
                    saveResult = viewModel.saveDriverInfo()
                }
                // The reenable timer is independent of the coroutine: with 5000 ms the button
                // becomes clickable again after 5 s whether or not saveDriverInfo has finished.
                view.postDelayed(ReenableClickRunnable(view), delayMillis)
            }

            private inner class ReenableClickRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        // Each listener receives the same view it is set on, so the view toggled unclickable is
        // always the tapped one.
        formBinding.ll1.let { it.setOnClickListener(ThrottleOnlyClickListener(it)) }
        formBinding.ll2.let { it.setOnClickListener(ThrottleOnlyClickListener2(it)) }
        formBinding.ll3.let { it.setOnClickListener(ThrottleOnlyClickListener3(it)) }
        formBinding.ll4.let { it.setOnClickListener(ThrottleOnlyClickListener4(it)) }
        formBinding.editAddress.let { it.setOnClickListener(AddressFocusClickListener(it)) }
        formBinding.tvCity.let { it.setOnClickListener(CityTagClickListener(it)) }
        formBinding.tvBirthday.let { it.setOnClickListener(BirthdayTagClickListener(it)) }
        formBinding.etImageIdFront.let { it.setOnClickListener(IdCardFrontClickListener(it)) }
        formBinding.etImageIdBack.let { it.setOnClickListener(IdCardBackClickListener(it)) }
        formBinding.etImageLicenseFront.let { it.setOnClickListener(DriverLicenseFrontClickListener(it)) }
        formBinding.etImageLicenseBack.let { it.setOnClickListener(DriverLicenseBackClickListener(it)) }
        formBinding.cST.let { it.setOnClickListener(ClearTagClickListener(it)) }
        formBinding.cODB.let { it.setOnClickListener(BirthdayTagClickListener2(it)) }
        formBinding.delSave.let { it.setOnClickListener(ViewModelActionClickListener(it)) }


        // The returned root holds every view the listeners above were set on.
        return formBinding.root
    }

    /**
     * Single route from the click listeners into the picker object, which picks the launcher for
     * the key.
     */
    private fun openImageChooserFor(which: String) {
        picker.pickImage(which)
    }
}
