/*
 * Holds one shared, thread-safe key-value store handed out by getCache, which returns null for
 * servlet classes in owners. Writes sleep a random delay, store the value, then return a random
 * success flag; reads throw rather than return null.
 */
package com.tortazo.test.utils;

import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServlet;

public class CacheGateway {

	private final Map<String, Object> data;
	private final Random random;
	private static final Set<Class<? extends HttpServlet>> owners;
	
	private static CacheGateway instance;
	private CacheGateway() {}
	static {
		owners = new HashSet<Class<? extends HttpServlet>>();
		instance = new CacheGateway();
	}
	
	{
		data = new ConcurrentHashMap<String, Object>();
		random = new Random(System.currentTimeMillis());
	}
	
	public static CacheGateway getCache(Class<? extends HttpServlet> owner) {
		if (owners.contains(owner)) return null;
		return instance;
	}
	public boolean write(String key, Object value) {
		long sleepTime;
		// Simulated latency: some writes take over a second, the rest under one.
		int percent = Math.abs(random.nextInt() % 100);
		if (percent <= 20) {
			// About a fifth of writes (percent 0 to 20) wait 1000 to 10999 ms.
			sleepTime = 1000 + Math.abs(random.nextLong() % 10000l); 
		} else {
			sleepTime = Math.abs(random.nextLong() % 1000l);
		}
		try {
			Thread.sleep(sleepTime);
		} catch (InterruptedException e) {
			// Keep the interrupt for the caller; the write still goes ahead.
			Thread.currentThread().interrupt();
		}
		// The value is stored before the flag is drawn, so a false result still leaves it in
		// place; ConcurrentHashMap rejects null keys and values.
		data.put(key, value);
		// Randomly reports a failed write.
		return random.nextInt() % 6 != 0;
	}
	public Object read(String key) throws NullPointerException {
		Object result = data.get(key);
		// The map cannot hold nulls, so null here means the key is absent.
		if (result == null) throw new NullPointerException("Null value");
		return result;
	}
}
