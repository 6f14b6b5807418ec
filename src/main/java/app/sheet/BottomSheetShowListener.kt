/*
 * Configures the sheet's BottomSheetBehavior when the dialog appears, reading expandOnShow and
 * hideable from the fragment that created it.
 */
package app.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelribex.posty.R.id as ResourceIds

class BottomSheetShowListener(private val dialog: Dialog, private val sheet: BaseBottomSheetFragment) : DialogInterface.OnShowListener {
	override fun onShow(di: DialogInterface?) {
		// The lookup happens in onShow, once the dialog's views exist and have been laid out.
		val bottomSheet = dialog.findViewById<View>(ResourceIds.design_bottom_sheet)
		val behavior = BottomSheetBehavior.from(bottomSheet)
		if (sheet.expandOnShow) {
			behavior.state = BottomSheetBehavior.STATE_EXPANDED
		}
		// The collapsed state stays reachable, so dragging down from expanded can stop at the peek
		// height.
		behavior.skipCollapsed = false
		behavior.isHideable = sheet.hideable
		// A sheet that cannot be hidden peeks at its full height
		if (!sheet.hideable) {
			behavior.peekHeight = bottomSheet.height
		}
	}
}
