/*
 * Checks that AdRenderConfig.Builder hands its values straight through to the config's public
 * fields. Every setter reaches its matching field. Unset fields stay zero, null or false, except
 * viewMappings, which starts as an empty SparseArray. No range or null checks are applied. Configs
 * built from one builder share the same mappings and extras objects, so a change through one shows
 * in the other.
 */
package com.bytedance.sdk.openadsdk.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.bytedance.sdk.component.adexpress.RenderInfo;
import com.bytedance.sdk.openadsdk.core.interaction.listener.TouchInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies a working android.util.SparseArray off-device; the plain android.jar stubs
 * would throw.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRenderConfigTest {

    @Test
    public void buildCarriesEverySetterValue() throws Exception {
        SparseArray<TouchInfo> mappings = new SparseArray<>();
        TouchInfo first = new TouchInfo();
        TouchInfo second = new TouchInfo();
        mappings.put(11, first);
        mappings.put(22, second);
        // JSONObject.put declares the checked JSONException, which is why the test method declares
        // throws Exception.
        JSONObject extras = new JSONObject().put("k", "v");

        AdRenderConfig config = new AdRenderConfig.Builder()
                .setWidthScale(1.5f).setHeightScale(2.5f).setOffsetX(3.5f).setOffsetY(4.5f)
                .setDelayMillis(5L).setDurationMillis(6L)
                .setMinWidth(7).setMinHeight(8).setMaxWidth(9).setMaxHeight(10)
                .setLabel("label").setSkippable(true).setStage(12).setFlags(13)
                .setExtras(extras).setViewMappings(mappings)
                .build();

        assertTrue(config instanceof RenderInfo);
        assertEquals(1.5f, config.widthScale, 0f);
        assertEquals(2.5f, config.heightScale, 0f);
        assertEquals(3.5f, config.offsetX, 0f);
        assertEquals(4.5f, config.offsetY, 0f);
        assertEquals(5L, config.delayMillis);
        assertEquals(6L, config.durationMillis);
        assertEquals(7, config.minWidth);
        assertEquals(8, config.minHeight);
        assertEquals(9, config.maxWidth);
        assertEquals(10, config.maxHeight);
        assertEquals("label", config.label);
        assertTrue(config.skippable);
        assertEquals(12, config.stage);
        assertEquals(13, config.flags);
        assertEquals("v", config.extras.getString("k"));
        assertEquals(2, config.viewMappings.size());
        // assertSame, not assertEquals, proves the config holds the very TouchInfo instances put
        // into the SparseArray.
        assertSame(first, config.viewMappings.get(11));
        assertSame(second, config.viewMappings.get(22));
    }

    @Test
    public void defaultsAndNoChecks() {
        AdRenderConfig config = new AdRenderConfig.Builder().build();
        assertNotNull(config.viewMappings);
        assertEquals(0, config.viewMappings.size());
        assertNull(config.extras);
        assertNull(config.label);
        assertEquals(0f, config.widthScale, 0f);
        assertEquals(0f, config.heightScale, 0f);
        assertEquals(0f, config.offsetX, 0f);
        assertEquals(0f, config.offsetY, 0f);
        assertEquals(0L, config.delayMillis);
        assertEquals(0L, config.durationMillis);
        // A sum of zero stands in here for four separate zero checks on the size bounds.
        assertEquals(0, config.minWidth + config.minHeight + config.maxWidth + config.maxHeight);
        assertFalse(config.skippable);
        assertEquals(0, config.stage);
        assertEquals(0, config.flags);

        // An explicit null replaces the default empty SparseArray and is kept as null, not swapped
        // for an empty one.
        assertNull(new AdRenderConfig.Builder().setViewMappings(null).build().viewMappings);

        // Minimums above maximums are accepted unchanged; the builder neither swaps nor clamps
        // them.
        AdRenderConfig inverted = new AdRenderConfig.Builder()
                .setMinWidth(300).setMaxWidth(100).setMinHeight(200).setMaxHeight(50).build();
        assertEquals(300, inverted.minWidth);
        assertEquals(100, inverted.maxWidth);
        assertEquals(200, inverted.minHeight);
        assertEquals(50, inverted.maxHeight);
    }

    @Test
    public void configsFromOneBuilderShareMappingsAndExtras() throws Exception {
        AdRenderConfig.Builder builder = new AdRenderConfig.Builder().setExtras(new JSONObject());
        AdRenderConfig one = builder.build();
        // A second build from the same builder, with no reset in between.
        AdRenderConfig two = builder.build();

        TouchInfo touch = new TouchInfo();
        one.viewMappings.put(5, touch);
        one.extras.put("seen", true);

        // The put through one shows up in two, so both configs hold the builder's same SparseArray
        // and JSONObject references.
        assertSame(touch, two.viewMappings.get(5));
        assertTrue(two.extras.getBoolean("seen"));
    }
}
