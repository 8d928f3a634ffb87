/*
 * Shows a dialog that cannot be cancelled and lists the apps passed in the fragment's "result"
 * argument. The list lives in a view model built by a local factory and reaches the screen through
 * the adapter. onCreate loads the list into the view model. onViewCreated wires up the
 * RecyclerView and observes the list, dismissing the dialog once the list is empty. The window
 * size is worked out again from the display on every resume and configuration change. The confirm
 * button finishes the activity and ends the process, and any dismissal clears the shared isShowing
 * flag.
 */
package com.evvatec.android.sdk.ui.base.remote_app

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialog
import com.evvatec.android.sdk.ui.kb.R

import java.util.concurrent.atomic.AtomicBoolean

class RemoteAppReportDialog : DialogFragment() {

    private val viewModelFactory by lazy {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // The factory builds only this view model type, using the fragment's context.
                // create is reached from onCreate, when the fragment is attached, so
                // requireContext succeeds.
                return if (modelClass.isAssignableFrom(RemoteAppReportDialogViewModel::class.java)) {
                    val context = requireContext()
                    RemoteAppReportDialogViewModel(
                        context
                    )
                            as T
                } else {
                    throw IllegalArgumentException()
                }
            }
        }
    }

    private lateinit var dialogSize: Point

    private lateinit var remoteAppListAdapter: RemoteAppListAdapter

    private var alertProceedDialog: AlertDialog? = null

    private lateinit var remoteAppReportDialogViewModel: RemoteAppReportDialogViewModel

    /**
     * Takes the display size and subtracts 24 dp from the width and 126 dp from the height. For
     * example, a display 1080 px wide at density 3 loses 72 px, leaving 1008. If the window,
     * window manager or display is null, it falls back to a fixed 500 by 1200 pixels.
     */
    private fun _getDialogSize(): Point {
        val point = Point()
        dialog?.window?.apply {
            windowManager?.apply {
                defaultDisplay?.apply {
                    getSize(point)
                    point.x = (point.x - dpToPixels(24f)).toInt()
                    point.y = (point.y - dpToPixels(126f)).toInt()

                    return Point(point.x, point.y)
                }
            }
        }
        return Point(500, 1200)
    }

    private fun dpToPixels(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, requireContext().resources.displayMetrics)
    }

    private fun refreshLayout() {
        dialogSize = _getDialogSize()
        dialog?.window?.setLayout(dialogSize.x, dialogSize.y)
        alertProceedDialog?.window?.setLayout(dialogSize.x, dialogSize.y)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteAppReportDialogViewModel =
            ViewModelProvider(this, viewModelFactory).get(RemoteAppReportDialogViewModel::class.java)
        // A missing arguments bundle or a missing "result" key gives an empty list. The observer
        // in onViewCreated then dismisses the dialog straight away.
        val result = arguments?.getParcelableArrayList<RemoteAppResult>("result")?.toList() ?: emptyList()
        remoteAppReportDialogViewModel.apply {
            setRemoteAppList(result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and taps outside the dialog do not dismiss it. It closes only when the list
        // empties or when the confirm button ends the process.
        isCancelable = false
        dialog?.also {
            // The no-title feature is requested here, before the dialog's content view is set,
            // because requestFeature fails after that point.
            it.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return inflater.inflate(R.layout.dialog_remote_report, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the companion flag, which every instance shares, whatever caused the dismissal.
        isShowing.set(false)
    }

    override fun onResume() {
        super.onResume()
        // By the time of resume the dialog window exists, so the computed size can be applied to
        // it.
        refreshLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        remoteAppListAdapter = RemoteAppListAdapter(remoteAppReportDialogViewModel)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@RemoteAppReportDialog.context)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = remoteAppListAdapter
        }

        requireView().findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            requireActivity().finish()
            System.exit(0)
        }

        // Close the dialog once no apps are left to report
        remoteAppReportDialogViewModel.remoteAppList.observe(viewLifecycleOwner) { remoteAppList ->
            remoteAppListAdapter.notifyDataSetChanged()
            if (remoteAppList.isNullOrEmpty()) {
                dismiss()
            }
        }
    }

    companion object {
        var isShowing = AtomicBoolean(false)
    }
}
