/*
 * The adapter base keeps one nullable list that drives the item count and every mutation helper.
 * Each helper creates an ArrayList when data is null, so it works before any list is assigned.
 * Appends send exact insert notifications; insert, replace and remove refresh the whole list.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 这是一个封装后的构建列表布局的Adapter，泛型T是列表Item的数据类型，泛型VH是列表Item的Holder视图类型
 * 基类中的类变量均为需要子类设置的内容，并封装了一些基本列表的操作方法可直接调用
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Assigning this directly sends no notification. The helpers change the assigned list in
     * place, so any other holder of that list sees the edits.
     */
    var data: MutableList<T>? = null

    //点击监听事件（Item）
    var itemClickListener: ((View, T, Int) -> Unit)? = null

    //长按事件
    var itemLongClickListener: ((View, T, Int) -> Boolean)? = null

    //列表布局类型
    var layoutType: Int = 1

    //空数据时提示信息
    var emptyHint = ""

    /**
     * 返回ItemCount，已封装，如有特殊情况需覆写该方法
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * 向当前适配器中追加数据
     */
    open fun addItem(data: T) {
        this.data = this.data ?: (ArrayList())
        this.data!!.add(data)
        notifyItemInserted(this.data!!.size - 1)
    }

    /**
     * 批量追加新数据到尾部
     */
    open fun addItems(datas: List<T>) {
        this.data = this.data ?: (ArrayList())
        this.data!!.addAll(datas)
        // The start index is taken after addAll: 3 items plus 2 new gives a size of 5, so the
        // range starts at 3 with a count of 2.
        notifyItemRangeInserted(this.data!!.size - datas.size, datas.size)
    }

    /**
     * 插入数据到指定位置
     */
    open fun insertItems(datas: List<T>, position: Int) {
        this.data = this.data ?: (ArrayList())
        this.data!!.addAll(position, datas)
        notifyDataSetChanged()
    }

    /**
     * 替换所有数据
     */
    open fun replaceItems(datas: List<T>) {
        this.data = this.data ?: (ArrayList())
        this.data!!.clear()
        this.data!!.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * 更新指定item
     */
    open fun updateItem(index:Int,data: T) {
        this.data = this.data ?: (ArrayList())
        // The index must be within 0 until size, including right after an empty list was created;
        // otherwise set throws.
        this.data!![index] = data
        notifyItemChanged(index)
    }

    /**
     * 移除指定项
     */
    open fun removeItem(data: T) {
        this.data = this.data ?: (ArrayList())
        // Matching uses equals, and only the first equal element is removed.
        if (this.data!!.contains(data)) {
            this.data!!.remove(data)
            notifyDataSetChanged()
        }
    }
}
