/*
 * Shows a Material alert dialog that lists the device's launchable installed apps, led by a
 * default entry, and reports the picked app to a listener as a "package/class" string. show()
 * builds the view and adapter, then wires the click, show and dismiss handlers. Showing the dialog
 * reveals a progress bar and starts a coroutine that reads and sorts the apps on the IO dispatcher
 * and submits them to the ListAdapter. The first adapter update after that hides the progress bar.
 * A click reports the item and dismisses the dialog, and any dismissal cancels the coroutine
 * scope.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.databinding.AppChooserDialogBinding
import app.databinding.AppItemBinding
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.base.helpers.ClickListener
import com.cydanex.lab.radar.weather.forecast.apps.util.TextEquality

internal class AppChoiceDialogBuilder(private val context: Context) {
    private var listener: OnItemSelectedListener? = null

    /**
     * A SupervisorJob on the main dispatcher. It is cancelled on dismiss and never recreated, so
     * after dismissal this builder launches no further loading.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Both lateinit fields are set only by buildView, so anything touching them must run after
     * show() has called it.
     */
    private lateinit var mAdapter: AppListAdapter

    private lateinit var binding: AppChooserDialogBinding

    private fun buildView(): View {
        binding = AppChooserDialogBinding.inflate(LayoutInflater.from(context))
        // The list is at least as tall as the display, so the dialog takes that height while the
        // list is still empty and loading.
        binding.recyclerView.minimumHeight = context.resources.displayMetrics.heightPixels
        mAdapter = AppListAdapter(ItemDiffCallback())

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AppChoiceDialogBuilder.context)
            adapter = this@AppChoiceDialogBuilder.mAdapter
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    this@AppChoiceDialogBuilder.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // This empty submission happens before show() registers its data observer, so it cannot
        // hide the progress bar; only the later app list update does.
        mAdapter.submitList(emptyList())


        return binding.root

    }


    /**
     * Returns the builder so the call can be chained before show(). With a null listener, a
     * selection only dismisses the dialog.
     */
    fun setOnItemSelectedListener(listener: OnItemSelectedListener?): AppChoiceDialogBuilder {
        this.listener = listener
        return this
    }


    fun show() {
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.abc_activitychooserview_choose_application)
            .setCancelable(true)
            .setView(buildView())
            .setNegativeButton(
                android.R.string.cancel
            ) { dialogInterface, _ -> dialogInterface.cancel() }
            .create()

        // Loading starts only once the dialog is on screen, not when it is built.
        dialog.setOnShowListener { ifaceDialog ->
            revealList(ifaceDialog)

        }

        // Dismissal covers the cancel button, back or outside touch, and a selection, so every way
        // of closing the dialog stops an unfinished load.
        dialog.setOnDismissListener { ifaceDialog ->
            scope.cancel()

        }

        // This needs the created dialog, which exists only at this point, so it can dismiss after
        // reporting the selection.
        mAdapter.clickListener = object : ClickListener<AppInfoItem>() {
            override fun onClick(view: View, item: AppInfoItem, position: Int) {
                listener?.onItemSelected(item.componentName)
                dialog.dismiss()
            }
        }

        // Only the first onChanged or range insert hides the progress bar. The observer then
        // unregisters itself, so later list changes do not touch it.
        mAdapter.registerAdapterDataObserver(
            object : AdapterDataObserver() {
                override fun onChanged() {
                    binding.progressBar.visibility = View.GONE
                    mAdapter.unregisterAdapterDataObserver(this)
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    binding.progressBar.visibility = View.GONE
                    mAdapter.unregisterAdapterDataObserver(this)
                }
            }
        )

        dialog.show()
    }

    private fun revealList(dialog: DialogInterface) {
        binding.progressBar.visibility = View.VISIBLE
        updateAppsList()
    }

    private fun updateAppsList() {
        scope.launch(Dispatchers.IO) {
            // Flags 0 requests no extra metadata. The result is then sorted by the display name
            // the package manager reports.
            val packages = context.packageManager.getInstalledApplications(0)
            Collections.sort(
                packages,
                ApplicationInfo.DisplayNameComparator(
                    context.packageManager
                )
            )
            val itemList: MutableList<AppInfoItem> = ArrayList(packages.size)

            // The first row has only a label. With no package or class, its componentName is null,
            // which is what the listener receives for it.
            run {
                val item = AppInfoItem().apply {
                    this.label = context.getString(R.string.str_nl_summary_default)
                }
                itemList.add(item)
            }

            for (info in packages) {
                // Packages without a launch intent, or whose intent names no component, are left
                // out, so only launchable apps are listed.
                val savedIntent = context.packageManager.getLaunchIntentForPackage(info.packageName)
                if (savedIntent == null)
                    continue
                val component = savedIntent.component ?: continue

                var i: Drawable? = null
                val label = context.packageManager.getApplicationLabel(info).toString()
                // A missing activity leaves the icon null instead of aborting the whole list.
                try {
                    i = context.packageManager.getActivityIcon(component)
                } catch (e: PackageManager.NameNotFoundException) {
                }

                val item = AppInfoItem().apply {
                    this.label = label
                    this.packageName = info.packageName
                    this.className = component.className
                    this.icon = i
                }
                itemList.add(item)
            }

            mAdapter.submitList(itemList)
        }
    }


    /**
     * A mutable row model; a default-constructed item has every field null.
     */
    class AppInfoItem() {
        var label: String? = null
        var packageName: String? = null
        var className: String? = null
        var icon: Drawable? = null


        /**
         * Null unless both names are set. For package a.b and class a.b.Main it yields
         * "a.b/a.b.Main", with Locale.ROOT keeping the format independent of the device locale.
         */
        val componentName: String?
            get() = if (packageName == null || className == null) null else String.format(
                Locale.ROOT,
                "%s/%s",
                packageName,
                className
            )

        /**
         * Compares icon, label, package and class. hashCode mixes the same four fields with a
         * factor of 31, so equal items hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val item = other as AppInfoItem
            if (icon != item.icon) return false
            if (label != item.label) return false
            if (packageName != item.packageName) return false
            return if (className != null) className == item.className else item.className == null
        }

        override fun hashCode(): Int {
            var result = if (icon != null) icon.hashCode() else 0
            result = 31 * result + if (label != null) label.hashCode() else 0
            result = 31 * result + if (packageName != null) packageName.hashCode() else 0
            result = 31 * result + if (className != null) className.hashCode() else 0
            return result
        }
    }


    class AppListAdapter : ListAdapter<AppInfoItem, AppListAdapter.ViewHolder> {

        var clickListener: ClickListener<AppInfoItem>? = null

        constructor(diffCallback: DiffUtil.ItemCallback<AppInfoItem>) : super(diffCallback)

        constructor(config: AsyncDifferConfig<AppInfoItem>) : super(config)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val infoItem = getItem(position)
            holder.bind(infoItem)


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = AppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding.root)
        }

        internal inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * The view must come from AppItemBinding.inflate, as in onCreateViewHolder; otherwise
             * getBinding returns null and the !! throws.
             */
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(itemView)!! as AppItemBinding

            init {
                itemView.isClickable = true
            }

            /**
             * Rebinding replaces the click handler, so a recycled view reports its current item.
             * The click goes to the adapter's clickListener set in show().
             */
            fun bind(it: AppInfoItem) {
                binding.listener = it
                itemView.setOnClickListener { view ->

                    clickListener?.onClick(view, it, itemViewType)

                }
            }


        }
    }

    internal class ItemDiffCallback : DiffUtil.ItemCallback<AppInfoItem>() {
        /**
         * Rows are the same app when their package and class names match; content equality is
         * delegated to TextEquality on the whole items.
         */
        override fun areItemsTheSame(oldItem: AppInfoItem, newItem: AppInfoItem): Boolean {
            return TextEquality.areEqual(
                oldItem.packageName,
                newItem.packageName
            ) && TextEquality.areEqual(oldItem.className, newItem.className)
        }

        override fun areContentsTheSame(oldItem: AppInfoItem, newItem: AppInfoItem): Boolean {
            return TextEquality.areEqual(oldItem, newItem)
        }
    }

    /**
     * Receives the "package/class" string of the chosen row, or null for the leading default
     * entry.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(componentName: String?)
    }

}
