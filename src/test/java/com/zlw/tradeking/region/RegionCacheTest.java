/*
 * Checks RegionCache's 34 provinces in list order: a province's id is its index plus one, while
 * the city at index 2 has id 2.
 */
package com.zlw.tradeking.region;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RegionCacheTest {

    @Test
    public void provinceIdIsOneMoreThanItsIndex() {
        Province beijing = RegionCache.getRegions().get(0);
        assertEquals("北京", beijing.name);
        assertEquals(1, beijing.id);
        Province guangdong = RegionCache.getRegions().get(18);
        assertEquals(19, guangdong.id);
        assertEquals("广州", guangdong.city.get(0).name);
        assertEquals(2, guangdong.city.get(2).id);
        assertEquals(34, RegionCache.getRegions().size());
    }
}
