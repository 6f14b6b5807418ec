/* Stand-in for the Airbridge SDK (attribution; not served by any package registry): only the members the app calls. */
package co.ab180.airbridge;

public interface AirbridgeCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);

    void onComplete();
}
