/*
 * Identifies the logged-in user by user id, app id and access token; the all-args constructor
 * follows that order.
 */
package com.we.sso.client.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 当前登录用户
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CurrentUserDto implements Serializable {

	private long userId;

	private long appId;

	private String accessToken;
}
