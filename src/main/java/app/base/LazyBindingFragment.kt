/*
 * Runs loadData once per fragment instance, at the first moment the view exists and the fragment
 * is visible. Both onViewCreated and onResume try, so whichever runs first with a visible view
 * triggers it.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class LazyBindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    val binding get() = _binding!!

    private var viewCreated = false
    private var firstLoad = true

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // firstLoad is not reset here, so a recreated view does not load again.
        viewCreated = false
    }

    override fun onResume() {
        super.onResume()
        loadIfVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewCreated = true
        loadIfVisible()
    }

    // loads data once, the first time the created view is visible
    fun loadIfVisible() {
        // isVisible also requires the fragment to be added and not hidden.
        if (!isVisible) return
        if (!viewCreated) return
        if (!firstLoad) return

        firstLoad = false
        loadData()
    }

    /**
     * 真正加载数据
     */
    abstract fun loadData()

    open fun onVisible() {}
}
