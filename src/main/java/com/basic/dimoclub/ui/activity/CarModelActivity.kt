/*
 * Lets the user pick a car model from one brand and returns the choice to the calling screen.
 * onCreate reads "brandId" from the intent and asks DriverVehicleVM to load that brand's model
 * groups. Each successful load is flattened into letter titles and model rows for the main list,
 * with sticky headers. The distinct initials fill the side index, and tapping or dragging on it
 * scrolls the list to the matching title. Tapping a model sends back its "modelName" and "modelId"
 * with RESULT_OK.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityCarModelBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.LetterIndexTouchListener
import com.basic.dimoclub.adapter.PinyinSideAdapter
import com.basic.dimoclub.adapter.StickyHeaderDecoration
import com.basic.dimoclub.adapter.VehicleModelListAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.CardModelList
import com.basic.dimoclub.model.Model
import com.basic.dimoclub.model.ModelListItem
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.DriverVehicleVM

class CarModelActivity : BaseActivity<ActivityCarModelBinding>() {
    private val viewModel by viewModels<DriverVehicleVM>()

    override fun inflateBinding(inflater: LayoutInflater) = ActivityCarModelBinding.inflate(inflater)
    private fun initToolbar() {
        binding.appBar.apply {
            barTitle.text = "选择车系"
            barBackIv.isVisible = true
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.addTouchDelegateOnParent()
            // 防止连续点击：点击后 500ms 内不可再次点击
            barBackIv.setOnClickListener {
                // The button is disabled before finish() and turned back on 500 ms later, so a
                // quick second tap in that window does nothing.
                barBackIv.isClickable = false
                finish()
                barBackIv.postDelayed({ barBackIv.isClickable = true }, 500L)
            }
            barSetIv1.isGone = true
            barSetIv2.isGone = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()

        // 获取品牌ID
        val cardModelName = intent.getStringExtra("modelName")
        val cardModelId = intent.getStringExtra("brandId")
        // 左侧列表 (标题)
        binding.masterRv.itemAnimator = null
        binding.pinyinRv.itemAnimator = null
        binding.masterRv.layoutManager = LinearLayoutManager(this)
        binding.pinyinRv.layoutManager = LinearLayoutManager(this)

        // 初始化适配器
        val carListAdapter = VehicleModelListAdapter { returnSelectedModel(it) }
        // 侧边拼音索引adapter
        val pinyinAdapter = PinyinSideAdapter { letter -> scrollToLetterFromIndex(carListAdapter, letter) }
        // 绑定适配器
        binding.masterRv.adapter = carListAdapter
        binding.pinyinRv.adapter = pinyinAdapter
        // 添加吸顶头部装饰（结构方式）
        binding.masterRv.addItemDecoration(StickyHeaderDecoration(
            carListAdapter,
            isHeader = { position -> isTitlePosition(carListAdapter, position.toInt()) },
            bindHeaderView = { header, title -> bindTitle(header, title) },
            createHeaderView = { parent -> createPinyinView(parent) }
        ))
        // 加载 车型列表
        viewModel.cardModelList.observe(this) { result ->
            onCarListLoaded(carListAdapter, pinyinAdapter, result)
        }
        // Without a "brandId" extra no load is started and both lists stay empty.
        cardModelId?.let {
            viewModel.selectModelList(it)
        }
    }

    fun bindTitle(header: View, title: ModelListItem.Title) {
        header.findViewById<TextView>(R.id.item_tv).text = title.letter
    }

    private fun createPinyinView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_pinyin, parent, false)
    }

    fun onCarListLoaded(
        carListAdapter: VehicleModelListAdapter,
        pinyinAdapter: PinyinSideAdapter,
        result: Result<CardModelList>
    ) {
        // The touch listener is added inside the success branch, so dragging on the index only
        // works once a list has loaded, and a new listener is added on every successful result.
        result.onSuccess { cardModelList ->
            val listItems = buildListItems(cardModelList)
            carListAdapter.submitList(listItems)

            val pinyinList = extractInitials(cardModelList)
            pinyinAdapter.setData(pinyinList)


            // 右侧拼音栏 点击事件
            binding.pinyinRv.addOnItemTouchListener(
                LetterIndexTouchListener(binding.pinyinRv, pinyinList) { letter ->
                    scrollToLetter(pinyinAdapter, carListAdapter, letter)
                }
            )
        }
        // A failed load shows its exception message in a short toast instead of changing the
        // lists.
        result.exceptionOrNull()?.let { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
    }

    private fun scrollToLetter(
        pinyinAdapter: PinyinSideAdapter,
        carListAdapter: VehicleModelListAdapter,
        letter: String
    ) {
        // 滚动到指定字母选中状态
        pinyinAdapter.selectLetter(letter)
        // 滚动到指定字母标题位置
        val pos = carListAdapter.currentList.indexOfFirst { it is ModelListItem.Title && it.letter == letter }
        // indexOfFirst returns -1 when no title has this letter, and then nothing scrolls. An
        // offset of 0 puts the title at the top of the view.
        if (pos != -1)
            (binding.masterRv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, 0)
    }

    /**
     * The caller reads the choice from the result intent under "modelName" and "modelId".
     */
    private fun returnSelectedModel(model: Model) {
        val intent = Intent().apply {
            putExtra("modelName", model.modelName)
            putExtra("modelId", model.id)
        }
        setResult(Activity.RESULT_OK, intent) // 将结果设置给Activity
        finish() // 关闭当前Activity，返回上一页
    }

    private fun isTitlePosition(adapter: VehicleModelListAdapter, position: Int): Boolean {
        // The sticky-header decoration treats every position whose adapter view type is 0 as a
        // header.
        return adapter.getItemViewType(position) == 0
    }

    /**
     * Called from the side adapter's click. Unlike scrollToLetter, it does not change which letter
     * is selected in the index.
     */
    private fun scrollToLetterFromIndex(adapter: VehicleModelListAdapter, letter: String) {
        val pos = adapter.currentList.indexOfFirst { it is ModelListItem.Title && it.letter == letter }
        if (pos != -1)
            (binding.masterRv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, 0)
    }

    // 辅助方法
    fun buildListItems(list: CardModelList): List<ModelListItem> {
        // Each group becomes one title followed by its models. A group with firstPinyin "b" and
        // two models gives [Title("B"), ModelItem, ModelItem]. Groups that share a letter each get
        // their own title, and scrolling goes to the first one.
        return list.flatMap { item ->
            val letter = item.firstPinyin?.takeIf { it.isNotBlank() }?.uppercase() ?: "#"
            val models = item.modelList.map { ModelListItem.ModelItem(it) }
            listOf(ModelListItem.Title(letter)) + models
        }
    }

    fun extractInitials(list: CardModelList): List<String> {
        // Initials are normalised the same way as in buildListItems, so index letters match the
        // title letters.
        return list.map {
            it.firstPinyin?.takeIf { pinyin -> pinyin.isNotBlank() }?.uppercase() ?: "#"
        }.toSet().toList() // 去重
    }

}
