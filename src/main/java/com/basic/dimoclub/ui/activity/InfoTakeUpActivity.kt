/*
 * Shows a pull-to-refresh list of drivers that the view model's driverHasUse lookup returns for
 * the "id" extra, and lets the caller continue. onCreate wires up the title bar, adapter, refresh
 * listener and observer before it calls autoRefresh, so the first load runs with every handler in
 * place. Tapping a row opens DriverInfoActivity for that driver. The commit button returns
 * RESULT_OK with "continue" set to true.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.HasUseDriverListAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.setThrottleListener
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import app.binding.InfoTakeUpBinding

/**
 * 信息占用页面
 */
class InfoTakeUpActivity : BaseActivity<InfoTakeUpBinding>() {

    // The view model is built from the application through its own factory
    private val viewModel: DriverManagerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * create ignores modelClass and returns a DriverManagerViewModel, so the cast to the
             * erased T cannot be checked.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DriverManagerViewModel(application) as T
        }
    }

    private fun InfoTakeUpBinding.initTitleBar() {

        appBar.barTitle.text = "信息占用"
        appBar.barBackIv.visibility = View.VISIBLE
        appBar.barBackIv.setImageResource(R.mipmap.ic_back)
        appBar.barBackIv.addTouchDelegateOnParent()
        appBar.barBackIv.setThrottleListener(500L) {
            finish()
        }
        appBar.barSetIv1.visibility = View.GONE
        appBar.barSetIv2.visibility = View.GONE
    }

    override fun inflateBinding(inflater: LayoutInflater) = InfoTakeUpBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.initTitleBar()
        binding.rv.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The lambda receives the tapped item. CLEAR_TOP with SINGLE_TOP reuses a
        // DriverInfoActivity already in the task instead of stacking a new one.
        val adapter = HasUseDriverListAdapter {
            startActivity(Intent(this, DriverInfoActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("name", it.driverName)
                putExtra("driverId", it.driverId)
            })
        }
        binding.rv.adapter = adapter
        // The header shows the id as a phone number only for type "phone". Any other type keeps
        // the layout's default texts.
        if (intent.getStringExtra("type") == "phone") {
            val id = intent.getStringExtra("id")
            binding.tvPhoneNumber.text = id
            binding.tvHint.text = "该手机号已被以下司机占用"
        }
        binding.refresh.setOnRefreshListener {
            // The id is read on every refresh, and a missing id sends no request.
            val id = intent.getStringExtra("id")
            id?.let { viewModel.driverHasUseList(it) }
        }
        viewModel.driverHasUse.observe(this) {
            // Both indicators stop on every result, whether it succeeded or failed.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.isSuccess) {
                val data = it.getOrNull()
                // On success the returned list replaces the adapter's contents.
                adapter.submitList(data!!)
            }
            // On failure the exception's message is shown as a short toast.
            it.exceptionOrNull()?.let { e -> Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show() }
        }
        binding.btnCommit.setThrottleListener(500L) {
            setResult(RESULT_OK, Intent().apply { putExtra("continue", true) })
            finish()
        }
        // This triggers the refresh listener above for the initial load.
        binding.refresh.autoRefresh()
    }

}
