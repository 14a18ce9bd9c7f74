/*
 * Shows a single-choice list and returns the picked item's id and display name to the caller
 * through setResult. The "type" extra selects the list kind, and it is also shown as the toolbar
 * title. Each branch installs an adapter and subscribes to its view model's result. It then starts
 * the load, submits the rows, and preselects and scrolls to the row whose id matches the incoming
 * extra. The two staff branches also show a search box whose text filters the same list that was
 * first submitted. Commit buttons copy the adapter's current selection into the result Intent
 * under keys that differ per branch.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.DriverSelectPlatFormAdapter
import com.basic.dimoclub.adapter.DriverSelectTagAdapter
import com.basic.dimoclub.adapter.DriverSelectTeamAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.utils.RecyclerViewScrollUtils
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverPlatFormViewModel
import com.basic.dimoclub.viewmodel.DriverWorkOrderVM
import app.binding.ActivitySelectTypeBinding

/**
 * The activity assumes it was started for a result, because every exit path except the back button
 * calls setResult before finish.
 */
class SelectTypeActivity : BaseActivity<ActivitySelectTypeBinding>() {
    /**
     * One instance serves the staff, team and platform branches, and each branch observes a
     * different stream on it.
     */
    private val staffViewModel: DriverPlatFormViewModel by viewModels()
    private val workOrderViewModel: DriverWorkOrderVM by viewModels()
    private val dictViewModel: DictByCodeViewModel by viewModels()


    override fun inflateBinding(inflater: LayoutInflater): ActivitySelectTypeBinding {
        return ActivitySelectTypeBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取传递的参数
        val dictType = intent.getStringExtra("type")
        // Any of these ids may be null when the caller omits it. A null id can only match a row
        // whose own value is also null, so usually nothing is preselected.
        val workOrderId = intent.getStringExtra("workOrderId")
        val teamLeaderId = intent.getStringExtra("teamLeaderId")
        val teamId = intent.getStringExtra("teamId")
        // A missing extra reads as 0, so a status row whose value is "0" is preselected when the
        // caller sends nothing.
        val platFormStatus = intent.getIntExtra("platFormStatus", 0)
        val platformId = intent.getStringExtra("platformId")

        setupToolbar(dictType)
        // With no item animator, selection changes are redrawn without change animations.
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }

