/*
 * Starts the Spring application, scanning components under com.we and MyBatis mappers in any dao
 * package.
 */
package com.we.basedata.composite;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import tk.mybatis.mapper.util.SimpleTypeUtil;
import tk.mybatis.spring.annotation.MapperScan;

@SpringBootApplication(scanBasePackages = "com.we")
@MapperScan(basePackages = "com.we.**.dao")
public class Application {

	static {
		// Apollo 本地模式: 不访问 meta server, 设置取自 application.properties
		if (System.getProperty("env") == null) {
			// Runs in the static initializer before main starts Spring, so the value is in place
			// when configuration is read; an env already passed as a system property is kept.
			System.setProperty("env", "LOCAL");
		}
		// 通用 Mapper 也映射实体里没有 @Column 的基本类型字段
		SimpleTypeUtil.registerPrimitiveTypes();
	}

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
