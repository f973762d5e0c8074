/*
 * Shows a dialog previewing one BGTheme and returns that theme to the caller when the user taps
 * apply. The companion show puts the theme into the arguments bundle under "data" and keeps the
 * callback on the new instance. onCreate reads the theme back from the arguments, and
 * onViewCreated loads its preview with Glide and wires both buttons. The binding is inflated
 * lazily on first access, so the view returned by onCreateView is the one the later steps use.
 */
package app.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.DialogThemeBinding
import com.bumptech.glide.Glide
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.BGTheme

class BgThemeDialog : AppCompatDialogFragment() {
    /**
     * Read from the arguments in onCreate. When it is null, no preview loads and apply gets no
     * listener, so only close responds.
     */
    private var theme: BGTheme? = null
    /**
     * Set only by show and not stored in the arguments, so it exists only on the instance that
     * show created.
     */
    private var themeCallback: ((theme: BGTheme?) -> Unit)? = null
    private val binding by lazy { DialogThemeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theme = arguments?.getParcelable("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window's default background so that only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        theme?.let { data ->
            Glide.with(this)
                .load(data.preview)
                .into(binding.ivRatioBg)
            binding.btnApply.setOnClickListener {
                themeCallback?.invoke(data)
                dismissAllowingStateLoss()
            }
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(fm: FragmentManager, data: BGTheme?, callback: (theme: BGTheme?) -> Unit) {
            // A null theme shows no dialog, and the callback is never invoked.
            if (null == data) return
            try {
                val dialog = BgThemeDialog().also {
                    it.arguments = Bundle().also { bundle ->
                        bundle.putParcelable("data", data)
                    }
                    it.themeCallback = callback
                }
                // The tag is empty. Any Throwable from building or showing the dialog is caught
                // and printed, so the caller sees no error.
                dialog.show(fm, "")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
