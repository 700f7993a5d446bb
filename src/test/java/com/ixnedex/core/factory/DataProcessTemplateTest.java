/*
 * Spring Boot tests that feed hand-built JSON change messages to DataProcessTemplate.analysis and
 * check its return value, the exceptions it throws and the order of the lines it prints.
 */
package com.ixnedex.core.factory;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class DataProcessTemplateTest {

    /**
     * Each message carries one data row with id "1". isDdl is written as a JSON boolean, not a
     * string.
     */
    private static String message(String database, String table, String type, boolean isDdl) {
        return "{\"database\":\"" + database + "\",\"table\":\"" + table + "\",\"type\":\"" + type
                + "\",\"isDdl\":" + isDdl + ",\"data\":[{\"id\":\"1\"}]}";
    }

    @Test
    void ddlAndQueryMessagesAreSkippedAndIncompleteOnesRejected(CapturedOutput output) throws Throwable {
        // DDL and QUERY messages both return true but print nothing naming the table, so they are
        // skipped before any handler runs.
        assertThat(DataProcessTemplate.analysis(message("godnan", "account", "UPDATE", true))).isTrue();
        assertThat(DataProcessTemplate.analysis(message("godnan", "account", "QUERY", false))).isTrue();
        assertThat(output.getOut()).doesNotContain("account");

        // An empty database name, or a message with no data field, ends in NullPointerException
        // rather than a false result.
        assertThatThrownBy(() -> DataProcessTemplate.analysis(message("", "account", "UPDATE", false)))
                .isInstanceOf(NullPointerException.class);
        assertThatThrownBy(() -> DataProcessTemplate.analysis(
                "{\"database\":\"godnan\",\"table\":\"account\",\"type\":\"UPDATE\",\"isDdl\":false}"))
                .isInstanceOf(NullPointerException.class);
    }

    @Test
    void updateNotifiesObserversThenRunsTheWholeChain(CapturedOutput output) throws Throwable {
        // Both observer lines must appear, in either order, before the chain's es line, which must
        // come before its redis line. No line containing 异常 may appear.
        assertThat(DataProcessTemplate.analysis(message("godnan", "account", "UPDATE", false))).isTrue();

        String out = output.getOut();
        int observerEs = out.indexOf("account  观察者方式正在修改es");
        int observerRedis = out.indexOf("account  观察者方式正在修改redis");
        int chainEs = out.indexOf("account 责任链方式正在修改es");
        int chainRedis = out.indexOf("account 责任链方式正在修改redis");
        assertThat(observerEs).isNotNegative();
        assertThat(observerRedis).isNotNegative();
        assertThat(chainEs).isGreaterThan(Math.max(observerEs, observerRedis));
        assertThat(chainRedis).isGreaterThan(chainEs);
        assertThat(out).doesNotContain("异常");
    }

    @Test
    void unknownTypeOrFailedBuildFailsAndTableWithoutHandlersRunsNothing(CapturedOutput output) throws Throwable {
        // An unknown type returns false. Table broken returns false because BrokenHandler's
        // constructor throws. Table no_handlers returns true, and none of the three prints any 正在
        // line.
        assertThat(DataProcessTemplate.analysis(message("godnan", "account", "TRUNCATE", false))).isFalse();
        assertThat(DataProcessTemplate.analysis(message("godnan", "broken", "UPDATE", false))).isFalse();
        assertThat(DataProcessTemplate.analysis(message("godnan", "no_handlers", "UPDATE", false))).isTrue();
        assertThat(output.getOut()).doesNotContain("正在");
    }
}
