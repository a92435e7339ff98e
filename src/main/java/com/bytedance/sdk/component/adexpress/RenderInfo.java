package com.bytedance.sdk.component.adexpress;

/**
 * What a render config is handed on as. AdRenderConfig implements it; no member of it is called.
 */
public interface RenderInfo {
}
