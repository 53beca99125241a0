/*
 * Boots a Spring Boot application that declares an in-memory MockTracer bean, which the test also
 * loads. From main, each key=value argument is stored and read back through the context's
 * redisTemplate, then every finished span is printed with its tags.
 */
package com.syrorex.monitor.example;

import io.opentracing.mock.MockSpan;
import io.opentracing.mock.MockTracer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * Example application using the library; its Tracer is opentracing-mock's in-memory MockTracer.
 */
@SpringBootApplication
public class ExampleApplication {

    @Bean
    public MockTracer tracer() {
        return new MockTracer();
    }

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args);
        RedisTemplate redisTemplate = context.getBean("redisTemplate", RedisTemplate.class);
        for (String arg : args) {
            // Limit 2 splits only at the first '=', so "a=b=c" stores "b=c" under "a"; an argument
            // without '=' leaves pair[1] out of range.
            String[] pair = arg.split("=", 2);
            redisTemplate.opsForValue().set(pair[0], pair[1]);
            System.out.println(pair[0] + " = " + redisTemplate.opsForValue().get(pair[0]));
        }
        for (MockSpan span : context.getBean(MockTracer.class).finishedSpans()) {
            System.out.println(span.operationName() + " " + span.tags());
        }
        context.close();
    }
}
