/*
 * Holds one raw list with no element type, so code reading it must cast each element itself.
 */
package com.zl.lvshi.base;

import java.util.List;

public class PageInfoBase {
    public List list;
}
