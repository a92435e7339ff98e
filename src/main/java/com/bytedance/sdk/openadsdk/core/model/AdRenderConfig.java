/*
 * Holds the layout and timing values for rendering an ad as a config that satisfies RenderInfo,
 * created only through the nested Builder. Callers chain Builder setters in any order and then
 * call build(), which copies every builder field into a new AdRenderConfig. Most values are final
 * once built, but viewMappings, stage, extras and flags stay assignable afterwards.
 */
package com.bytedance.sdk.openadsdk.core.model;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.adexpress.RenderInfo;
import com.bytedance.sdk.openadsdk.core.interaction.listener.TouchInfo;

import org.json.JSONObject;

public class AdRenderConfig implements RenderInfo {
    public final float widthScale;
    public final float heightScale;
    public final float offsetX;
    public final float offsetY;

    public final long delayMillis;
    public final long durationMillis;
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;
    public final String label;
    /**
     * Unlike the geometry and timing fields, this is not final and may be replaced after build; it
     * starts out as the same SparseArray instance the builder held.
     */
    public SparseArray<TouchInfo> viewMappings;

    public final boolean skippable;

    /**
     * stage, extras and flags are also left non-final, so holders of a built config can change
     * them without a new build.
     */
    public int stage;
    /** 扩展字段 */
    public JSONObject extras;

    public int flags;

    /**
     * Private, so Builder.build() is the only way to create a config; values are read from the
     * builder at that moment, so later setter calls on the same builder do not change this
     * object's primitive or String fields.
     */
    private AdRenderConfig(@NonNull Builder builder) {

        this.widthScale = builder.widthScale;
        this.heightScale = builder.heightScale;
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;
        this.delayMillis = builder.delayMillis;
        this.durationMillis = builder.durationMillis;

        this.minWidth = builder.minWidth;
        this.minHeight = builder.minHeight;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;

        this.label = builder.label;
        this.viewMappings = builder.viewMappings;
        this.skippable = builder.skippable;
        this.stage = builder.stage;

        this.extras = builder.extras;

        this.flags = builder.flags;
    }

    public static class Builder {
        /**
         * Defaults to an empty array so a config built without setViewMappings has a non-null
         * mapping; passing null to setViewMappings removes that guarantee.
         */
        protected SparseArray<TouchInfo> viewMappings = new SparseArray<>();
        /**
         * Fields never set keep Java defaults (0, 0L, 0f, false, null); no setter checks ranges,
         * so for example minWidth 300 with maxWidth 100 is accepted as is.
         */
        private long durationMillis;
        private long delayMillis;
        private float offsetY;
        private float offsetX;
        private float heightScale;
        private float widthScale;
        private int minWidth;
        private int minHeight;
        private int maxWidth;
        private int maxHeight;
        private String label;
        private int stage;
        private JSONObject extras;
        private int flags;
        private boolean skippable;

        public Builder setOffsetY(float offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setDurationMillis(long durationMillis) {
            this.durationMillis = durationMillis;
            return this;
        }

        public Builder setViewMappings(SparseArray<TouchInfo> viewMappings) {
            this.viewMappings = viewMappings;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public Builder setSkippable(boolean skippable) {
            this.skippable = skippable;
            return this;
        }

        /**
         * Can be called repeatedly; each resulting config holds the same SparseArray and
         * JSONObject references, so mutating one config's mappings or extras is visible through
         * the others.
         */
        public AdRenderConfig build() {
            return new AdRenderConfig(this);
        }

        public Builder setOffsetX(float offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setStage(int stage) {
            this.stage = stage;
            return this;
        }

        public Builder setDelayMillis(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public Builder setHeightScale(float heightScale) {
            this.heightScale = heightScale;
            return this;
        }

        public Builder setMinWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Builder setWidthScale(float widthScale) {
            this.widthScale = widthScale;
            return this;
        }

        public Builder setMinHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }
    }
}
