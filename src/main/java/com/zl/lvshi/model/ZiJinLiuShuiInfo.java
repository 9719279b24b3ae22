package com.zl.lvshi.model;

/**
 * There are no fields, so an instance carries no data.
 */
public class ZiJinLiuShuiInfo {
}
