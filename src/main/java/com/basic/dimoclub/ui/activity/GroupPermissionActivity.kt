/*
 * Lets the user pick group permissions with checkboxes and hands the choice back to the caller as
 * an activity result. onCreate reads the "list_type" and "permissionList" extras and calls
 * setupToolbar, which wires the checkbox listeners first. It then sets each checkbox from the
 * incoming list, and those changes fill the two slot maps through the listeners. Save copies the
 * non-null slots of one map into selectedPermissions and returns them with RESULT_OK. Back only
 * finishes, with no result set.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.binding.GroupPermissionBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.Permission
import com.basic.dimoclub.utils.addTouchDelegateOnParent

class GroupPermissionActivity : BaseActivity<GroupPermissionBinding>() {

    /**
     * Fixed Permission values; onCreate finds them in the incoming list with contains, so matching
     * goes by Permission's equals.
     */
    val allowViewPermission = Permission("ALLOW_VIEW")
    val pubPermission = Permission("FORBIT_PUB")
    val prisePermission = Permission("FORBIT_PRISE")
    val commonPermission = Permission("FORBIT_COMMON")
    val replyPermission = Permission("FORBIT_REPLY")


    /**
     * Slot 0 holds allowViewPermission while checkBox5 is checked and null otherwise; save
     * collects only the non-null value.
     */
    private val allowViewMap = mutableMapOf<Int, Permission?>(
        0 to null
    )

    /**
     * Slots 0 to 3 belong to checkBox1 to checkBox4, with null meaning unchecked. mutableMapOf
     * keeps insertion order, so the result follows slot order: with checkBox2 and checkBox4
     * checked, save returns [prisePermission, replyPermission].
     */
    private val forbidMap = mutableMapOf<Int, Permission?>(
        0 to null,
        1 to null,
        2 to null,
        3 to null
    )

    /**
     * Filled only when save is clicked, from whichever map listType selects.
     */
    val selectedPermissions = ArrayList<Permission>()

    override fun inflateBinding(inflater: LayoutInflater): GroupPermissionBinding {
        return GroupPermissionBinding.inflate(layoutInflater)
    }

    fun setupToolbar(listType: Int) {
        // Listeners must be bound before onCreate sets isChecked, or the initial states would
        // never reach the maps.
        bindCheckListeners(listType)
        with(binding.appBar) {
            barTitle.text = "分组权限"
            barBackIv.isVisible = true
            addTouchDelegateOnParent(barBackIv)
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.setOnClickListener(object : View.OnClickListener {
                private val view: View = barBackIv
                private val delayMillis: Long = 500

                override fun onClick(v: View) {
                    // Throttle: block further clicks until the delay has passed
                    view.isClickable = false
                    finish()
                    view.postDelayed(ReenableClickRunnable(view), delayMillis)
                }

                private inner class ReenableClickRunnable(private val view: View) : Runnable {
                    override fun run() {
                        view.isClickable = true
                    }
                }
            })

            barBtnPost.isVisible = true
            barBtnPost.text = "保存"
            barBtnPost.setOnClickListener(object : View.OnClickListener {
                private val view: View = barBtnPost
                private val delayMillis: Long = 500

                override fun onClick(v: View) {
                    // Throttle: block further clicks until the delay has passed
                    view.isClickable = false

                    // listType 0 returns only the allow-view slot and any other value returns only
                    // the forbid slots, matching which checkboxes onCreate shows.
                    if (listType == 0) {
                        val iterator = allowViewMap.entries.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            entry.value?.let {
                                selectedPermissions.add(it)
                            }
                        }
                    } else {
                        val iterator = forbidMap.entries.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            entry.value?.let {
                                selectedPermissions.add(it)
                            }
                        }
                    }
                    // Uses the same "permissionList" key that onCreate reads, so a caller can pass
                    // the returned list straight back in to restore the checkboxes.
                    val intent = Intent().apply {
                        putParcelableArrayListExtra("permissionList", selectedPermissions)
                    }
                    setResult(RESULT_OK, intent)
                    this@GroupPermissionActivity.finish()
                    view.postDelayed(ReenableClickRunnable(view), delayMillis)
                }

                private inner class ReenableClickRunnable(private val view: View) : Runnable {
                    override fun run() {
                        view.isClickable = true
                    }
                }
            })
        }
    }

    /**
     * Each listener writes its own Permission into a fixed slot when checked and clears that slot
     * to null when unchecked.
     */
    fun bindCheckListeners(listType:Int) {
        binding.checkBox5.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                allowViewMap.put(0, allowViewPermission)
            } else {
                allowViewMap.put(0, null)
            }
        }

        binding.checkBox1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                forbidMap.put(0, pubPermission)
            } else {
                forbidMap.put(0, null)
            }
        }

        binding.checkBox2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                forbidMap.put(1, prisePermission)
            } else {
                forbidMap.put(1, null)
            }
        }
        binding.checkBox3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                forbidMap.put(2, commonPermission)
            } else {
                forbidMap.put(2, null)
            }
        }
        binding.checkBox4.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                forbidMap.put(3, replyPermission)
            } else {
                forbidMap.put(3, null)
            }
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0, the allow-view mode, when the caller gives no list type.
        val listType = intent.getIntExtra("list_type", 0)

        val permissionList: java.util.ArrayList<Permission>? = intent.getParcelableArrayListExtra<Permission>("permissionList")
        setupToolbar(listType)
        // In mode 0 the forbid group is hidden and only checkBox5 is shown; in any other mode it
        // is the reverse.
        binding.clChannelGroup.isVisible = listType != 0
        binding.checkBox5.isVisible = listType == 0
        // A null or missing list leaves every box unchecked. Setting false on a box that is
        // already unchecked fires no listener, which is fine because every slot already starts as
        // null.
        binding.checkBox5.isChecked = permissionList?.contains(allowViewPermission) ?: false
        binding.checkBox1.isChecked = permissionList?.contains(pubPermission) ?: false
        binding.checkBox2.isChecked = permissionList?.contains(prisePermission) ?: false
        binding.checkBox3.isChecked = permissionList?.contains(commonPermission) ?: false
        binding.checkBox4.isChecked = permissionList?.contains(replyPermission) ?: false
    }

}
