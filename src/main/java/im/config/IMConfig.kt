package im.config

import im.log.LogConfig

/**
 * SDK 配置
 *
 * @property appId 应用ID，默认为"im_demo"
 * @property appKey 应用appKey
 * @property appSecret appKey对应secret
 * @property dynamicConfigDomain 动态配置域名，可为NULL
 * @property includeArchived 是否包含归档会话，默认为true
 * @property chatEnable 是否启用聊天，默认为true
 * @property logConfig SDK 日志配置
 */
data class IMConfig(
    val appId: String = "im_demo",
    val appKey: String = "",
    val appSecret: String = "",
    val dynamicConfigDomain: String? = null,
    val includeArchived: Boolean = true,
    val chatEnable: Boolean = true,
    val logConfig: LogConfig? = null
) {
    /**
     * Replaces the generated data-class text so output starts with "LDIMConfig" rather than the
     * class name, with fields in constructor order; the secret is masked so logs don't expose it.
     */
    override fun toString(): String {
        // A null dynamicConfigDomain or logConfig prints as "null", and logConfig shows its own
        // toString.
        return "LDIMConfig(" +
                "appId=$appId, " +
                "appKey=$appKey, " +
                "appSecret=***, " +
                "dynamicConfigDomain=$dynamicConfigDomain, " +
                "includeArchived=$includeArchived, " +
                "chatEnable=$chatEnable, " +
                "logConfig=$logConfig)"
    }
}
