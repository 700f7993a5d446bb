/*
 * End-to-end tests that start the application through its main method and check captured standard
 * output for the order of log lines from the sample login-info update chain. One test runs with
 * default settings and the other turns the proxy setting on.
 */
package com.ixnedex;

import static org.assertj.core.api.Assertions.assertThat;

import com.ixnedex.core.common.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class DataProcessApplicationTest {

    @Test
    void startRunsTheSampleLoginInfoUpdateThroughItsChain(CapturedOutput output) {
        // With no arguments, defaults apply. The redis line must fall between the es start and end
        // lines, so the redis step runs inside the es step.
        DataProcessApplication.main(new String[0]);

        String out = output.getOut();
        int start = out.indexOf("正在执行LoginInfoEs 得修改 开始");
        int redis = out.indexOf("正在执行 LoginInfoRedis修改");
        int end = out.indexOf("正在执行LoginInfoEs 得修改 结束");
        assertThat(start).isNotNegative();
        assertThat(redis).isGreaterThan(start);
        assertThat(end).isGreaterThan(redis);
    }

    @Test
    void proxyModeRunsTheBeforeInterceptorAroundEachLink(CapturedOutput output) {
        try {
            DataProcessApplication.main(new String[]{"--dataprocess.config.openProxy=true"});
        } finally {
            // The run leaves this static flag set, so it is reset even on failure, keeping later
            // tests in the same JVM out of proxy mode.
            Properties.IS_OPEN_PROXY = false;
        }

        String out = output.getOut();
        int firstBefore = out.indexOf("前置拦截器");
        int start = out.indexOf("正在执行LoginInfoEs 得修改 开始");
        // Searching from the es start line finds the interceptor firing again before the next
        // link.
        int secondBefore = out.indexOf("前置拦截器", start);
        int redis = out.indexOf("正在执行 LoginInfoRedis修改");
        assertThat(firstBefore).isNotNegative();
        assertThat(start).isGreaterThan(firstBefore);
        assertThat(secondBefore).isGreaterThan(start);
        assertThat(redis).isGreaterThan(secondBefore);
    }
}
