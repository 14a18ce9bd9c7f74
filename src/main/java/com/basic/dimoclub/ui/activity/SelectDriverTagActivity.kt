/*
 * Shows a single-choice list of dictionary items whose code comes from the "type" intent extra,
 * preselects the item whose text equals the "selected" extra, and returns the chosen item's text
 * and value to the caller. DictByCodeViewModel loads the list asynchronously, and its callback
 * fills DriverSelectTagAdapter. The adapter holds the selection, which the commit button reads
 * when it builds the result intent.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectDriverTagBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.DriverSelectTagAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.DictByCodeViewModel

class SelectDriverTagActivity : BaseActivity<SelectDriverTagBinding>() {

    private val viewModel by viewModels<DictByCodeViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): SelectDriverTagBinding {
        return SelectDriverTagBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selected = intent.getStringExtra("selected")
        // A missing extra becomes an empty code, which is still sent to the view model and gives
        // the title its fallback label.
        val type = intent.getStringExtra("type") ?: ""
        setupTitleBar(type)
        // With no item animator, RecyclerView does not animate item changes such as selection
        // updates.
        binding.recyclerView.itemAnimator = null
        val layoutManager = LinearLayoutManager(this@SelectDriverTagActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        val adapter = DriverSelectTagAdapter(onClick = ::onItemClick)
        binding.recyclerView.adapter = adapter
        viewModel.selectDictByCode(code = type) { result ->
            if (result.isSuccess) {
                val items = result.getOrNull()!!
                adapter.submitList(items)
                // indexOfFirst yields -1 when no text matches. For example, with selected "A" and
                // items [B, A], index is 1, so position 1 is preselected.
                val index = items.indexOfFirst { it.itemText == selected }
                if (index != -1) {
                    adapter.selectPosition(position = index)
                }
            }
            // This check is separate from the success branch; on failure the error message appears
            // in a short toast and the list is left as it was.
            result.exceptionOrNull()?.let { error ->
                Toast.makeText(this@SelectDriverTagActivity, error.message, Toast.LENGTH_SHORT).show()
            }
        }
        // the button stays unclickable for 500 ms after a click
        binding.btnCommit.setOnClickListener {
            binding.btnCommit.isClickable = false
            val data = Intent()
            // The caller receives the adapter's current selection under the itemText and itemValue
            // keys, together with RESULT_OK.
            data.putExtra("itemText", adapter.getSelectedText())
            data.putExtra("itemValue", adapter.getSelectedValue())
            setResult(RESULT_OK, data)
            finish()
            binding.btnCommit.postDelayed({ binding.btnCommit.isClickable = true }, 500L)
        }
    }

    /**
     * The adapter constructor requires a click handler, but the adapter itself keeps the selection
     * through selectPosition and its getters, so nothing is done here.
     */
    private fun onItemClick(item: DictByCodeItem) {
        // do nothing...
    }

    private fun setupTitleBar(type: String) {
        binding.appBar.apply {
            // Only the "driver_label" type gets the tag-name title; every other type, including an
            // empty one, gets the business-section title.
            barTitle.text = if (type == "driver_label") "标签名" else "业务板块"
            barBackIv.visibility = View.VISIBLE
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.addTouchDelegateOnParent()
            // the button stays unclickable for 500 ms after a click
            barBackIv.setOnClickListener {
                barBackIv.isClickable = false
                finish()
                barBackIv.postDelayed({ barBackIv.isClickable = true }, 500L)
            }
            // Both extra action icons are hidden, leaving only the back button and the title.
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

}
