/*
 * Declares an empty class with no fields or methods.
 */
package com.zl.lvshi.presenter;

public class ThirdLoginPrensenter {
}
