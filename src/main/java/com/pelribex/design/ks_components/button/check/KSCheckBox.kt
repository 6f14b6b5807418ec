package com.pelribex.design.ks_components.button.check

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.pelribex.posty.R

/**
 * 체크박스 엘리먼트 컴포넌트
 * KS Check Box Element Component
 */
open class KSCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ksCheckBoxStyle
) : AppCompatCheckBox(
    context,
    attrs,
    defStyleAttr
)
