/*
 * Checks the shared cache gateway: one instance for any servlet class, values read back, and
 * NullPointerException on an absent key or a null key.
 */
package com.tortazo.test.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import javax.servlet.http.HttpServlet;

import org.junit.Test;

public class CacheGatewayTest {

	@Test
	public void everyServletGetsTheOneSharedCache() {
		CacheGateway cache = CacheGateway.getCache(Example.class);
		assertNotNull(cache);
		// An unrelated class gets the same object, so entries written in one test persist into
		// others.
		assertSame(cache, CacheGateway.getCache(HttpServlet.class));
	}

	@Test
	public void writtenValueIsReadBack() {
		CacheGateway cache = CacheGateway.getCache(Example.class);
		cache.write("test-written", "value");
		assertEquals("value", cache.read("test-written"));
	}

	@Test(expected = NullPointerException.class)
	public void readOfKeyNeverWrittenThrows() {
		CacheGateway.getCache(Example.class).read("test-never-written");
	}

	@Test(expected = NullPointerException.class)
	public void writeWithNullKeyThrows() {
		CacheGateway.getCache(Example.class).write(null, "value");
	}
}
