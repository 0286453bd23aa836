/*
 * Implements ConnectivityHelper on top of Android's ConnectivityManager and an optional
 * TelephonyManager. The connection type comes from the active NetworkInfo on every read. Mobile
 * network types are classified into broadband or not and into generation labels. As a
 * BroadcastReceiver it turns CONNECTIVITY_ACTION broadcasts into connected or disconnected calls
 * on each entry of its listener list.
 */
package com.selbenex.common.networking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.ConnectivityListener
import java.util.ArrayList

/**
 * tm is nullable, so members that read it either check it for null first or force it.
 */
class NetworkManager internal constructor(private val cm: ConnectivityManager, private val tm: TelephonyManager?, private val wm: WifiManager) : BroadcastReceiver(), ConnectivityHelper {

	/**
	 * Throws when tm is null.
	 */
	val networkType: Int
		get() = tm!!.networkType

	/**
	 * This is true only when a TelephonyManager exists and the SIM reports SIM_STATE_READY.
	 */
	val isTelephonyEnabled: Boolean
		get() = tm != null && tm.simState == TelephonyManager.SIM_STATE_READY

	private val listeners = ArrayList<ConnectivityListener>()

	/**
	 * WIFI, which by convert includes Ethernet, WiMAX, Bluetooth and VPN, always counts as
	 * broadband. On MOBILE, the listed 3G and LTE types give true, and 2G or unlisted types give
	 * false. NO_CONNECTION gives false.
	 */
	override fun isBroadband(): Boolean {
		when (connectionType) {
			// This path reads networkType, which forces tm, so it needs a TelephonyManager
			// whenever the active network is mobile.
			ConnectivityHelper.Type.MOBILE -> when (networkType) {
				TelephonyManager.NETWORK_TYPE_UMTS,
				TelephonyManager.NETWORK_TYPE_EVDO_0,
				TelephonyManager.NETWORK_TYPE_EVDO_A,
				TelephonyManager.NETWORK_TYPE_HSDPA,
				TelephonyManager.NETWORK_TYPE_HSUPA,
				TelephonyManager.NETWORK_TYPE_HSPA,
				TelephonyManager.NETWORK_TYPE_EVDO_B,
				TelephonyManager.NETWORK_TYPE_LTE,
				TelephonyManager.NETWORK_TYPE_EHRPD,
				TelephonyManager.NETWORK_TYPE_HSPAP -> return true
				TelephonyManager.NETWORK_TYPE_GPRS,
				TelephonyManager.NETWORK_TYPE_EDGE,
				TelephonyManager.NETWORK_TYPE_1xRTT,
				TelephonyManager.NETWORK_TYPE_CDMA,
				TelephonyManager.NETWORK_TYPE_IDEN,
				TelephonyManager.NETWORK_TYPE_GSM -> return false
				else -> return false
			}
			ConnectivityHelper.Type.WIFI -> return true
			else -> return false
		}
	}

	/**
	 * On mobile, the result comes from the telephony data state rather than ConnectivityManager:
	 * the SIM must be ready and the data state must be DATA_CONNECTED. Otherwise it is true only
	 * when an active network exists and is connected or connecting, so NO_CONNECTION gives false.
	 */
	override fun connected(): Boolean = if (ConnectivityHelper.Type.MOBILE == connectionType) {
		isTelephonyEnabled && tm != null && tm.dataState == TelephonyManager.DATA_CONNECTED
	} else {

		val active = cm.activeNetworkInfo
		active != null && active.isConnectedOrConnecting
	}

	/**
	 * Returns "wifi" for the WIFI type. Every other type, including NO_CONNECTION, uses the
	 * telephony network type. A null tm maps to NETWORK_TYPE_UNKNOWN and so to "unknown".
	 */
	override fun getConnectionGeneration(): String = if (ConnectivityHelper.Type.WIFI == connectionType) {
		"wifi"
	} else {
		getNetworkTypeName(tm?.networkType ?: TelephonyManager.NETWORK_TYPE_UNKNOWN)
	}

