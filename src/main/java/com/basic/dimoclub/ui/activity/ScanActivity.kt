/*
 * Hosts a ZXing barcode scanner screen. CaptureManager is set up from the launching intent and
 * starts decoding in onCreate, and every lifecycle override forwards to it so that scanning
 * follows the activity's state. The torch listener callbacks rewrite the flashlight button's
 * label, and switchFlashlight reads that label back to decide which way to switch the torch, so
 * the label doubles as the torch state.
 */
package com.basic.dimoclub.ui.activity

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.binding.ScanBinding
import com.basic.dimoclub.base.BaseActivity
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class ScanActivity : BaseActivity<ScanBinding>(), DecoratedBarcodeView.TorchListener {

    /**
     * Assigned in onCreate; every lifecycle and permission override below dereferences it, so it
     * must be set before any of them run.
     */
    private lateinit var capture: CaptureManager

    override fun inflateBinding(inflater: LayoutInflater): ScanBinding {
        return ScanBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // keep the flashlight button below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = binding.switchFlashlight.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemBars.top
            binding.switchFlashlight.layoutParams = layoutParams
            // Returning the insets unconsumed lets other views in the hierarchy still receive
            // them.
            windowInsets
        }

        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.switchFlashlight.visibility = View.GONE
        } else {
            // The listener is registered only when a flash exists, so on devices without one the
            // label is never rewritten.
            binding.zxingBarcodeScanner.setTorchListener(this)
        }

        capture = CaptureManager(this, binding.zxingBarcodeScanner)
        // initializeFromIntent must run before decode so that the intent's scan options and any
        // saved state apply to the decode started next.
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }


    override fun onTorchOff() {
        binding.switchFlashlight.text = "打开手电筒"
    }

    override fun onTorchOn() {
        binding.switchFlashlight.text = "关闭手电筒"
    }

    fun switchFlashlight(view: View) {
        // Only an exact match with the turn-on label switches the torch on; any other label text
        // leads to setTorchOff.
        if (binding.switchFlashlight.text == "打开手电筒") {
            binding.zxingBarcodeScanner.setTorchOn()
        } else {
            binding.zxingBarcodeScanner.setTorchOff()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Forwards the permission answer to the capture manager so it can react to the camera
        // permission result.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
