/*
 * A plain holder: setHeight overwrites, getHeight reads, and the value lasts as long as the
 * ViewModel.
 */
package viewmodel

import androidx.lifecycle.ViewModel

/** The soft keyboard's last measured height, kept across configuration changes (0 = unknown). */
class KeyboardViewModel : ViewModel() {

    private var height = 0

    fun getHeight() = height

    fun setHeight(height: Int) {
        this.height = height
    }
}
