package app.di

import org.koin.dsl.module

/**
 * 매퍼 분야 초기화
 */
val mapperModules =
    module {
    }
