/*
 * Exception made only through the invalid factories, since the constructor is private; the
 * no-argument factory uses a fixed Korean message.
 */
package com.pelribex.design.utils

class DesignSystemException private constructor(message: String) : Exception(message) {
    companion object {
        fun invalid(message: String): DesignSystemException {
            return DesignSystemException(message)
        }

        fun invalid(): DesignSystemException {
            return DesignSystemException("수정이 불가능 합니다.")
        }
    }
}
