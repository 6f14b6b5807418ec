package app.bootstrap

import f8.T_2

/**
 * OkHttp 빌더 확장 함수 - 빌더를 그대로 반환
 */
fun T_2.a_2.addStethoInterceptor(): T_2.a_2 {
    // Returns the receiver unchanged, so the call can sit in a builder chain without adding
    // anything.
    return this
}
