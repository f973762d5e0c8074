/*
 * Subclasses name the layout and read binding, which is null outside the view's lifetime.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.fragment.BaseFragment

/**
 * A fragment whose view is the data-bound layout [layoutId]; [binding] is set while the view
 * exists and bound to the view's lifecycle.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    var binding: T? = null
        private set

    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: T = DataBindingUtil.inflate(inflater, layoutId, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view's lifecycle owner rather than the fragment's stops LiveData in the layout
        // once the view is destroyed, even while the fragment lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        // Cleared before super, so the old view hierarchy is not held after this point. Subclasses
        // must treat binding as nullable.
        binding = null
        super.onDestroyView()
    }
}
