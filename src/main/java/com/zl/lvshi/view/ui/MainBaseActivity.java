package com.zl.lvshi.view.ui;

import com.zl.lvshi.base.AutoLayoutActivity;

/**
 * 主界面的基类
 */
public class MainBaseActivity extends AutoLayoutActivity {
}