        // A type string outside these six leaves the list without an adapter and the commit button
        // without a listener.
        when (dictType) {
            "工单类型" -> {
                val adapter = DriverSelectTagAdapter{
                }
                binding.rv.adapter = adapter
                // The observer is registered before the load call at the end of the branch. A
                // success replaces the whole list and recomputes the default selection.
                workOrderViewModel.workOrderTypeList.observe(this) { result ->
                    result.onSuccess { types ->
                        val converted = types.map { DictByCodeItem(it.name, it.id) }
                        adapter.submitList(converted)
                        // 获取默认选中项
                        val position = converted.indexOfFirst { it.itemValue == workOrderId }
                        if (position != -1) {
                            adapter.selectPosition(position)
                            // Posting delays the scroll until the RecyclerView has handled the
                            // list just submitted.
                            binding.rv.post {
                                RecyclerViewScrollUtils.scrollToPositionWhenVisible(binding.rv, position)
                            }
                        }
                    }
                        .onFailure { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
                }
                workOrderViewModel.selectWorkOrderTypeList()
                binding.btnCommit.setOnClickListener { btnCommit ->
                    // 添加防抖
                    btnCommit.isClickable = false
                    val selectedValue = adapter.getSelectedValue()
                    val workOrderName = adapter.getSelectedText()
                    Intent().apply {
                        putExtra("workOrderId", selectedValue)
                        putExtra("workOrderName", workOrderName)
                    }.also {
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                    // 延迟恢复点击
                    btnCommit.postDelayed({ btnCommit.isClickable = true }, 500)
                }
            }

            "转交给" -> {
                val adapter = DriverSelectTagAdapter{
                }
                binding.rv.adapter = adapter
                // This branch reads the same staff stream as the "所属队长" branch but uses username
                // as the row value. Its preselection is still compared against the teamLeaderId
                // extra.
                staffViewModel.selectStaffList.observe(this) { result ->
                    result.onSuccess { staffListList ->
                        // 转换数据
                        val converted = staffListList.map { DictByCodeItem(it.realname, it.username) }
                        adapter.submitList(converted)
                        // 获取默认选中项
                        val index = converted.indexOfFirst { it.itemValue == teamLeaderId }
                        if (index != -1) {
                            adapter.selectPosition(index)
                            binding.rv.post {
                                RecyclerViewScrollUtils.scrollToPositionWhenVisible(binding.rv, index)
                            }
                        }
                        // 设置搜索
                        showSearchBar(converted)
                    }.onFailure { error ->
                        Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
                    }
                }
                staffViewModel.selectSysUserList()
                // Clearing the text triggers the TextWatcher, which submits the unfiltered list
                // again and hides this cancel button.
                binding.searchCancel.setOnClickListener { searchCancel ->
                    // 添加防抖
                    searchCancel.isClickable = false
                    binding.editText.setText("")
                    // 延迟恢复点击
                    searchCancel.postDelayed({ searchCancel.isClickable = true }, 500)
                }
                binding.btnCommit.setOnClickListener { btnCommit ->
                    // 添加防抖
                    btnCommit.isClickable = false
                    // The result is returned under the teamLeaderId/teamLeaderName keys, and the
                    // value is the selected username.
                    finishWithSelection()
                    // 延迟恢复点击
                    btnCommit.postDelayed({ btnCommit.isClickable = true }, 500)
                }
            }

            "所属队长" -> {
                val adapter = DriverSelectTagAdapter{
                }
                binding.rv.adapter = adapter
                staffViewModel.selectStaffList.observe(this) { result ->
                    result.onSuccess { staffListList ->
                        val converted = staffListList.map { DictByCodeItem(it.realname, it.sysUserId) }
                        adapter.submitList(converted)
                        val index = converted.indexOfFirst { it.itemValue == teamLeaderId }
                        if (index != -1) {
                            adapter.selectPosition(index)
                            binding.rv.post {
                                RecyclerViewScrollUtils.scrollToPositionWhenVisible(binding.rv, index)
                            }
                        }
                        // 设置搜索
                        showSearchBar(converted)
                    }
                        .onFailure { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
                }
                staffViewModel.selectSysUserList()
                // Unlike the "转交给" branch, this cancel listener has no 500 ms click guard.
                binding.searchCancel.setOnClickListener { binding.editText.setText("") }
                binding.btnCommit.setOnClickListener { btnCommit ->
                    // 添加防抖
                    btnCommit.isClickable = false
                    val selectedValue = adapter.getSelectedValue()
                    val teamLeaderName = adapter.getSelectedText()
                    Intent().apply {
                        putExtra("teamLeaderId", selectedValue)
                        putExtra("teamLeaderName", teamLeaderName)
                    }.also {
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                    // 延迟恢复点击
                    btnCommit.postDelayed({ btnCommit.isClickable = true }, 500)
                }
            }

            "所属车队" -> {
                // The team adapter works on the team objects directly, so there is no conversion
                // and rows are matched on their id field.
                val adapter = DriverSelectTeamAdapter{
                }
                binding.rv.adapter = adapter
                staffViewModel.selectTeamList.observe(this) { result ->
                    result.onSuccess { list ->
                        adapter.submitList(list)
                        val index = list.indexOfFirst { it.id == teamId }
                        if (index != -1) {
                            adapter.selectPosition(index)
                            binding.rv.post {
                                RecyclerViewScrollUtils.scrollToPositionWhenVisible(binding.rv, index)
                            }
                        }
                    }
                        .onFailure { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
                }
                staffViewModel.selectTeamList()
                binding.btnCommit.setOnClickListener { btnCommit ->
                    // 添加防抖
                    btnCommit.isClickable = false
                    // Both the id and the name come from the team adapter's own selection
                    // accessors, not from DictByCodeItem fields.
                    val selectedId = adapter.getSelectedId()
                    val teamName = adapter.getSelectedTeamName()
                    Intent().apply {
                        putExtra("teamId", selectedId)
                        putExtra("teamName", teamName)
                    }.also {
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                    // 延迟恢复点击
                    btnCommit.postDelayed({ btnCommit.isClickable = true }, 500)
                }
            }
            "平台名称" -> {
                // The platform adapter also keeps the raw platform objects, and the default
                // selection is matched on platformId.
                val adapter = DriverSelectPlatFormAdapter{
                }
                binding.rv.adapter = adapter
                staffViewModel.selectPlatFormList.observe(this) { result ->
                    result.onSuccess { list ->
                        adapter.submitList(list)
                        // 获取默认选中项
                        val index = list.indexOfFirst { it.platformId == platformId }
                        if (index != -1) {
                            adapter.selectPosition(index)
                            binding.rv.post {
                                RecyclerViewScrollUtils.scrollToPositionWhenVisible(binding.rv, index)
                            }
                        }
                    }
                        .onFailure { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
                }
                staffViewModel.selectPlatformList()
                binding.btnCommit.setOnClickListener { btnCommit ->
                    // 添加防抖
                    btnCommit.isClickable = false
                    val selectedPlatFormId = adapter.getSelectedPlatformId()
                    val selectedPlatFormName = adapter.getSelectedPlatformName()
                    Intent().apply {
                        putExtra("platformId", selectedPlatFormId)
                        putExtra("platformName", selectedPlatFormName)
                    }.also {
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                    // 延迟恢复点击
                    btnCommit.postDelayed({ btnCommit.isClickable = true }, 500)
                }
            }
            "当前状态" -> {
                val adapter = DriverSelectTagAdapter{
                }
                binding.rv.adapter = adapter
                // Status options come from the dictionary code "current_status" through a
                // callback, not an observed stream, so the load starts here with no separate
                // trigger call.
                dictViewModel.selectDictByCode("current_status") { result ->
                    result.onSuccess { list ->
                        adapter.submitList(list)
                        // 获取默认选中项
                        platFormStatus.let { selectedValue ->
                            val index = list.indexOfFirst { it.itemValue?.toIntOrNull() == selectedValue }
                            // The string values are parsed before comparing. With platFormStatus
                            // 2, a row with itemValue "2" matches, while a non-numeric or null
                            // itemValue parses to null and never matches.
                            if (index != -1) {
                                adapter.selectPosition(index)
                                binding.rv.post {
                                    RecyclerViewScrollUtils.scrollToPositionWhenVisible(binding.rv, index)
                                }
                            }
                        }
                    }
                        .onFailure { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
                }
                binding.btnCommit.setOnClickListener { btnCommit ->
                    // 添加防抖
                    btnCommit.isClickable = false
                   // 获取当前选中的实际值
                    val selectedValue = adapter.getSelectedValue()
                    val platFormStatusName = adapter.getSelectedText()
                    Intent().apply {
                        // The status goes back as a number. No selection or a non-numeric value
                        // becomes null here.
                        putExtra("platFormStatus", selectedValue?.toIntOrNull()) // 将字符串转换为整数
                        putExtra("platFormStatusName", platFormStatusName)
                    }.also {
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                    // 延迟恢复点击
                    btnCommit.postDelayed({ btnCommit.isClickable = true }, 500)
                }
            }
        }
    }

    /**
     * Makes the search row visible and attaches listeners that filter against originalData, the
     * full converted list. This runs on every successful staff load, so each success attaches
     * another TextWatcher bound to that load's list.
     */
    private fun showSearchBar(originalData: List<DictByCodeItem>) {
        // 显示搜索栏
        binding.search.visibility = View.VISIBLE
        binding.editText.visibility = View.VISIBLE
        binding.line.visibility = View.VISIBLE

        // 设置搜索监听
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard's search action does not filter. It returns the current selection
                // and closes the activity, exactly like the commit button.
                finishWithSelection()
                true
            } else false
        }

        // Filtering happens after every edit, so the list tracks the text as it is typed.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                filterList(s?.toString() ?: "", originalData)
            }
        })
    }

    // 以当前选中项结束页面并返回结果
    private fun finishWithSelection() {
        // Only the tag adapter is handled. With any other adapter this returns without setting a
        // result, and the activity stays open.
        val adapter = binding.rv.adapter
        if (adapter is DriverSelectTagAdapter) {
            val selectedValue = adapter.getSelectedValue()
            val teamLeaderName = adapter.getSelectedText()
            Intent().apply {
                putExtra("teamLeaderId", selectedValue)
                putExtra("teamLeaderName", teamLeaderName)
            }.also {
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }
    }

    /**
     * Sets the toolbar title to the type string and shows only the back icon.
     */
    private fun setupToolbar(title: String?) {
        binding.appBar.apply {
            barTitle.text = title
            barBackIv.run {
                visibility = View.VISIBLE
                setImageResource(R.mipmap.ic_back)
                addTouchDelegateOnParent()
                // Back finishes without calling setResult, so the caller receives a cancelled
                // result and no extras.
                setOnClickListener { backView ->
                    // 添加防抖
                    backView.isClickable = false
                    finish()
                    // 延迟恢复点击
                    backView.postDelayed({ backView.isClickable = true }, 500)
                }
            }
            // The two action icons on the right are hidden because this screen has no toolbar
            // actions.
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    /**
     * Replaces the adapter's rows with those whose text contains the query. It has no effect if
     * the adapter is not a DriverSelectTagAdapter.
     */
    private fun filterList(query: String, originalData: List<DictByCodeItem>) {
        // The cancel icon only appears while there is text to clear.
        binding.searchCancel.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
        // With no data loaded there is nothing to filter, but the cancel icon visibility above has
        // already been updated.
        if (originalData.isEmpty()) return
        // 当 query 为空时，直接使用 originalData 避免重复创建集合
        val filtered = if (query.isNotEmpty()) {
            // The match is a case-sensitive substring test on itemText. For example, the query "王"
            // keeps "王明" and "小王" and drops "李强".
            originalData.filter { it.itemText.contains(query) }
        } else {
            originalData
        }
        (binding.rv.adapter as? DriverSelectTagAdapter)?.submitList(filtered)
    }
}
