/* Stand-in for the Airbridge SDK (attribution; not served by any package registry): only the members the app calls. */
package co.ab180.airbridge;

import java.util.Map;

public interface OnAttributionResultReceiveListener {
    void onAttributionResultReceived(Map<String, String> result);
}
