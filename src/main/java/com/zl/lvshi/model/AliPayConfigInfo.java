/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.zl.lvshi.model;

public class AliPayConfigInfo {
}
