package com.bytedance.sdk.openadsdk.core.interaction.listener;

/**
 * The value type of AdRenderConfig.viewMappings, keyed by view id. No member of it is called.
 */
public class TouchInfo {
}
