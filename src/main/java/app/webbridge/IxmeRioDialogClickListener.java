/*
 * Forwards each dialog click, with the dialog and button index unchanged, to IxmeRio.a() when the
 * constructor's mode is 0 and to IxmeRio.c() for any other mode.
 */
package app.webbridge;

import android.content.DialogInterface;

import cloud.ixmerio.sdk.IxmeRio;

public final class IxmeRioDialogClickListener implements DialogInterface.OnClickListener {
	public final int mode;

	public IxmeRioDialogClickListener(int i9) {
		this.mode = i9;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i9) {
		int i10 = this.mode;
		if (i10 == 0) {
			IxmeRio.a(dialogInterface, i9);
		} else {
			IxmeRio.c(dialogInterface, i9);
		}
	}
}
