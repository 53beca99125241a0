/*
 * Collects the string key names used for monitoring data: span level with its parent and child
 * values, method name, span, return value, arguments and invoker URL.
 */
package com.syrorex.monitor.collector.constant;

public class MonitorConstant {

    // 调用链层级
    public static final String SPAN_LEVEL = "spanLevel";
    public static final String PARENT_SPAN = "parentSpan";
    public static final String CHILD_SPAN = "childSpan";

    // 调用方法
    public static final String METHOD_NAME = "methodName";

    //方法span
    public static final String SPAN = "span";

    // 方法的返回值
    public static final String RETURN = "return";

    // 调用方法的参数
    public static final String METHOD_ARGUMENTS = "arguments";

    // 谁调用
    public static final String INVOKER_URL = "invokerUrl";
}
