/*
 * Loads the example application as a Spring test context and checks that one write and one read
 * through its RedisTemplate leave exactly two finished spans on the MockTracer bean, named SET
 * then GET.
 */
package com.syrorex.monitor.collector.autoConfig;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syrorex.monitor.example.ExampleApplication;
import io.opentracing.mock.MockSpan;
import io.opentracing.mock.MockTracer;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;

@SpringBootTest(classes = ExampleApplication.class)
class RedisClientMonitorConfigTest {

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Autowired
    private MockTracer tracer;

    @Test
    void tracesCommandsRunThroughRedisTemplate() {
        redisTemplate.opsForValue().set("monitor:test", "traced");
        assertEquals("traced", redisTemplate.opsForValue().get("monitor:test"));
        // The list comparison is exact and ordered, so any other span finished on the shared
        // tracer bean would fail the test.
        assertEquals(Arrays.asList("SET", "GET"),
                tracer.finishedSpans().stream().map(MockSpan::operationName).collect(Collectors.toList()));
    }
}