	/**
	 * Each read queries ConnectivityManager again, so two reads within one call can disagree if
	 * the network changes in between.
	 */
	val connectionType: ConnectivityHelper.Type get() {
		val active = cm.activeNetworkInfo

		if (active != null) {
			return convert(active.type)
		}

		return ConnectivityHelper.Type.NO_CONNECTION
	}

	/**
	 * Any type not listed, such as an unrecognised int, maps to MOBILE rather than NO_CONNECTION.
	 */
	internal fun convert(type: Int): ConnectivityHelper.Type = when (type) {
		ConnectivityManager.TYPE_WIFI,
		ConnectivityManager.TYPE_WIMAX,
		ConnectivityManager.TYPE_BLUETOOTH,
		ConnectivityManager.TYPE_ETHERNET,
		ConnectivityManager.TYPE_VPN -> ConnectivityHelper.Type.WIFI
		ConnectivityManager.TYPE_MOBILE,
		ConnectivityManager.TYPE_MOBILE_MMS,
		ConnectivityManager.TYPE_MOBILE_SUPL,
		ConnectivityManager.TYPE_MOBILE_DUN,
		ConnectivityManager.TYPE_MOBILE_HIPRI,
		ConnectivityManager.TYPE_DUMMY -> ConnectivityHelper.Type.MOBILE
		else -> ConnectivityHelper.Type.MOBILE
	}

	companion object {

		/**
		 * For example, NETWORK_TYPE_HSPAP gives "3g", NETWORK_TYPE_IWLAN gives "lte", and
		 * NETWORK_TYPE_UNKNOWN falls to "unknown".
		 */
		fun getNetworkTypeName(type: Int): String = when (type) {
			TelephonyManager.NETWORK_TYPE_CDMA,
			TelephonyManager.NETWORK_TYPE_EDGE,
			TelephonyManager.NETWORK_TYPE_GPRS,
			TelephonyManager.NETWORK_TYPE_IDEN,
			TelephonyManager.NETWORK_TYPE_GSM -> "2g"
			TelephonyManager.NETWORK_TYPE_HSPAP,
			TelephonyManager.NETWORK_TYPE_EVDO_A,
			TelephonyManager.NETWORK_TYPE_EVDO_0,
			TelephonyManager.NETWORK_TYPE_HSPA,
			TelephonyManager.NETWORK_TYPE_EVDO_B,
			TelephonyManager.NETWORK_TYPE_1xRTT,
			TelephonyManager.NETWORK_TYPE_EHRPD,
			TelephonyManager.NETWORK_TYPE_HSDPA,
			TelephonyManager.NETWORK_TYPE_HSUPA,
			TelephonyManager.NETWORK_TYPE_UMTS -> "3g"
			TelephonyManager.NETWORK_TYPE_LTE,
			TelephonyManager.NETWORK_TYPE_TD_SCDMA,
			TelephonyManager.NETWORK_TYPE_IWLAN -> "lte"
			else -> "unknown"
		}
	}

	override fun onReceive(context: Context, intent: Intent) {

		val action = intent.action

		// Only connectivity-change broadcasts are handled; other actions are ignored.
		if (ConnectivityManager.CONNECTIVITY_ACTION == action) {

			val info: NetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO)
			// The broadcast's network type is classified with the same convert mapping that
			// connectionType uses.
			val type = convert(info.type)

			// Only the CONNECTED and DISCONNECTED states notify listeners. Intermediate states
			// such as CONNECTING are dropped.
			if (info.state == NetworkInfo.State.CONNECTED) {
				// Listeners are visited in list order by index, and each gets the same converted
				// type.
				for (i in listeners.indices) {
					listeners[i].connected(type)
				}
			} else if (info.state == NetworkInfo.State.DISCONNECTED) {
				for (i in listeners.indices) {
					listeners[i].disconnected(type)
				}
			}
		}
	}
}
