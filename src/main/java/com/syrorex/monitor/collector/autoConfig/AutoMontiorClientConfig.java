/*
 * Declares an empty Spring configuration class that registers no beans of its own.
 */
package com.syrorex.monitor.collector.autoConfig;

import org.springframework.context.annotation.Configuration;

@Configuration
public class AutoMontiorClientConfig {
}
