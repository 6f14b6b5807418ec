package cloud.ixmerio.sdk.common.utils

import app.eldania.ParcelCompat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray

import androidx.annotation.Keep

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonAuth

@Keep
internal class IxmeRioDataSaver {

    companion object {
        /**
         * restore auth data
         *
         * @param extras bundle holding the auth data
         */
        @JvmStatic
        public fun onCreate(extras: Bundle?) {
            extras ?: return
            IxmeRioCommon.auth =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelCompat.getIxmeRioAuth(extras) as IxmeRioCommonAuth?
            } else {
                extras.getParcelable(EXTRA_SHOP_LIVE_AUTH_PARCELABLE)
            }

        }
        /**
         * store auth data
         *
         * @param outState bundle to write the auth data to
         */
        @JvmStatic
        public fun onSaveInstanceState(outState: Bundle?) {
            outState ?: return
            outState.putParcelable(EXTRA_SHOP_LIVE_AUTH_PARCELABLE, IxmeRioCommon.auth)
        }
        /**
         * restore auth data
         *
         * @param savedInstanceState bundle holding the auth data
         */
        @JvmStatic
        public fun onRestoreInstanceState(savedInstanceState: Bundle?) {
            savedInstanceState ?: return
            IxmeRioCommon.auth =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelCompat.getIxmeRioAuth(savedInstanceState) as IxmeRioCommonAuth?
            } else {
                savedInstanceState.getParcelable(EXTRA_SHOP_LIVE_AUTH_PARCELABLE)
            }
        }

        /**
         *  restore auth data
         * @param container SparseArray<Parcelable>
         */
        @JvmStatic
        public fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
            container?:return
            // auth is kept under a fixed key in the container
            IxmeRioCommon.auth = container.get(-875215679) as? IxmeRioCommonAuth
        }

        /**
         *  store auth data
         * @param container SparseArray<Parcelable>
         */
        @JvmStatic
        public fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
            container?:return
            container.put(-875215679, IxmeRioCommon.auth)
        }

        private const val EXTRA_SHOP_LIVE_AUTH_PARCELABLE = "extra_shop_live_auth_parcelable"

    }
}
