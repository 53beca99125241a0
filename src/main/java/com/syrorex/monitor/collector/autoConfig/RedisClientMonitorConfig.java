/*
 * Runs once after Redis auto-configuration: it takes the injected RedisTemplate and replaces its
 * connection factory with a tracing wrapper around the original. As a result, Redis commands
 * issued through that template produce spans on the injected Tracer.
 */
package com.syrorex.monitor.collector.autoConfig;

import io.opentracing.Tracer;
import io.opentracing.contrib.redis.common.TracingConfiguration;
import io.opentracing.contrib.redis.spring.data2.connection.TracingRedisConnectionFactory;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * Wraps the RedisTemplate's connection factory with a tracing connection factory.
 */
@Configuration
@AutoConfigureAfter({RedisAutoConfiguration.class})
public class RedisClientMonitorConfig {

    @Autowired
    private RedisTemplate redisTemplate;

    @Autowired
    private Tracer tracer;

    // Runs after both fields are injected. The current factory must be read before the setter
    // replaces it, because the wrapper delegates to it.
    @PostConstruct
    public void changeConnectionFactory() {
        RedisConnectionFactory redisConnectionFactory = new TracingRedisConnectionFactory(redisTemplate.getConnectionFactory(),
                new TracingConfiguration.Builder(tracer).build());
        redisTemplate.setConnectionFactory(redisConnectionFactory);
    }
}
