/*
 * A bottom-anchored popup card shows a nearby user's avatar, name, address, interaction badge and
 * distance, with one action button. Init sets up the popup window, then styles the card, wires the
 * clicks and fills in the data. Friend status comes back from FriendService through a callback.
 * That callback sets the button label and actionMode, and onActionClick reads actionMode to open
 * either the contact-apply screen or the chat. Callers display the card with show(activity).
 */
package app.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import app.binding.PopUserBinding
import com.amap.api.maps.model.LatLng
import com.basic.dimoclub.R
import com.basic.dimoclub.chat.activity.ChatActivity
import com.basic.dimoclub.contact.activity.ContactApplyActivity
import com.basic.dimoclub.model.LocationItemUser
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.LocationHelper
import com.basic.dimoclub.utils.ShapeDrawableUtil
import contact.friend.FriendService

class LocationUserPopWindow(val context: Context, val user: LocationItemUser) :
    PopupWindow(context) {
    /**
     * The binding is inflated with no parent because the popup owns its root view; the size comes
     * from the width and height set in init.
     */
    private val binding = PopUserBinding.inflate(LayoutInflater.from(context), null, false)

    // -1: unknown, 0: not a friend (apply), 1: friend (chat)
    private var actionMode = -1

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isTouchable = true
        // A non-null background together with isOutsideTouchable lets a touch outside the card
        // dismiss this non-focusable popup.
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.style.PopupAnimation
        isOutsideTouchable = true
        applyBackground()
        bindListeners()
        bindData()
    }

    private fun applyBackground() {
        binding.layout.background =
            ShapeDrawableUtil.createSolidRoundDrawable("FFFFFF", radius = 6F)
    }

    private fun bindListeners() {
        binding.close.setOnClickListener { onCloseClick(it) }
        binding.confirm.setOnClickListener { onActionClick(it) }
    }

    @SuppressLint("DefaultLocale")
    private fun bindData() {
        // A null userId is sent as an empty string. Until the callback runs, actionMode stays -1
        // and the button keeps its layout text.
        FriendService.requestIsFriend(user.userId ?: "") { isFriend ->
            updateActionText(isFriend)
        }
        CoilImageLoader.loadImage(binding.avatar, user.avatar)
        binding.name.text = user.nickName
        binding.intro.text = user.address
        // Only statuses 2 and 1 show a badge; any other value hides the divider line, the icon and
        // its label.
        when (user.interactionStatus) {
            2 -> {
                binding.icon.setImageResource(R.drawable.ic_locate_tl)
                binding.iconName.text =
                    context.resources.getString(R.string.help_explore)
            }

            1 -> {
                binding.icon.setImageResource(R.drawable.ic_locate_yd)
                binding.iconName.text =
                    context.resources.getString(R.string.call_me_order)
            }

            else -> {
                binding.line1.visibility = View.GONE
                binding.icon.visibility = View.GONE
                binding.iconName.visibility = View.GONE
            }
        }
        // A longitude of exactly 0.0 is taken as no current location, so the text is set to null
        // and the view shows nothing. Otherwise the result is divided by 1000 and formatted to one
        // decimal, e.g. 1500 gives "1.5 km". Formatting uses the default locale, so some locales
        // show a comma.
        val distance = if (LocationHelper.longitude == 0.0) null else {
            val distance = LocationHelper.calculateDistance(
                LatLng(LocationHelper.latitude, LocationHelper.longitude),
                LatLng(user.latitude, user.longitude)
            )
            String.format("%.1f", distance / 1000) + " km"
        }
        binding.distance.text = distance
    }

    private fun updateActionText(isFriend: Boolean) {
        binding.confirm.text =
            context.resources.getString(if (isFriend) R.string.send_msg else R.string.add_friend)
        // The label and actionMode are set together, so the visible text always matches what a tap
        // will do.
        actionMode = if (isFriend) 1 else 0
    }

    private fun onCloseClick(view: View) {
        dismissPopup()
    }

    /**
     * While actionMode is still -1, a tap does nothing and the popup stays open.
     */
    private fun onActionClick(view: View) = when (actionMode) {
        0 -> context.let { ctx ->
            ContactApplyActivity.launch(
                ctx,
                user.userId ?: ""
            )
            dismissPopup()
        }

        1 -> context.let { ctx ->
            ChatActivity.start(ctx, user.userId ?: "")
            dismissPopup()
        }

        else -> {}
    }

    fun dismissPopup() {
        dismiss()
    }

    fun release() {

    }

    /**
     * The decor view is only the anchor for the window token. Gravity.BOTTOM with zero offsets
     * places the full-width card at the window's bottom edge, so call this once the activity's
     * window is attached.
     */
    fun show(activity: FragmentActivity) {
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
