/*
 * Plain settings holder; Lombok @Data generates its getters, setters and equals.
 */
package com.we.sso.client.config;

import lombok.Data;

@Data
public class SSoConfig {

	private String loginPage;
	
	private String cookieKey;
	
	private String domain;
	
	private String appKey;
}
