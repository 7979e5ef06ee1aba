/*
 * Checked exception that sendStats throws when a required statistics key is missing.
 */
package com.tortazo.test.utils;

public class StatisticsValidationException extends Exception {
	private static final long serialVersionUID = 1L;
}
