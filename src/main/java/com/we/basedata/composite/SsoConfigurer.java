/*
 * Builds the SSO interceptor with the configured exclusion list and registers it for every request
 * path.
 */
package com.we.basedata.composite;

import com.we.sso.client.interceptor.SsoInterceptor;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 单点登录拦截器: 拦截所有路径, 排除 sso.excludes 里的路径
 */
@Configuration
public class SsoConfigurer implements WebMvcConfigurer {

	/**
	 * Bound from the sso.excludes property, which has no default, so startup fails if it is
	 * missing.
	 */
	@Value("${sso.excludes}")
	private List<String> excludes;

	@Bean
	public SsoInterceptor ssoInterceptor() {
		SsoInterceptor ssoInterceptor = new SsoInterceptor();
		ssoInterceptor.setExcludes(excludes);
		return ssoInterceptor;
	}

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		// Calling the bean method here goes through the configuration proxy, so the registered
		// interceptor is the same bean that holds the excludes.
		registry.addInterceptor(ssoInterceptor()).addPathPatterns("/**");
	}
}
