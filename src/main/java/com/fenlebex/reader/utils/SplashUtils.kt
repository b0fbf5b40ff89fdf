/*
 * Supplies a GMNetworkRequestInfo built as a Pangle request from fixed app and slot identifier
 * strings, callable statically from Java.
 */
package com.fenlebex.reader.utils

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo

object SplashUtils {
    @JvmStatic
    fun getGMNetworkRequestInfo(): GMNetworkRequestInfo {
        return PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SLOT_ID")
    }
}
