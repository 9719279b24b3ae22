/*
 * Adds nothing to BaseActivity, so a subclass behaves exactly as a BaseActivity would.
 */
package com.zl.lvshi.base;

public class AutoLayoutActivity extends BaseActivity {
}
