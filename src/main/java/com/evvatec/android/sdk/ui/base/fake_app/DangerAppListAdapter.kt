/*
 * Shows the danger-app entries from the view model's dangerAppList in a RecyclerView, reading the
 * list's current value for both the item count and each bind. There is only one view type: the
 * danger-app item layout, whose layout id also serves as the view type, and any other type throws.
 * Tapping a row asks the view model to remove that package.
 */
package com.evvatec.android.sdk.ui.base.fake_app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.evvatec.android.sdk.ui.kb.R

internal class DangerAppListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DangerReportDialogViewModel
) : RecyclerView.Adapter<DangerAppListAdapter.DangerAppListViewHolder>() {
    class DangerAppListViewHolder(
        private val view: View,
        private val viewModel: DangerReportDialogViewModel
    ) : RecyclerView.ViewHolder(view) {
        fun bindDangerAppItem(item: DangerReportDialogViewModel.DangerAppItem) {
            // Removal goes through the view model by package id; this adapter does not change its
            // own data here.
            view.setOnClickListener {
                viewModel.removePackage(item.packageId)
            }

            view.findViewById<ImageView>(R.id.thumbnail).setImageDrawable(item.appIcon)
            view.findViewById<TextView>(R.id.app_name).text = item.appName
            view.findViewById<TextView>(R.id.package_id).text = item.packageId
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are shown until the view model holds a value.
        return viewModel.dangerAppList.value?.size ?: 0
    }

    /**
     * The layout id itself is the view type, so onCreateViewHolder can inflate it directly.
     */
    override fun getItemViewType(position: Int): Int = R.layout.layout_danger_app_item

    override fun onBindViewHolder(holder: DangerAppListViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.layout_danger_app_item -> {
                // getOrNull leaves the holder unbound if the list shrank after the count was
                // taken, rather than throwing.
                viewModel.dangerAppList.value
                    ?.getOrNull(position)
                    ?.let {
                        holder.bindDangerAppItem(it)
                    }
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DangerAppListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.layout_danger_app_item -> DangerAppListViewHolder(
                layoutInflater.inflate(
                    R.layout.layout_danger_app_item, parent, false
                ), viewModel
            )

            else -> throw IllegalArgumentException()
        }
    }
}
