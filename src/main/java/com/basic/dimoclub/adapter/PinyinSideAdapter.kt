/*
 * Shows a vertical strip of index letters and highlights one with a rounded background. Taps only
 * report the letter to onClick. The highlight moves when selectLetter is called, which rebinds
 * just the old and new rows.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPinyinRightBinding
import com.basic.dimoclub.R

class PinyinSideAdapter(
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<PinyinSideAdapter.PinyinViewHolder>() {

    private val letters = mutableListOf<String>()

    private var selectedLetter: String? = null

    override fun getItemCount() = letters.size

    fun selectLetter(letter: String) {
        // Indices come from the first matching letter; an unknown letter or the already
        // highlighted one changes nothing.
        val oldIndex = selectedLetter?.let { letters.indexOf(it) } ?: -1
        val newIndex = letters.indexOf(letter)
        if (newIndex != -1 && newIndex != oldIndex) {
            selectedLetter = letter
            if (oldIndex != -1) {
                notifyItemChanged(oldIndex)
            }
            notifyItemChanged(newIndex)
        }
    }

    override fun onBindViewHolder(holder: PinyinViewHolder, position: Int) {
        holder.bind(letters[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinyinViewHolder {
        val binding = ItemPinyinRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PinyinViewHolder(binding)
    }

    inner class PinyinViewHolder(val binding: ItemPinyinRightBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(letter: String) {
            binding.itemText.text = letter
            // 仅更新选中状态的样式
            binding.itemText.background = if (letter == selectedLetter) {
                binding.itemText.context.getDrawable(R.drawable.bg_ff8d1a_180)
            } else {
                null
            }

            binding.root.setOnClickListener {
                onClick.invoke(letter)
            }
        }
    }

    fun setData(data: List<String>) {
        // Appends to the letters already held rather than replacing them, then redraws all rows.
        letters.addAll(data)
        notifyDataSetChanged()
    }

}
