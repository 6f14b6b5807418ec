/*
 * Reacts to a checkbox change according to type. With type 0 the target, cast to LogViewer,
 * re-runs its log filter. With any other type the target is cast to ZProductCardThumbnail and
 * receives createDimmedImageView with SelectedColorRes when checked, or null when unchecked. A
 * target of the wrong class makes the cast throw.
 */
package logging

import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.product.card.SelectedColorRes
import com.pelribex.design.z_components.product.base.ZProductCardThumbnail

internal class CheckedChangeListener(private val target: ConstraintLayout, private val type: Int): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        when(type) {
            0 -> {
                (target as LogViewer).applyFilter()
            }

            else -> {
                val castTarget = (target as ZProductCardThumbnail)
                castTarget.createDimmedImageView(if(isChecked) SelectedColorRes else null)
            }
        }
    }
}
