/*
 * Reads a login token from a request, trying the token parameter first and then the value of the
 * named cookie. An empty string comes back when neither is present.
 */
package com.we.sso.client.util;

import com.we.core.common.util.Util;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public class TokenUtil {
	
	/**
	 * 获取token，优先取请求参数，其次取cookie
	 */
	public static String getToken(HttpServletRequest request, String cookieKey) {
		String token = request.getParameter("token");
		if (!Util.isEmpty(token)) {
			return token;
		}
		final Cookie ck = getCookie(request, cookieKey);
		if (Util.isEmpty(ck)) {
			return "";
		}
		return ck.getValue();
	}
	
	public static final Cookie getCookie(final HttpServletRequest request, final String cookieName) {
		// Returns null for a missing cookie name or request, which getToken treats as no cookie.
		if(Util.isEmpty(cookieName) || request == null) {
			return null;
		}
		final Cookie[] cookies = request.getCookies();
		if (cookies == null) {
			return null;
		}
		// When several cookies share the name, the first in the request's array wins.
		for (int i = 0, l = cookies.length; i < l; i++) {
			if (Util.eq(cookieName, cookies[i].getName())) {
				return cookies[i];
			}
		}
		return null;
	}
}
