/*
 * Shows a non-cancelable dialog listing the FakeAppResult items passed in its arguments under
 * "result", backed by a DangerReportDialogViewModel that holds the list. The view model's
 * dangerAppList LiveData refreshes the RecyclerView adapter, and when the list becomes empty the
 * dialog reports no remaining apps and closes itself. Remove events from the view model open the
 * system uninstaller, and a successful result is passed back to the view model. Confirming while
 * apps remain opens a second proceed dialog whose ignore-today toggle and confirm button pass the
 * result to the listener set through onConfirm.
 */
package com.evvatec.android.sdk.ui.base.fake_app

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.ui.base.FakeFinderSupportSharedPreference
import com.evvatec.android.sdk.ui.kb.R

import java.util.concurrent.atomic.AtomicBoolean

class DangerReportDialog : DialogFragment() {

    companion object {
        private const val REQUEST_CODE_REMOVE_PACKAGE = 0

        /**
         * Shared by all instances; this class only clears it, in onDismiss.
         */
        var isShowing = AtomicBoolean(false)
    }

    private lateinit var dangerReportDialogViewModel: DangerReportDialogViewModel
    private lateinit var dangerAppListAdapter: DangerAppListAdapter

    /**
     * Set through onConfirm; while it is null, confirmations are dropped by the safe-call invokes.
     */
    private var onConfirmListener: ((isIgnoreToday: Boolean, remainDangerAppList: List<FakeAppResult>) -> Unit)? = null
    /**
     * Written by refreshLayout, which onResume runs, and read by showAlertDialog to size the
     * proceed dialog.
     */
    private lateinit var dialogSize: Point
    private var alertProceedDialog: AlertDialog? = null

    /**
     * Toggled by the proceed dialog's checkbox row and kept across reopenings of that dialog
     * within this fragment.
     */
    private val isIgnoreToday = AtomicBoolean(false)

    /**
     * Lazy, so requireContext runs only when onCreate first asks for the view model, while the
     * fragment is attached.
     */
    private val viewModelFactory by lazy {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(DangerReportDialogViewModel::class.java))
                    return DangerReportDialogViewModel(requireContext()) as T

                // Any class other than DangerReportDialogViewModel is rejected.
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Display size minus margins of 24dp in width and 126dp in height; at density 3 a 1080x2340
     * display gives 1008x1962. Without a reachable window or display, it falls back to 500x1200
     * pixels.
     */
    private fun _getDialogSize(): Point {
        dialog?.window?.windowManager?.defaultDisplay?.also { disPlay ->
            return Point().also { size ->
                disPlay.getSize(size)
                size.x = (size.x - dpToPixels(24f)).toInt()
                size.y = (size.y - dpToPixels(126f)).toInt()
            }
        }

        return Point(500, 1200)
    }

