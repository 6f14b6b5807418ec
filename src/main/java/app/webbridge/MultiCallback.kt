package app.webbridge

import K3.r0_2
import T.d1_2
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.ixmerio.sdk.IxmeRio
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.pelribex.design.component.bottom_navigation.PostyBottomNavigation
import com.pelribex.posty.domain.model.Badge
import com.pelribex.posty.domain.model.MainTab
import com.pelribex.posty.presentation.ui.main.MainActivity
import design.R
import f3.I0_2
import f3.K0_2
import f3.P0_2
import f3.p1_2
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import listeners.TabClickListener
import logging.LogListener
import logging.LogViewer
import navigation.BottomNavigationTabView

// One callback object for several call sites; `kind` picks the behaviour where an interface is shared.
internal class MultiCallback(
    private val target: Any?,
    private val payload: Any?,
    private val kind: Int
) : LogListener, com.google.android.material.tabs.e_2, Q2.h_2, Z3.i_2, c3.a_2, b3.l_2, T.T_2,
    d4.C_2, d4.D_2
{
    override fun execute(): Any {
       return  ((target as a3.j_2).c as  b3.n_2).loadBatch(payload as T2.s_2)
    }

    //DefaultInAppMessageViewWrapper.n()
    override fun onApplyWindowInsets(
        view:View,
        windowInsetsCompat:d1_2
    ):d1_2{
        return DefaultInAppMessageViewWrapper.n(target as View,
            payload as DefaultInAppMessageViewWrapper,
            view,
            windowInsetsCompat)
    }

    // A null tab list or a position past its end leaves the tab unconfigured. Expects target to be
    // MainActivity and payload PostyBottomNavigation; other types throw ClassCastException.
    override fun onConfigureTab(tab: TabLayout.a_2, position: Int){
        val activity: MainActivity = target as MainActivity
        val list: List<MainTab>? = activity.viewModel.tabList.value
        val mainTab: MainTab? = (list ?: emptyList()).getOrNull(position)

        if (mainTab != null) {
            val tabView = BottomNavigationTabView(activity)
            // 0 is View.VISIBLE.
            tabView.ivIcon.visibility = 0
            val ivIcon: AppCompatImageView = tabView.ivIcon
            val iconUrl = mainTab.iconUrl
            h1.a_2.imageLoader(ivIcon.context).enqueue(s1.h_2.a_2(ivIcon.context).data(iconUrl).target(ivIcon).build())
            val badge: Badge? = mainTab.badge
            tabView.setIsBadgeVisible(badge?.shouldShow ?: false)
            tabView.setText(mainTab.title)
            tabView.setTextColor(R.color.posty_bottom_navigation_tint)
            tabView.setOnClickListener(TabClickListener(tab, tabView, 0, activity))
            tab.setCustomView(tabView)
            val posty: PostyBottomNavigation = payload as PostyBottomNavigation
            posty.updateTab(position, tabView)

        }
    }

    override fun onSchedule(e:java.lang.Exception) = DataTransportCrashlyticsReportSender.a(target as TaskCompletionSource<CrashlyticsReportWithSessionId>,
        payload as CrashlyticsReportWithSessionId,e)

    override fun create(rendererIndex: Int, trackGroup: r0_2, indices: IntArray?): List<Any> {
        val params = target as Z3.f_2
        // kind 3 expects payload to be an IntArray indexed by rendererIndex; every other kind
        // expects a String.
        when (kind) {
            3 -> {
                val support = (payload as IntArray)[rendererIndex]
                return Z3.d_2.g_2.createForTrackGroup(rendererIndex, trackGroup, params, indices, support)
            }
            else -> {
                return Z3.d_2.e_2.createForTrackGroup(rendererIndex, trackGroup, params, indices, payload as String)
            }
        }
    }

    override fun invoke(
        p1:Any?, p2:d4.r_2
    ){
        val listener: g3.f_2 = p1 as g3.f_2
        val events: g3.e_2 = g3.e_2(p2, (target as app.volume.B_2).e)
        (listener as app.volume.H_2).onEvents(payload as P0_2, events)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1:Any?){
        val listener = p1 as g3.f_2
        // Kinds 8 to 17 except 10 select the listener method; any other kind, 10 included, is
        // handled as a video size change and needs a payload of type e4.z_2.
        when (kind) {
            8 -> (listener as app.volume.H_2).onAudioAttributesChanged(target as g3.d_2, payload as h3.l_2)
            9 -> (listener as app.volume.H_2).onPlaybackParametersChanged(target as g3.d_2, payload as I0_2)
            11 -> (listener as app.volume.H_2).onCues(target as g3.d_2, payload as P3.e_2)
            12 -> (listener as app.volume.H_2).onAvailableCommandsChanged(target as g3.d_2, payload as K0_2)
            13 -> (listener as app.volume.H_2).onTrackSelectionParametersChanged(target as g3.d_2, payload as Z3.u_2)
            14 -> (listener as app.volume.H_2).onCues(target as g3.d_2, payload as List<Nothing>)
            15 -> (listener as app.volume.H_2).onTracksChanged(target as g3.d_2, payload as p1_2)
            16 -> (listener as app.volume.H_2).onDeviceInfoChanged(target as g3.d_2, payload as f3.r_2)
            17 -> (listener as app.volume.H_2).onMetadata(target as g3.d_2, payload as Metadata)
            else -> {
                val analyticsListener = listener as app.volume.H_2
                val eventTime = target as g3.d_2
                val videoSize = payload as e4.z_2
                analyticsListener.onVideoSizeChanged(eventTime, videoSize)
                // Both onVideoSizeChanged overloads receive the same event, the second with its
                // fields unpacked.
                analyticsListener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio)
            }
        }
    }

    override fun onClose(){
        (target as ConstraintLayout).removeView(payload as LogViewer)
        IxmeRio.setLogViewer(null as LogViewer?)
    }

    // Loads the stored events of a transport context and attaches their metadata.
    override fun apply(p1: Any?): Any {
        val database: SQLiteDatabase = p1 as SQLiteDatabase
        val eventStore = target as b3.n_2
        val list = ArrayList<b3.k_2>()
        val transportContext = payload as T2.s_2
        // With no context id, no events are queried and the list stays empty.
        val contextId: Long? = b3.n_2.e(database, transportContext)
        if (contextId != null) {
            b3.n_2.h(
                database.query(
                    "events",
                    arrayOf("_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                        "code", "inline"),
                    "context_id = ?",
                    arrayOf(contextId.toString()),
                    null, null, null,
                    (eventStore.d as b3.a_2).c.toString()
                ),
                Z2.a_2(eventStore, list, transportContext)
            )
        }
        val metadataByEvent = HashMap<Long, MutableSet<b3.m_2>>()
        // Builds an IN clause from the loaded ids, e.g. ids 4, 7 and 9 give "event_id IN (4,7,9)";
        // with no events it is "event_id IN ()".
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append(list[i].id)
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        builder.append(')')
        val cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"), builder.toString(),
            null, null, null, null)
        try {
            // Groups metadata rows by event id; one event can have many rows.
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = metadataByEvent[eventId]
                if (set == null) {
                    set = HashSet()
                    metadataByEvent[eventId] = set
                }
                set.add(b3.m_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close()
        }
        // Events without metadata are kept unchanged; the others are replaced in place, so list
        // order and ids are preserved.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val persistedEvent = iterator.next()
            if (!metadataByEvent.containsKey(persistedEvent.id)) {
                continue
            }
            val eventBuilder = persistedEvent.event.toBuilder()
            // HashSet iteration order is unspecified, so metadata is added in no fixed order.
            for (metadata in metadataByEvent[persistedEvent.id]!!) {
                eventBuilder.addMetadata(metadata.a, metadata.b)
            }
            iterator.set(b3.k_2.create(persistedEvent.id, persistedEvent.transportContext, eventBuilder.build()))
        }
        return list
    }

}
