package common

import android.view.View
import app.base.BaseDialog

/** A BaseDialog whose subclass handles its own views' clicks; full screen drops the side margin. */
abstract class BaseDialogFragment : BaseDialog(), View.OnClickListener {
    fun setFullScreen(full: Boolean) { fullWidth = full }
}
