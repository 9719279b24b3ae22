/*
 * Declares an empty helper class with no fields or methods.
 */
package com.zl.lvshi.util;

public class DbHelper {}
