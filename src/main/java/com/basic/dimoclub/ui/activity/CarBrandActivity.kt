/*
 * Shows a screen for choosing a vehicle brand: a main list of brands grouped under letter headers,
 * with a side index of letters. When the view model's brand list arrives, each group becomes a
 * header row followed by its brand rows, and the group letters fill the side index. Tapping or
 * dragging on the index scrolls the main list to that letter's header. Picking a brand returns its
 * name and id to the caller and closes the screen.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.LetterIndexTouchListener
import com.basic.dimoclub.adapter.PinyinSideAdapter
import com.basic.dimoclub.adapter.StickyHeaderItemDecoration
import com.basic.dimoclub.adapter.VehicleBrandListAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.Brand
import com.basic.dimoclub.model.BrandListItem
import com.basic.dimoclub.model.CarBrandList
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.DriverVehicleVM
import app.binding.ActivityCarBrandBinding

class CarBrandActivity : BaseActivity<ActivityCarBrandBinding>() {

    val viewModel: DriverVehicleVM by viewModels()

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityCarBrandBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()

        intent.getStringExtra("brandName")

        // Item animations are turned off on both lists, so list updates are not animated.
        binding.masterRv.itemAnimator = null
        binding.pinyinRv.itemAnimator = null

        binding.masterRv.layoutManager = LinearLayoutManager(this)
        binding.pinyinRv.layoutManager = LinearLayoutManager(this)

        val pinyinAdapter: PinyinSideAdapter
        val brandAdapter = VehicleBrandListAdapter { brand ->
            returnSelectedBrand(brand)
        }
        // Finds the first header whose letter matches and puts it at the top of the list; a letter
        // with no header does nothing.
        pinyinAdapter = PinyinSideAdapter { letter ->
            val pos = brandAdapter.currentList.indexOfFirst { it is BrandListItem.Title && it.letter == letter }
            if (pos != -1) {
                val lm = binding.masterRv.layoutManager as? LinearLayoutManager
                lm?.scrollToPositionWithOffset(pos, 0)
            }
        }

        binding.masterRv.adapter = brandAdapter
        binding.pinyinRv.adapter = pinyinAdapter

        // View type 0 counts as a header; the sticky header shows the letter of the current header
        // item in the `item_pinyin` layout.
        binding.masterRv.addItemDecoration(
            StickyHeaderItemDecoration(
                adapter = brandAdapter,
                isHeader = { pos -> brandAdapter.getItemViewType(pos) == 0 },
                bindHeaderView = { view, item -> view.findViewById<TextView>(R.id.item_tv).text = item.letter },
                createHeaderView = { parent ->
                    LayoutInflater.from(parent.context).inflate(R.layout.item_pinyin, parent, false)
                }
            )
        )

        // The observer is registered before `selectBrandList()` is called at the end of
        // `onCreate`, so it receives that load.
        viewModel.carBrandList.observe(this) { result ->
            if (result.isSuccess) {
                val data = result.getOrThrow()
                brandAdapter.submitList(buildBrandItems(data))

                val letters = extractLetters(data)
                pinyinAdapter.setData(letters)

                // The touch listener gets the same letter list as the side adapter, so the letter
                // it reports matches a letter shown in the index.
                binding.pinyinRv.addOnItemTouchListener(
                    LetterIndexTouchListener(binding.pinyinRv, letters) { letter ->
                        scrollToLetter(pinyinAdapter, brandAdapter, letter)
                    }
                )
            }
            // On failure, the exception's message is shown as a toast.
            result.exceptionOrNull()?.let {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.selectBrandList()
    }

    private fun setupToolbar() {
        binding.appBar.apply {
            barTitle.text = "选择车辆品牌"
            barBackIv.visibility = View.VISIBLE
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.addTouchDelegateOnParent()
            // Throttled back button: disabled for 500 ms after a click
            barBackIv.setOnClickListener {
                barBackIv.isClickable = false
                finish()
                barBackIv.postDelayed({ barBackIv.isClickable = true }, 500L)
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    /**
     * Flattens the groups into one list: a group with `firstPinyin` "b" and two brands gives
     * Title("B"), BrandItem, BrandItem. A null or blank `firstPinyin` gives the header "#".
     */
    fun buildBrandItems(data: CarBrandList): List<BrandListItem> {
        return data.flatMap { brandListItem ->
            val letter = brandListItem.firstPinyin
                ?.takeIf { it.isNotBlank() }
                ?.uppercase()
                ?: "#"

            listOf(BrandListItem.Title(letter)) +
                    brandListItem.brandList.map { BrandListItem.BrandItem(it) }
        }
    }

    /**
     * Uses the same letter rule as `buildBrandItems`, but with duplicates removed: groups "a", "A"
     * and null give ["A", "#"].
     */
    fun extractLetters(data: CarBrandList): List<String> =
        data.map { it.firstPinyin?.takeIf { p -> p.isNotBlank() }?.uppercase() ?: "#" }.distinct()

    /**
     * Returns RESULT_OK with `brandName` and `brandId` extras, then closes the screen.
     */
    private fun returnSelectedBrand(brand: Brand) {
        val resultIntent = Intent().apply {
            putExtra("brandName", brand.brandName)
            putExtra("brandId", brand.id)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun scrollToLetter(
        pinyinAdapter: PinyinSideAdapter,
        brandAdapter: VehicleBrandListAdapter,
        letter: String
    ) {
        // Highlights the letter in the side index, then scrolls the main list the same way a tap
        // on the side adapter does.
        pinyinAdapter.selectLetter(letter)
        val pos = brandAdapter.currentList.indexOfFirst { it is BrandListItem.Title && it.letter == letter }
        if (pos != -1) {
            val lm = binding.masterRv.layoutManager as? LinearLayoutManager
            lm?.scrollToPositionWithOffset(pos, 0)
        }
    }
}
