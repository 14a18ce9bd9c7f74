package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ItemContactApplyBinding
import app.binding.ItemContactTagBinding
import app.binding.ItemContactUserBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.contact.model.ContactData
import com.basic.dimoclub.utils.CoilImageLoader

/**
 * The contact list: the friend-request entry (type 1002), a letter header (1003) and a friend (1004)
 * per ContactData row.
 */
class ContactAdapter(private val context: FragmentActivity) : RecyclerView.Adapter<ContactAdapter.Holder>() {

    private val items = mutableListOf<ContactData>()
    private var applyEntryClick: (() -> Unit)? = null
    private var friendClick: ((String?) -> Unit)? = null

    fun setOnApplyEntryClick(listener: () -> Unit) {
        applyEntryClick = listener
    }

    fun setOnFriendClick(listener: (String?) -> Unit) {
        friendClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ContactData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setApplyCount(count: Int) {
        val index = items.indexOfFirst { it.type == TYPE_APPLY }
        if (index >= 0) {
            items[index].applyCount = count
            notifyItemChanged(index)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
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
                binding.content.text = context.getString(R.string.friend_apply)
                binding.number.isVisible = item.applyCount > 0
                binding.number.text = item.applyCount.toString()
                binding.root.setOnClickListener { applyEntryClick?.invoke() }
            }

            is ItemContactTagBinding -> binding.content.text = item.indexTag

            is ItemContactUserBinding -> {
                val friend = item.data
                binding.contentText.text = friend?.alias?.takeIf { it.isNotEmpty() } ?: friend?.userProfile?.name
                CoilImageLoader.loadRounded(binding.avatar, friend?.userProfile?.avatar, 4)
                binding.root.setOnClickListener { friendClick?.invoke(friend?.accountId) }
            }
        }
    }

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TYPE_APPLY = 1002
        const val TYPE_TAG = 1003
    }
}
