package app.webbridge;

import com.pelribex.posty.R;

/** Style ids of the live SDK, copied from R.style when the class initializes. */
public abstract class StyleIds {

    public static int ixmerio_chat_input_dialog_popup_style = R.style.ixmerio_chat_input_dialog_popup_style;
}
