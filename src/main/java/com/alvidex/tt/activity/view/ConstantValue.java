/*
 * Declares one shared String constant, KEY, read as ConstantValue.KEY.
 */
package com.alvidex.tt.activity.view;

/**
 * 公共的常量的定义
 *
 */
public interface ConstantValue {
	public static final String KEY = "YOUR_API_KEY";
}
