/*
 * A chat input field built on IxmeRioCommonEditText that turns off spelling suggestions. When
 * inflated with attributes, it also blocks the text-selection menu and caps input at three
 * wrapping lines.
 */
package cloud.ixmerio.sdk.common.chat

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import cloud.ixmerio.sdk.common.view.IxmeRioCommonEditText

internal class IxmeRioChatEditText : IxmeRioCommonEditText {
    constructor(context: Context) : super(context) {

    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The callback's onCreateActionMode returns false, so no copy or paste menu appears when
        // text is selected.
        customSelectionActionModeCallback = ActionModeCallback()
        setMaxLines(3)
        // Lets long text wrap, so the three-line limit applies instead of a single scrolling line.
        setHorizontallyScrolling(false)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun isSuggestionsEnabled(): Boolean {
        return false
    }

    /**
     * Suppresses the text selection action mode (copy, paste, ...).
     */
    class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean { return false }
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean { return false }
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean { return false }
        override fun onDestroyActionMode(mode: ActionMode) { }
    }

}
