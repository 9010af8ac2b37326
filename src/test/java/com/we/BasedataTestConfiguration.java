package com.we;

import com.we.basedata.composite.Application;

import org.springframework.boot.SpringBootConfiguration;
import org.springframework.context.annotation.Import;

/**
 * 测试用: com.we 下各包里的 @SpringBootTest 由此找到程序的启动类
 */
@SpringBootConfiguration
@Import(Application.class)
public class BasedataTestConfiguration {
}
