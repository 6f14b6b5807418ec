/*
 * Supplies Java-callable static handlers for content card clicks and actions, and their bodies
 * ignore every argument and do nothing.
 */
package app.braze.cards

import android.content.Context
import com.braze.models.cards.Card
import com.braze.ui.actions.IAction
import com.braze.ui.contentcards.listeners.IContentCardsActionListener

/**
 * Default no-op handlers for content card actions.
 */
object ContentCardActions {
  @JvmStatic
  fun notifyCardClicked(listener: IContentCardsActionListener?, context: Context, card: Card) {}
  /**
   * Always returns false, whatever listener, card or action is passed, including null.
   */
  @JvmStatic
  fun dispatchAction(
    listener: IContentCardsActionListener?,
    context: Context,
    card: Card,
    action: IAction?
  ): Boolean = false
}
