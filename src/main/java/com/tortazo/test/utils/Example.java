/*
 * Runs both gateways from a main method: it takes the shared cache for this class, writes a String
 * and an Integer, and prints what each write reports and what each read returns. It then stamps a
 * five-key statistics map with the current time and sends it.
 */
package com.tortazo.test.utils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;

/**
 * Example: uses both gateways as a servlet would.
 */
public class Example extends HttpServlet {
	private static final long serialVersionUID = 1L;

	public static void main(String[] args) throws StatisticsValidationException {
		CacheGateway cache = CacheGateway.getCache(Example.class);
		System.out.println("write greeting reported " + cache.write("greeting", "hello"));
		System.out.println("write answer reported " + cache.write("answer", Integer.valueOf(42)));
		System.out.println("greeting = " + cache.read("greeting"));
		System.out.println("answer = " + cache.read("answer"));
		// These five keys match the map the statistics test accepts; that test shows a map without
		// min_triangle is rejected with StatisticsValidationException.
		Map<String, Integer> stats = new HashMap<String, Integer>();
		stats.put("count", 2);
		stats.put("max_sum", 9);
		stats.put("min_sum", 3);
		stats.put("max_triangle", 6);
		stats.put("min_triangle", 1);
		new StatisticsGateway().sendStats(System.currentTimeMillis(), stats);
		System.out.println("statistics sent");
	}
}
