/*
 * Shows the organizations the user can pick from, records the chosen one and moves on to either
 * the profile-completion screen or the main screen. In onCreate, the back handling, the title bar
 * and two LiveData observers are set up first, and then the list is requested from
 * TissueViewModel. The list result fills the RecyclerView. Tapping an item asks the view model to
 * check that organization id. The check result decides where to navigate.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TissueSelectBinding
import com.basic.dimoclub.App
import com.basic.dimoclub.adapter.OrganizationListAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.CheckOrganization
import com.basic.dimoclub.model.OrganizationInfo
import com.basic.dimoclub.model.OrganizationList
import com.basic.dimoclub.viewmodel.TissueViewModel

class SelectTissueActivity : BaseActivity<TissueSelectBinding>() {

    private val viewModel: TissueViewModel by viewModels()
    /**
     * The lambda given to checkOrganization copies the tapped item's fields into an
     * OrganizationInfo stored on App.instance. When that lambda runs is up to the view model.
     */
    private val adapter = OrganizationListAdapter { item, _ ->
        viewModel.checkOrganization(item.id) {
            // 记录当前的组织信息
            App.instance.setOrganizationInfo(
                OrganizationInfo(
                    item.abbreviation, item.id, item.isCreateUser, item.logo, item.organizationName
                )
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = TissueSelectBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isTaskRoot) {
                    // 只有当此 Activity 是任务根时，才使用 moveTaskToBack 将应用退到后台
                    moveTaskToBack(true)
                } else {
                    // 如果不是根 Activity (例如，从其他页面跳转过来的)，则正常 finish()
                    isEnabled = false
                    // isEnabled is cleared first so the dispatcher skips this callback and falls
                    // through to the default back handling, which finishes the activity. While it
                    // is still enabled, this call would come straight back into this handler.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })

        showTitle()

        // Both observers are registered before the list request below, so the list result is
        // handled as soon as it is posted.
        viewModel.organizationListResult.observe(this) { result ->
            onOrganizationListResult(result)
        }

        viewModel.checkOrganizationResult.observe(this) {result ->
            onCheckResult(result)
        }

        // 请求组织列表
        viewModel.getOrganizationList()
    }

    private fun onOrganizationListResult(result: Result<OrganizationList>) {
        result.onSuccess {
            // The layout manager and adapter are attached only on success. On failure the list
            // stays empty and only the toast appears.
            binding.rv.layoutManager = LinearLayoutManager(this)
            binding.rv.adapter = adapter
            adapter.setItems(it)
        }.onFailure {
            Toast.makeText(this, "获取组织失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onCheckResult(result: Result<CheckOrganization>) {
        result.onSuccess {
            // When needEdit is true, this activity stays in the back stack under
            // CompleteDataActivity. Otherwise it finishes after opening MainActivity, so pressing
            // back there does not return here.
            if(it.needEdit) {
                startActivity(Intent(this, CompleteDataActivity::class.java))
            } else {
                // 跳转主页
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
        result.onFailure {
            Toast.makeText(this, "进入失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The back icon is hidden because back is handled only by the dispatcher callback above.
     */
    private fun showTitle() = with(binding.appBar) {
        barTitle.text = "请选择组织"
        barBackIv.visibility = View.GONE
        barSetIv1.visibility = View.GONE
        barSetIv2.visibility = View.GONE
    }
}
