/*
 * Tests that sendStats stores the given map itself, keyed by its timestamp, and rejects a map
 * lacking min_triangle.
 */
package com.tortazo.test.utils;

import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class StatisticsGatewayTest {

	private static Map<String, Integer> fourKeys() {
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("count", 3);
		map.put("max_sum", 12);
		map.put("min_sum", 4);
		map.put("max_triangle", 7);
		return map;
	}

	@Test
	public void sendStatsStoresMapUnderStamp() throws Exception {
		Map<String, Integer> map = fourKeys();
		map.put("min_triangle", 2);
		new StatisticsGateway().sendStats(Long.valueOf(-1L), map);
		// The stored maps live in a private static field named stats, so reflection reads it,
		// passing null as the instance.
		Field field = StatisticsGateway.class.getDeclaredField("stats");
		field.setAccessible(true);
		assertSame(map, ((Map<?, ?>) field.get(null)).get(Long.valueOf(-1L)));
	}

	@Test(expected = StatisticsValidationException.class)
	public void mapMissingAKeyThrows() throws Exception {
		// fourKeys omits min_triangle, which the first test adds before sending.
		new StatisticsGateway().sendStats(Long.valueOf(-2L), fourKeys());
	}
}
