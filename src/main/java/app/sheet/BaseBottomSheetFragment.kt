/*
 * Base for bottom-sheet dialogs: it applies the bottom-sheet theme in onCreate, attaches a
 * BottomSheetShowListener to each created dialog so the sheet's behavior is set once shown,
 * forwards cancel and dismiss to optional listeners, and sends a navigation log on each resume.
 */
package app.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.pelribex.posty.R.style as StyleResources
import app.log.NavigationLoggable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.posty.service.log.model.SceneName

abstract class BaseBottomSheetFragment: BottomSheetDialogFragment(), NavigationLoggable {
    /**
     * Both flags are read by BottomSheetShowListener when the dialog shows; as non-open vals set
     * to true, every subclass expands on show and stays hideable.
     */
    val expandOnShow: Boolean = true
    val hideable: Boolean = true

    var onCancelListener: DialogInterface.OnCancelListener? = null
    var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.BottomSheetDialogTheme)
    }

    override fun onResume() {
        super.onResume()
        sendAppNavigation()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The external dismiss listener runs before the superclass handles dismissal, while the
        // cancel listener runs after it.
        onDismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.onCancel(dialog)
    }

    //<editor-fold desc="NavigationLoggable">
    override var isNavigationLogSent = false

    override val sceneName: SceneName
        get() = SceneName.EMPTY
    //</editor-fold>
}
