/*
 * A base DialogFragment whose settings are plain fields that callers set before showing, and
 * onStart applies them to the window: transparent background, dim amount, width, gravity,
 * cancelability and back-key handling. show, showNow and showIn do nothing once the
 * FragmentManager is destroyed or has saved its state. They and dismiss print exceptions instead
 * of throwing. Subclasses can also recolor the host activity's system bars.
 */
package app.base

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.basic.dimoclub.utils.DimenUtils
import androidx.annotation.ColorInt

open class BaseDialog:DialogFragment(), View.OnClickListener{
    lateinit var manager: FragmentManager
    var cancelableOnStart=false
    /**
     * JvmName is needed because the var cancelableOnStart already generates a JVM setter with this
     * name and signature; the same holds for the other renamed setters below.
     */
    @JvmName("applyCancelableOnStart") fun setCancelableOnStart(cancel:Boolean){cancelableOnStart=cancel}
    var gravity:Int?=null
    var fullWidth=false
    var dimAmount=.8f
    // the dialogs set these two through setter calls
    @JvmName("applyDimAmount") fun setDimAmount(amount:Float){ dimAmount=amount }
    @JvmName("applyGravity") fun setGravity(value:Int){ gravity=value }
    // the click dialogs' settings: outside taps, the back key, bottom placement, full width
    private var cancelOutside:Boolean?=null
    private var backCancelable=true
    fun setCancelOutside(value:Boolean){ cancelOutside=value }
    fun setBackCancelable(value:Boolean){ backCancelable=value }
    /**
     * Passing false leaves any earlier gravity unchanged.
     */
    fun setShowBottom(value:Boolean){ if(value) gravity=Gravity.BOTTOM }
    fun setFullScreen(value:Boolean){ fullWidth=value }
    @JvmName("applyFullWidth") fun setFullWidth(value:Boolean){ fullWidth=value }
    override fun onClick(v:View){}
    /**
     * The light flag asks the insets controller for light-appearance bars, which gives dark icons;
     * applyStatusBar below does the same for the status bar.
     */
    fun applyNavigationBar(view:View,@ColorInt color:Int,light:Boolean){
        // the context may be a ContextThemeWrapper around the activity
        val window=try {
            (context as Activity).window
        }catch (e:Exception){(context as ContextThemeWrapper).baseContext.let { it as Activity }.window}
        window.navigationBarColor=color
        WindowCompat.getInsetsController(window,view).setAppearanceLightNavigationBars(light)
    }
    fun applyStatusBar(view:View,@ColorInt color:Int,light:Boolean){
        // the context may be a ContextThemeWrapper around the activity
        val window=try {
            (context as Activity).window
        }catch (e:Exception){(context as ContextThemeWrapper).baseContext.let { it as Activity }.window}
        window.statusBarColor=color
        WindowCompat.getInsetsController(window,view).setAppearanceLightStatusBars(light)
    }

    /**
     * Fills the lateinit manager field, which stays unset until this runs, and tags the dialog
     * with its class's canonical name.
     */
    fun showIn(manager: FragmentManager){
        this.manager=manager
        show(manager,javaClass.canonicalName)
    }
    override fun dismiss(){
        try {
            super.dismiss()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(dimAmount)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // keeps a 30dp margin unless the dialog is full width
        val width = resources.displayMetrics.widthPixels - if(fullWidth) 0 else DimenUtils.dpToPx(30f)
        params?.width = width

        gravity?.let { params?.gravity=it }
        params?.let { dialog?.window?.attributes=it }
        // This is applied on each onStart, so setCancelableOnStart only takes effect if it is
        // called before the dialog starts.
        isCancelable=cancelableOnStart
        cancelOutside?.let { dialog?.setCanceledOnTouchOutside(it) }
        // Returning true for the back key consumes it, so back does not cancel the dialog; other
        // keys pass through.
        if(!backCancelable) dialog?.setOnKeyListener { _, keyCode, _ -> keyCode==KeyEvent.KEYCODE_BACK }
    }
    override fun show(manager: FragmentManager, tag: String?) {
        // Committing after state is saved would throw IllegalStateException, so the call is
        // skipped and the dialog is simply not shown.
        if(!manager.isDestroyed&&!manager.isStateSaved)
            try {
                super.show(manager, tag)
            }catch (e:Exception){
                e.printStackTrace()
            }
    }
    override fun showNow(manager: FragmentManager, tag: String?) {
        if(!manager.isDestroyed&&!manager.isStateSaved)
            try {
                super.showNow(manager, tag)
            }catch (e:Exception){
                e.printStackTrace()
            }
    }
}
