/*
 * Shows a modal dialog whose title and message come from the arguments set by the create
 * overloads, with buttons queued in memory before it is displayed. Callers create the fragment,
 * add buttons and an optional orientation, then call show. onCreateView inflates the binding, and
 * onViewCreated fills in the text and inflates one button view per queued entry, in insertion
 * order. Every button runs its own listener and then dismisses the dialog. Cancel and dismiss
 * events go to the optional listener fields after the base handling.
 */
package ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import app.activity.ActivityResultHost
import app.databinding.AlertDialogEmphasisButtonBinding
import app.databinding.AlertDialogLayoutBinding
import app.databinding.AlertDialogNormalButtonBinding

class SimpleDialogFragment : DialogFragment() {

  /**
   * One queued button: its style, label and optional click handler, read once in onViewCreated.
   */
  data class SimpleDialogButton(
    val type: ButtonType,
    val title: String,
    val listener: View.OnClickListener?
  )

  /**
   * Set in onCreateView, so it can only be used from then until the view is destroyed.
   */
  lateinit var binding: AlertDialogLayoutBinding

  /**
   * Buttons live in memory, not in the arguments, so they must be added before onViewCreated runs
   * and are not rebuilt if the fragment is recreated.
   */
  private val buttons = ArrayList<SimpleDialogButton>()
  var onDismissListener: DialogInterface.OnDismissListener? = null
  var onCancelListener: DialogInterface.OnCancelListener? = null
  /**
   * Null keeps the layout's own orientation; otherwise it holds a LinearLayout orientation
   * constant that onViewCreated applies.
   */
  private var buttonsOrientation: Int? = null

  /**
   * Adds straight into the button container, so it needs binding, which exists only after
   * onCreateView.
   */
  fun addCustomView(view: View) {
    binding.llButtonsLayout.addView(view)
  }
  fun addNormalButton(title: String, listener: View.OnClickListener? = null) {
    buttons.add(SimpleDialogButton(ButtonType.NORMAL, title, listener))
  }

  fun addEmphasisButton(title: String, listener: View.OnClickListener? = null) {
    buttons.add(SimpleDialogButton(ButtonType.EMPHASIS, title, listener))
  }

  fun setButtonsOrientation(orientation: Int) {
    buttonsOrientation = orientation
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.tvTitle.text = arguments?.getString(EXTRA_TITLE)
    binding.tvMessage.text = arguments?.getString(EXTRA_MESSAGE)
    binding.ivClose.apply {
      // The close icon shows only when the dialog is cancelable; tapping it cancels the dialog,
      // which reaches onCancel and then onDismiss.
      visibility = if (isCancelable) View.VISIBLE else View.GONE
      setOnClickListener { dialog?.cancel() }
    }
    for (button in buttons) {
      val (type, title, listener) = button
      when (type) {
        ButtonType.NORMAL -> {
          val buttonBinding = AlertDialogNormalButtonBinding.inflate(layoutInflater, binding.llButtonsLayout, true)
          buttonBinding.button.apply {
            text = title
            // The caller's listener runs first and the dialog dismisses afterwards; allowing state
            // loss lets a click after state save still close it.
            setOnClickListener { listener?.onClick(it); dismissAllowingStateLoss() }
          }
        }
        ButtonType.EMPHASIS -> {
          val buttonBinding = AlertDialogEmphasisButtonBinding.inflate(layoutInflater, binding.llButtonsLayout, true)
          buttonBinding.button.apply {
            text = title
            setOnClickListener { listener?.onClick(it); dismissAllowingStateLoss() }
          }
        }
      }
    }
    if(buttonsOrientation != null){
      binding.llButtonsLayout.orientation = buttonsOrientation!!
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = AlertDialogLayoutBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    onCancelListener?.onCancel(dialog)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismissListener?.onDismiss(dialog)
  }

  companion object {

    private const val EXTRA_TITLE = "EXTRA_TITLE"
    private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

    /**
     * Default tag used by show.
     */
    val TAG: String = SimpleDialogFragment::class.java.simpleName

    /**
     * Resolves both string resources through the activity, then delegates to the String overload.
     */
    inline fun create(callerActivity: Activity, @StringRes title: Int, @StringRes message: Int): SimpleDialogFragment {
      return create(callerActivity, callerActivity.getString(title), callerActivity.getString(message))
    }

    fun create(callerActivity: Activity, @StringRes title: Int, message: String): SimpleDialogFragment {
      return create(callerActivity, callerActivity.getString(title), message)
    }

    /**
     * Title and message go into the arguments bundle, so unlike the buttons they survive
     * recreation.
     */
    fun create(callerActivity: Activity, title: String, message: String): SimpleDialogFragment {
      return SimpleDialogFragment().apply {
        arguments = Bundle().apply {
          putString(EXTRA_TITLE, title)
          putString(EXTRA_MESSAGE, message)
        }
      }
    }
  }

  /**
   * Commits only when the activity is an ActivityResultHost, since that type supplies
   * supportFragmentManager; for any other activity nothing is shown.
   */
  fun show(activity: Activity, tag: String? = TAG) {
    if(activity is ActivityResultHost){
      activity.supportFragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
  }

}
