/*
 * A Spring component that enables the Apollo "application" namespace at order 10 and receives the
 * servlet context during setup.
 */
package com.we.basedata.composite;

import com.ctrip.framework.apollo.spring.annotation.EnableApolloConfig;

import javax.servlet.ServletContext;

import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;
import org.springframework.web.context.ServletContextAware;

@Component
@Configuration
@EnableApolloConfig(value ={"application"}, order = 10)
public class Setup implements ServletContextAware{
	
	
	// Spring calls this during bean setup with the servlet context, and the context is not stored.
	public void setServletContext(ServletContext servletContext) {
	}
	
}
