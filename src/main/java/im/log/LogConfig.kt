package im.log

/**
 * SDK 日志配置
 *
 * @property enabled 是否输出日志，默认为false
 * @property tag 日志标签，默认为"IM"
 */
data class LogConfig(
    val enabled: Boolean = false,
    val tag: String = "IM"
)
