/*
 * Shows a dialog that previews a NotificationModel's image and hands the model back through a
 * callback when apply is tapped. The companion launcher puts the model into the fragment arguments
 * and stores the callback in a field. onCreate reads the model back, and onViewCreated binds the
 * image and both buttons.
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
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.NotificationModel

class NotificationPreviewDialog: AppCompatDialogFragment() {

    /**
     * Inflated on first access and reused, so onCreateView and onViewCreated share one view tree.
     */
    private val binding: DialogThemeBinding by lazy { DialogThemeBinding.inflate(layoutInflater) }
    private var listener: ((NotificationModel) -> Unit)? = null

    companion object Launcher {

        fun show(
            fragmentManager: FragmentManager,
            model: NotificationModel?,
            callback: ((NotificationModel) -> Unit)
        ) {
            // A null model shows no dialog and never invokes the callback.
            if(model == null) return
            // Any exception while building or showing the dialog is printed, not rethrown.
            runCatching {
                NotificationPreviewDialog().apply {
                    // The "data" key must match the key read in onCreate.
                    arguments = Bundle().also { bundle -> bundle.putParcelable("data", model) }
                    listener = callback
                }.show(fragmentManager, "")
            }.onFailure { it.printStackTrace() }
        }
    }

    private var notification: NotificationModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notification = arguments?.getParcelable<NotificationModel>("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a model, the apply button gets no click listener, while close still dismisses.
        notification?.run {
            Glide.with(this@NotificationPreviewDialog).load(preview).into(binding.ivRatioBg)
            binding.btnApply.setOnClickListener {
                // Inside run, this is the model read from the arguments, so the callback receives
                // it.
                listener?.invoke(this)
                dismissAllowingStateLoss()
            }
        }
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
    }

}
