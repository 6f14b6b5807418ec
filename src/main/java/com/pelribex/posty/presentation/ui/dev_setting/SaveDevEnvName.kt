/*
 * Singleton action with no data, which the listener matches by equality.
 */
package com.pelribex.posty.presentation.ui.dev_setting

object SaveDevEnvName : DevSettingAction()
