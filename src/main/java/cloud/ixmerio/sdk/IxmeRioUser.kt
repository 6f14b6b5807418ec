package cloud.ixmerio.sdk

import androidx.annotation.Keep

/**
 * IxmeRioUser.kt
 *
 * IxmeRio user related data structures and helper functions.
 *
 * Usage:
 * - Use [addCustomParameter] to attach custom key/value metadata. Use
 *   [convertQueryParameters] to turn the user information into a map of
 *   string parameters.
 *
 * Thread-safety:
 * - The custom parameter map is a non-synchronized LinkedHashMap; callers
 *   must ensure thread-safety if modifying from multiple threads.
 */
@Keep
data class IxmeRioUser(
    var userId: String? = "",
    var userName: String? = null,
    var age: Int? = null,
    var gender: IxmeRioUserGender? = IxmeRioUserGender.Neutral
) {

    var userScore: Int? = null

    /**
     * Custom key/value parameters attached to this user. Keys and values are
     * both Strings. They are merged into the result of [convertQueryParameters].
     */
    val customParameters: LinkedHashMap<String, String> = linkedMapOf()

    /**
     * Add a custom parameter to the user's metadata.
     *
     * @param key String
     * @param value String
     */
    fun addCustomParameter(key: String, value: String) {
        // Reusing a key replaces its value but keeps its original position in the LinkedHashMap.
        customParameters[key] = value
    }

    /**
     * Produce a map of query parameters representing this user suitable for
     * serialization into key=value pairs. Non-null fields are included and
     * all custom parameters are merged in.
     *
     * @return map<String,String>
     */
    fun convertQueryParameters(): Map<String, String> {
        // A HashMap, so the returned map does not keep insertion order, unlike customParameters.
        val result = HashMap<String, String>()
        // userId defaults to "", so "userId" is sent with an empty value unless it is explicitly
        // set to null.
        userId?.let { result["userId"] = it }
        userName?.let { result["userName"] = it }
        gender?.let { result["gender"] = it.value }
        age?.let { result["age"] = it.toString() }
        userScore?.let { result["userScore"] = it.toString() }
        // Merged last, so a custom key such as "userId" or "age" overrides the built-in field
        // value.
        result.putAll(customParameters)
        return result
    }
}
