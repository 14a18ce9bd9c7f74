/*
 * Gives the vehicle form's dictionary loads their callback names: an alias for dictionary items, a
 * thin wrapper over selectDictByCode, and aliases that point several callback names at two
 * classes. BrandDictLoadCallback hands a loaded car-colour dictionary to showDictItems. That
 * function refills the shared list, opens the option picker and sends the pick to pickCarColor.
 */
package com.basic.dimoclub.ui.fragment

import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.utils.pickCarColor
import com.basic.dimoclub.utils.showDictItems

/** A dictionary option as the colour listeners name their lists. */
typealias DictOptionDTO = DictByCodeItem

/** Loads the options of the dictionary [type] (selectDictByCode) into [callback]. */
fun DictByCodeViewModel.loadDictOptions(type: String, callback: (Result<DictByCode>) -> Unit) =
    selectDictByCode(type, callback)

/** The plate colour options go to FirstDictOptionsCallback, which sets the plate colour. */
typealias CategoryDictLoadCallback = FirstDictOptionsCallback
typealias PlateColorPickerDictCallback = FirstDictOptionsCallback
/**
 * The model callback name is this same class, so it behaves exactly like BrandDictLoadCallback.
 */
typealias ModelDictLoadCallback = BrandDictLoadCallback

/**
 * Car colour options loaded: [dictList] is refilled and the options are shown; the pick sets the
 * colour label and carColor. On failure a short toast is shown instead.
 */
class BrandDictLoadCallback(
    private val dictList: ArrayList<DictOptionDTO>,
    private val fragment: VehicleInfoFragment
) : (Result<DictByCode>) -> Unit {

    /**
     * The list is passed by reference, so the caller's dictList sees the refilled items; on
     * failure showDictItems only toasts and leaves the list as it was.
     */
    override fun invoke(result: Result<DictByCode>) = fragment.showDictItems(result, dictList, fragment::pickCarColor)
}
