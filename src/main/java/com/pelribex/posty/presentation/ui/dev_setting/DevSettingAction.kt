package com.pelribex.posty.presentation.ui.dev_setting

/**
 * Dev Setting Action
 * 클릭 이벤트 콜백시 onClick(view: View, item: Any)의 item에 전달 된다.
 */
sealed class DevSettingAction {

    companion object {
        /**
         * 텍스트를 클립보드에 복사한다.
         */
        @JvmStatic
        fun copyToClipboard(text: String) = CopyToClipboard(text)

        /**
         * Always returns the same singleton the listener compares against.
         */
        @JvmStatic
        fun saveDevEnvName() = SaveDevEnvName
    }

    /**
     * Copy To Clipboard
     * 클립보드 공유
     */
    data class CopyToClipboard(val text: String) : DevSettingAction()
}
