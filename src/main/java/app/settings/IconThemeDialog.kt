/*
 * Shows a dialog previewing one IconTheme and passes it to the caller's callback when apply is
 * tapped. show stores the theme in the arguments under "data" and sets the callback directly on
 * the instance. onCreate restores the theme from the arguments, and onViewCreated loads its
 * preview into the shared DialogThemeBinding layout. Both buttons end with
 * dismissAllowingStateLoss.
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
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconTheme

class IconThemeDialog : AppCompatDialogFragment() {
    /**
     * Stays null if the arguments lack "data". In that case the preview stays empty and apply does
     * nothing.
     */
    private var theme: IconTheme? = null
    /**
     * Held only in memory on the instance created by show. It is not placed in the bundle.
     */
    private var themeCallback: ((theme: IconTheme?) -> Unit)? = null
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
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preview loading and the apply listener both depend on a theme being present. Close is
        // wired regardless.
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
        fun show(fm: FragmentManager, data: IconTheme?, callback: (theme: IconTheme?) -> Unit) {
            // A null theme returns early, so no dialog appears and the callback never runs.
            if (data == null) return
            try {
                val dialog = IconThemeDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("data", data)
                    }
                    themeCallback = callback
                }
                // Shown with an empty tag. Failures are caught below and only printed.
                dialog.show(fm, "")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
