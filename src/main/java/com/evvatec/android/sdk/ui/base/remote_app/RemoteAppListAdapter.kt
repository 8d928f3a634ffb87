/*
 * Fills a RecyclerView from the view model's remoteAppList LiveData. It reads the LiveData's
 * current value each time it counts or binds rows and keeps no copy of its own. It does not
 * observe the list, so whoever owns it must call notifyDataSetChanged when the list changes. Each
 * row uses one layout, and the view holder fills it with the icon, app name and package id.
 */
package com.evvatec.android.sdk.ui.base.remote_app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvatec.android.sdk.ui.kb.R

class RemoteAppListAdapter(private val viewModel: RemoteAppReportDialogViewModel) :
    RecyclerView.Adapter<RemoteAppListAdapter.RemoteAppListViewHolder>() {
    override fun getItemCount(): Int {
        // Before any list is set the value is null, so the adapter reports zero rows.
        val value = viewModel.remoteAppList.value
        return value?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the single layout id as its view type, so onCreateViewHolder can
        // inflate that layout straight from the type.
        return R.layout.layout_remote_app_item
    }

    override fun onBindViewHolder(holder: RemoteAppListViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.layout_remote_app_item -> {
                // getOrNull leaves the holder unbound if the list has become shorter than the
                // count taken earlier.
                viewModel.remoteAppList.value?.getOrNull(position)?.also { item ->
                    holder.bindRemoteAppItem(item)
                }
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteAppListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.layout_remote_app_item -> {
                val view = inflater.inflate(R.layout.layout_remote_app_item, parent, false)
                RemoteAppListViewHolder(view)
            }

            else -> throw IllegalArgumentException()
        }
    }


    class RemoteAppListViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bindRemoteAppItem(item: RemoteAppReportDialogViewModel.RemoteAppItem) {
            view.findViewById<ImageView>(R.id.thumbnail).setImageDrawable(item.appIcon)
            view.findViewById<TextView>(R.id.app_name).apply {
                text = item.appName
            }
            view.findViewById<TextView>(R.id.package_id).apply {
                text = item.packageId
            }
        }
    }
}
