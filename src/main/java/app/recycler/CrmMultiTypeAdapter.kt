package app.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 多样式列表Adapter：每个数据类型注册一个数据绑定布局（BindingItem），按条目的类型选择布局
 */
class CrmMultiTypeAdapter : BaseListAdapter<Any, CrmMultiTypeAdapter.BindingHolder>() {

    /** Registration order gives the view type; registering a class again replaces its item. */
    private val items = LinkedHashMap<Class<*>, BindingItem<*, *>>()

    fun <T, B : ViewDataBinding> register(
        context: Context?,
        @LayoutRes layoutId: Int,
        clazz: Class<T>,
        onBindViewHolder: (B, T, Int) -> Unit,
    ) {
        items[clazz] = object : BindingItem<T, B>(onBindViewHolder) {
            override fun createBinding(parent: ViewGroup): B =
                DataBindingUtil.inflate(LayoutInflater.from(context ?: parent.context), layoutId, parent, false)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = data!![position]
        return items.keys.indexOfFirst { it.isInstance(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(items.values.elementAt(viewType).createBinding(parent))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = data!![position]
        items.values.elementAt(holder.itemViewType).bind(holder.binding, item, position)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { itemClickListener?.invoke(it, item, holder.bindingAdapterPosition) }
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
