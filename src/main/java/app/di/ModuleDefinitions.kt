package app.di

import W7.c1_2

import a8.T_2

import android.content.Context

import N0.b_2

import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioAnalytics

import kotlin.coroutines.CoroutineContext

object ModuleDefinitions {

    /**
     * Returns null even when a handler is present, and does nothing when IxmeRio.handler is null.
     */
    val handlePreviewUseCase = { context: Context, campaignKey: String ->
        IxmeRio.handler?.also {
            // The analytics source is set before handlePreview runs, so events raised during the
            // preview are tagged as SDK preview.
            IxmeRio.setFromForAnalytics(IxmeRioAnalytics.From.SDK_PREVIEW)
            it.handlePreview(context, campaignKey)
            IxmeRio.log(b_2.CALLBACK, "handlePreview >> campaignKey=$campaignKey")
        }
        null
    }

    val keepResult = { result: Boolean, _: CoroutineContext.Element -> result }

    val plusElement = { context: CoroutineContext, element: CoroutineContext.Element -> context + element }

    val mergeElement = { context: CoroutineContext, element: CoroutineContext.Element -> context + element }

    val toPair = { first: Any?, second: Any? -> first to second }

    val areEqual = { old: Any?, new: Any? -> old == new }

    val countElements = { count: Int, _: CoroutineContext.Element -> count + 1 }

    // Accumulates either the only thread context element itself or the number of such elements.
    val countThreadContextElements = { countOrElement: Any?, element: CoroutineContext.Element ->
        if (element is c1_2<*>) {
            val inCount = countOrElement as? Int ?: 1
            // A first match replaces the zero with the element itself; a later match counts it as
            // 1 and adds one. Starting at 0: element, then 2, then 3.
            if (inCount == 0) element else inCount + 1
        } else {
            countOrElement
        }
    }

    /**
     * Keeps the first match and ignores later ones.
     */
    val findThreadContextElement = { found: c1_2<*>?, element: CoroutineContext.Element ->
        found ?: element as? c1_2<*>
    }

    // Stores each thread context element together with the value it returns for the state's context.
    val updateThreadState = { state: T_2, element: CoroutineContext.Element ->
        if (element is c1_2<*>) {
            state.append(element, element.a(state.context))
        }
        state
    }
}
