/*
 * Keeps the current request's user in a per-thread slot, filled after the login check and cleared
 * on completion.
 */
package com.we.sso.client.util;

import com.we.sso.client.dto.CurrentUserDto;

public class SessionLocal {

	private static ThreadLocal<CurrentUserDto> local = new ThreadLocal<CurrentUserDto>();

	public static void setUser(CurrentUserDto user) {
		local.set(user);
	}

	public static void remove() {
		local.remove();
	}

	public static CurrentUserDto getUser() {
		return local.get();
	}
}
