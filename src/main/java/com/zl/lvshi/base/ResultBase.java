/*
 * Generic reply wrapper in which the payload can come in either datas or value, both typed T.
 */
package com.zl.lvshi.base;

/**
 * 接口返回的统一结构：status为100表示成功
 */
public class ResultBase<T> {
    public int status;
    public String msgs;
    public T datas;
    public T value;
}
