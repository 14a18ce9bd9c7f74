/*
 * Abstract base for the app's screens. onCreate locks portrait, enables edge-to-edge, registers
 * the activity with ActivityStack, picks a window background by concrete subclass, inflates the
 * subclass's view binding as content, then installs an insets listener and bar colour, again
 * chosen by subclass type. setSystemBarsColor paints both system bars one colour and uses
 * isLightColor to pick dark or light bar icons. The companion helpers pad the decor view so
 * content clears the bars that edge-to-edge exposes. Touch dispatch hides the keyboard and clears
 * focus when a press lands outside the focused EditText, and onDestroy unregisters the activity
 * and drops the binding.
 */
package com.basic.dimoclub.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.ui.activity.ChooseMediaActivity
import com.basic.dimoclub.ui.activity.ChooseSingleImageActivity
import com.basic.dimoclub.ui.activity.LoginActivity
import com.basic.dimoclub.ui.activity.MainActivity
import com.basic.dimoclub.ui.activity.PreviewActivity
import com.basic.dimoclub.ui.activity.PreviewSingleImageActivity
import com.basic.dimoclub.ui.activity.ScanActivity
import com.basic.dimoclub.ui.activity.ServiceNoticeActivity
import com.basic.dimoclub.ui.activity.SplashActivity
import com.basic.dimoclub.utils.ActivityStack

/**
 * @Description Activity 基类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Holds the binding from its assignment in onCreate until onDestroy clears it; null outside
     * that span.
     */
    private var bindingOrNull: VB? = null
    /**
     * Reading this before onCreate assigns it, or after onDestroy clears it, throws
     * NullPointerException from the !! assertion.
     */
    var binding: VB
        get() = bindingOrNull!!
        set(value) { bindingOrNull = value }
    /**
     * Short alias that reads the same binding property.
     */
    val b: VB get() = binding!!

    /**
     * 视图绑定
     */
    abstract fun inflateBinding(inflater: LayoutInflater): VB

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard() {
        // Does nothing when no view has focus, since the window token comes from the focused view.
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 锁定竖屏并启用 Edge-to-Edge
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Lets content draw behind the status and navigation bars; the insets listeners installed
        // below add padding back where needed.
        enableEdgeToEdge()

        // Registers this instance with ActivityStack; onDestroy removes it again.
        ActivityStack.addActivity(this)

        // 根据页面类型设置不同的背景
        if (this is PreviewActivity || this is ChooseMediaActivity || this is PreviewSingleImageActivity || this is ChooseSingleImageActivity || this is ScanActivity) {
            // 预览、选择媒体和扫描页面使用黑色背景
            window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        }else if (this is LoginActivity){

            // 创建渐变背景
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(
                    Color.parseColor("#FFF1EB"),  // 开始颜色（底部）
                    Color.parseColor("#ACE0F9"), // 结束颜色（顶部）
                )
            )
            // Login and Splash share the same bottom-to-top gradient, built anew for each window.
            window.decorView.background = gradient
        }else if(this is SplashActivity){

            // 创建渐变背景
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(
                    Color.parseColor("#FFF1EB"),  // 开始颜色（底部）
                    Color.parseColor("#ACE0F9"), // 结束颜色（顶部）
                )
            )
            window.decorView.background = gradient
        } else {
            // 其他页面使用白色背景
            window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }

        // Inflated after the background is set and before setContentView, so b.root is ready for
        // the next line.
        binding = inflateBinding(layoutInflater)
        setContentView(b.root)

        // 除 Preview、Scan、ServiceNotice 和 Main 页面外，应用全部系统栏 Insets
        if (this !is PreviewActivity && this !is ScanActivity && this !is ServiceNoticeActivity && this !is MainActivity) {
            // 设置状态栏 Insets 适配
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
                applySystemBarInsets(
                    view,
                    windowInsets
                )
            }

            // 根据页面设置状态栏颜色
            if(this is ChooseMediaActivity || this is ChooseSingleImageActivity || this is PreviewSingleImageActivity){
                // 选择媒体页面使用黑色状态栏
                setSystemBarsColor(getColor(R.color.black))
            } else {
                // 其他页面使用白色状态栏
                setSystemBarsColor(getColor(R.color.white))
            }
        } else {
            // Preview、Scan 和 Main 页面只应用底部和左右边距，不包含顶部
            if(this is ServiceNoticeActivity) {
                // ServiceNoticeActivity使用白色状态栏
                setSystemBarsColor(getColor(R.color.white))
            }else{

                // Only Preview, Scan and Main reach this branch and get left, right and bottom
                // padding; ServiceNotice above gets no insets listener at all.
                ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
                    applyInsetsExceptTop(
                        view,
                        windowInsets
                    )
                }
                // 这些页面使用白色状态栏
                setSystemBarsColor(getColor(R.color.white))
            }
        }
    }

    /**
     * 设置系统栏颜色的通用方法
     */
    fun setSystemBarsColor(
        statusBarColor: Int
    ) {
        // Turning off decor fitting keeps the window edge-to-edge, so bar insets depend on the
        // listeners set in onCreate.
        window?.let { win ->
            // 内容延伸到系统栏下方
            WindowCompat.setDecorFitsSystemWindows(win, false)

            // 设置状态栏和导航栏背景色
            win.statusBarColor = statusBarColor
            // The navigation bar takes the same colour, so one lightness check below drives both
            // icon styles.
            win.navigationBarColor = statusBarColor

            // 控制系统栏图标深浅色（true -> 深色图标，用于白色背景）
            val insetsController = WindowInsetsControllerCompat(win, win.decorView)
            // A light background selects dark icons; for example white gives true and black gives
            // false.
            val isStatusLight = isLightColor(statusBarColor)
            insetsController.isAppearanceLightStatusBars = isStatusLight
            insetsController.isAppearanceLightNavigationBars = isStatusLight
        }
    }

    /**
     * 判断颜色是否为浅色
     */
    fun isLightColor(color: Int): Boolean {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // 使用亮度公式判断颜色深浅
        val brightness = (0.299 * red + 0.587 * green + 0.114 * blue) / 255
        // Same as brightness above 0.5: white weighs 1.0 and is light, black weighs 0.0 and is
        // dark, and grey 128 weighs about 0.502, so 1 - 0.502 = 0.498 counts as light.
        return 1 - brightness < 0.5
    }

    /**
     * 点击空白处隐藏键盘
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the first press of a gesture is checked, so moves and releases pass straight
        // through.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // A press outside the focused EditText's visible bounds hides the keyboard and
                // removes focus; presses inside leave typing undisturbed.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    hideKeyboard()
                    view.clearFocus()
                }
            }
        }
        // The event is always forwarded, so the tapped view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
        // Drops the binding so its views are not held after destruction; later reads of binding
        // throw.
        bindingOrNull = null
    }

    companion object {
        @JvmStatic
        fun applySystemBarInsets(
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Padding covers all system bars, status and navigation alike, on every side.
            val sb = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 应用 padding，使内容不被系统栏遮挡
            v.updatePadding(left = sb.left, top = sb.top, right = sb.right, bottom = sb.bottom)
            // Insets are returned unconsumed, so child views still receive them.
            return insets
        }

        /**
         * 应用系统栏Insets但保留顶部空间给控件
         */
        @JvmStatic
        fun applyInsetsExceptTop(
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Top padding is forced to 0 so the layout itself decides what sits under the status
            // bar.
            val sb = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 只应用底部和左右，不应用顶部
            v.updatePadding(left = sb.left, top = 0, right = sb.right, bottom = sb.bottom)
            return insets
        }
    }
}