    /**
     * Scales by the display density, so 24dp is 48px at density 2.0.
     */
    private fun dpToPixels(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    // Looks up a resource id by its field name via reflection; -1 if it cannot be found.
    private fun getResId(resName: String, c: Class<*>): Int {
        return try {
            val idField = c.getDeclaredField(resName)
            // For a static field, getInt ignores its object argument.
            idField.getInt(idField)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Gives the report and any proceed dialog the same size, so rotating the device resizes both.
     */
    private fun refreshLayout() {
        dialogSize = _getDialogSize()
        dialog?.window?.setLayout(dialogSize.x, dialogSize.y)
        alertProceedDialog?.window?.setLayout(dialogSize.x, dialogSize.y)
    }

    private fun removePackage(packageId: String) {
        Uri.parse("package:$packageId").also { packageURI ->
            val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI).putExtra(Intent.EXTRA_RETURN_RESULT, true)
            startActivityForResult(intent, REQUEST_CODE_REMOVE_PACKAGE)
        }
    }

    /**
     * Builds a new proceed dialog on each call; any exception while building it dismisses the
     * whole report.
     */
    private fun showAlertDialog() {
        try {
            val alertProceedDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_alert_proceed, null)
            val alertDialogBuilder = AlertDialog.Builder(requireContext()).apply {
                setCancelable(false)
            }
            alertProceedDialog = alertDialogBuilder.create()

            alertProceedDialogView.findViewById<ConstraintLayout>(R.id.checkbox_ignore_today).apply {
                setOnClickListener {
                    // Flips the flag, then swaps the checkbox image, which is looked up by
                    // drawable name at runtime.
                    isIgnoreToday.set(isIgnoreToday.get().not())

                    if (isIgnoreToday.get())
                        alertProceedDialogView.findViewById<ImageView>(R.id.checkbox_box).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                getResId(
                                    "__fake_finder_support_lib_ic_checkbox_active",
                                    R.drawable::class.java
                                )
                            )
                        )
                    else
                        alertProceedDialogView.findViewById<ImageView>(R.id.checkbox_box).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                getResId(
                                    "__fake_finder_support_lib_ic_checkbox_inactive",
                                    R.drawable::class.java
                                )
                            )
                        )
                }
            }

            alertProceedDialogView.findViewById<TextView>(R.id.btn_confirm).apply {
                setOnClickListener {
                    // The ignored date is stored only when the box is checked.
                    if (isIgnoreToday.get())
                        FakeFinderSupportSharedPreference.setIgnoredDate()

                    // The remaining list comes from the view model's fakeAppResult.
                    onConfirmListener?.invoke(isIgnoreToday.get(), dangerReportDialogViewModel.fakeAppResult)
                    alertProceedDialog?.dismiss()
                    // Both dialogs close: first the proceed dialog, then the report.
                    dismiss()
                }
            }

            alertProceedDialogView.findViewById<TextView>(R.id.btn_cancel).apply {
                setOnClickListener {
                    // Cancel closes only the proceed dialog and leaves the report open.
                    alertProceedDialog?.dismiss()
                }
            }

            alertProceedDialog?.also {
                it.show()
                it.window?.setLayout(dialogSize.x, dialogSize.y)
                // Replaces the AlertDialog's default content with the inflated custom view.
                it.setContentView(alertProceedDialogView)
            }
        } catch (e: Exception) {
            dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_REMOVE_PACKAGE -> {
                // Any other result, such as the user cancelling the uninstall, leaves the list
                // unchanged.
                if (resultCode == Activity.RESULT_OK)
                    dangerReportDialogViewModel.packageRemoved()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        refreshLayout()
    }

    /**
     * Builder style: it returns this so that it can be chained before the dialog is shown.
     */
    fun onConfirm(listener: (isIgnoreToday: Boolean, remainDangerAppList: List<FakeAppResult>) -> Unit): DangerReportDialog {
        onConfirmListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dangerReportDialogViewModel =
            ViewModelProvider(this, viewModelFactory).get(DangerReportDialogViewModel::class.java)
        // Missing arguments or key give an empty list, which the observer in onViewCreated then
        // reports as confirm(false, []) and dismisses.
        dangerReportDialogViewModel.setDangerAppList(arguments?.getParcelableArrayList<FakeAppResult>("result")?.toList()
            ?: emptyList())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back, outside taps and similar gestures cannot close the report.
        isCancelable = false
        // Title removal is requested here, before the inflated view becomes the dialog's content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(R.layout.dialog_danger_report, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        isShowing.set(false)
    }

    override fun onResume() {
        super.onResume()

        refreshLayout()
        // Re-syncs on every resume, for example after returning from the uninstall screen.
        dangerReportDialogViewModel.syncAppList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An integer resource equal to 1 selects the alternate accent style: the title takes the
        // primary color and the underline is hidden.
        if (resources.getInteger(
                getResId(
                    "__fake_finder_support_lib_alert_accent_style",
                    R.integer::class.java
                )
            ) == 1
        ) {
            requireView().findViewById<TextView>(R.id.title_group2)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        getResId(
                            "__fake_finder_support_lib_primary",
                            R.color::class.java
                        )
                    )
                )
            requireView().findViewById<View>(R.id.accent_under_line).visibility = View.GONE
        }

        dangerAppListAdapter = DangerAppListAdapter(this@DangerReportDialog, dangerReportDialogViewModel)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = dangerAppListAdapter
        }

        requireView().findViewById<TextView>(R.id.btn_confirm).apply {
            setOnClickListener {
                // With a null list value the click does nothing; with an empty list it confirms
                // directly, without the proceed dialog.
                dangerReportDialogViewModel.dangerAppList.value?.also {
                    if (it.isNotEmpty())
                        showAlertDialog()
                    else {
                        onConfirmListener?.invoke(false, listOf())
                        dismiss()
                    }
                }
            }
        }

        dangerReportDialogViewModel.dangerAppList.observe(viewLifecycleOwner, Observer {
            // The adapter reads the view model itself, so any change rebinds every row.
            dangerAppListAdapter.notifyDataSetChanged()

            // When the last app is removed, the report closes itself, with ignore-today false and
            // no remaining apps.
            if (it == null || it.isEmpty()) {
                onConfirmListener?.invoke(false, listOf())
                dismiss()
            }
        })

        dangerReportDialogViewModel.invalidItemActionEvent.observe(
            viewLifecycleOwner,
            Event.Observer { event ->
                when (event) {
                    is DangerReportDialogViewModel.InvalidItemAction.Remove -> {
                        // Each Remove action launches the system uninstaller for its package.
                        removePackage(event.packageId)
                    }
                }
            }
        )
    }
}
