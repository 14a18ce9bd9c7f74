/*
 * Shows a mixed list of contact rows in a RecyclerView. setData and clear replace the whole list
 * and redraw everything, while setApplyCount patches one row in place. Each item's type is
 * returned unchanged as the view type. onCreateViewHolder picks the binding class from that type,
 * and onBindViewHolder then dispatches on the binding class, so the two switches must stay in
 * step. Clicks go to the two optional callbacks, which are read at click time, so setting them
 * after binding still takes effect.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ItemContactApplyBinding
import app.binding.ItemContactTagBinding
import app.binding.ItemContactUserBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.contact.model.ContactData
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

/**
 * The contacts list: ContactData.type 1002 is the friend-request row with its unread count, 1003 an
 * A–Z letter header, 1004 a friend (my alias for them, else their name).
 */
class ContactAdapter(private val context: FragmentActivity) : RecyclerView.Adapter<ContactAdapter.Holder>() {

    /**
     * Backing list owned by the adapter; setData copies the entries into it, so later adds or
     * removals in the caller's list are not seen here.
     */
    private val items = mutableListOf<ContactData>()
    private var onApplyEntryClick: (() -> Unit)? = null
    private var onFriendClick: ((String?) -> Unit)? = null

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnApplyEntryClick(listener: () -> Unit) {
        onApplyEntryClick = listener
    }

    fun setOnFriendClick(listener: (String?) -> Unit) {
        onFriendClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ContactData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** The request row shows the new count (a list without that row is left as it is). */
    fun setApplyCount(count: Int) {
        // Only the first row of type TYPE_APPLY is updated; the count is written into the stored
        // item so that the next bind shows it.
        val position = items.indexOfFirst { it.type == TYPE_APPLY }
        if (position < 0) return
        items[position].applyCount = count
        notifyItemChanged(position)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(context)
        // Any view type other than TYPE_APPLY or TYPE_TAG, unknown values included, gets the
        // friend row layout.
        return Holder(
            when (viewType) {
                TYPE_APPLY -> ItemContactApplyBinding.inflate(inflater, parent, false)
                TYPE_TAG -> ItemContactTagBinding.inflate(inflater, parent, false)
                else -> ItemContactUserBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        when (val binding = holder.binding) {
            is ItemContactApplyBinding -> {
                binding.content.setText(R.string.friend_apply)
                binding.icon.setImageResource(R.drawable.ic_contact_apply)
                // The badge is hidden for a zero or negative count; its text is still set, so it
                // is already correct once it shows.
                binding.number.visibility = if (item.applyCount > 0) View.VISIBLE else View.GONE
                binding.number.text = item.applyCount.toString()
                binding.root.setOnClickListener { onApplyEntryClick?.invoke() }
            }
            is ItemContactTagBinding -> binding.content.text = item.indexTag
            is ItemContactUserBinding -> {
                val friend = item.data
                CoilImageLoader.loadRounded(binding.avatar, friend?.userProfile?.avatar, DimenUtils.dpToPxFloat(4f))
                // An empty alias counts as none and falls back to the profile name; with no friend
                // data the text is null.
                binding.contentText.text = friend?.alias?.ifEmpty { null } ?: friend?.userProfile?.name
                // The listener is reattached on every bind, so a recycled row reports its current
                // friend's id, which may be null.
                binding.root.setOnClickListener { onFriendClick?.invoke(friend?.accountId) }
            }
        }
    }

    companion object {
        const val TYPE_APPLY = 1002
        const val TYPE_TAG = 1003
    }
}
