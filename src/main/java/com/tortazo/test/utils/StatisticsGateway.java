/*
 * Stores statistics maps by timestamp in one static map shared by every instance, but only after
 * checking that five required keys are present.
 */
package com.tortazo.test.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatisticsGateway {

	private static final Map<Long, Map<String, Integer>> stats;
	static {
		stats = new ConcurrentHashMap<Long, Map<String,Integer>>();
	}
	
	public void sendStats(Long stamp, Map<String, Integer> map) throws StatisticsValidationException {
		if (!map.containsKey("count")
				|| !map.containsKey("max_sum")
				|| !map.containsKey("min_sum")
				|| !map.containsKey("max_triangle")
				|| !map.containsKey("min_triangle")) {
			// Any missing key throws the declared StatisticsValidationException.
			throw new StatisticsValidationException();
		} 
		// A repeated stamp replaces the earlier map.
		stats.put(stamp, map);
	}
}
