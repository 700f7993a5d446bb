package com.ixnedex;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class DataProcessApplicationTest {

    @Test
    void startRunsTheSampleLoginInfoUpdateThroughItsChain(CapturedOutput output) {
        DataProcessApplication.main(new String[0]);

        String out = output.getOut();
        int start = out.indexOf("正在执行LoginInfoEs 得修改 开始");
        int redis = out.indexOf("正在执行 LoginInfoRedis修改");
        int end = out.indexOf("正在执行LoginInfoEs 得修改 结束");
        assertThat(start).isNotNegative();
        assertThat(redis).isGreaterThan(start);
        assertThat(end).isGreaterThan(redis);
    }
}
