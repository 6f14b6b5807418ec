package config

/**
 * Settings of the server behaviour-log provider (BehaviorLogProvider): the upload path under
 * ApiConfig.API_BASE_URL and how many queued logs make a batch that is sent without waiting
 * for a flush.
 */
class ProviderConfig(
    val logPath: String = "user-behavior-logs",
    val batchSize: Int = 50,
)
