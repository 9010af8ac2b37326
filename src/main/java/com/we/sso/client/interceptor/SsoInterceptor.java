/*
 * Guards Spring MVC requests by checking for a logged-in user before the handler runs. preHandle
 * first lets through, in order: paths under /static/, the root path, HttpRequestHandler handlers,
 * URIs with a configured exclude prefix, and handlers whose class or method carries NotSSo. Any
 * other request must pass isValid, which stores a CurrentUserDto in SessionLocal for the current
 * thread. A request that fails isValid ends in a TimeoutException. afterCompletion clears that
 * thread-local, so a pooled thread does not carry one request's user into the next.
 */
package com.we.sso.client.interceptor;

import com.we.core.common.exception.impl.TimeoutException;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.redis.IRedisDao;
import com.we.core.redis.util.RedisUniUtil;
import com.we.sso.client.annotation.NotSSo;
import com.we.sso.client.dto.CurrentUserDto;
import com.we.sso.client.util.SessionLocal;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.HttpRequestHandler;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

/**
 * zhl-user-id
 * zhl-app-id
 * 单点登录拦截器
 */
@Data
public class SsoInterceptor implements HandlerInterceptor {

	private static final Logger log = LoggerFactory.getLogger(SsoInterceptor.class);

	public static final String ERROR_MSG = "您尚未登录,请先登录!";

	private static final long NOT_FIND_ID = 0;
	private static final String PREFIX = "http://";
	public static final String SSO_KEY_USER = "sso:user";
	public static final String SSO_KEY_TOKEN = "sso:token";
	public static final String SSO_KEY_APP = "sso:app";
	private static final int time = 15 * 24 * 60 * 60;

	/**
	 * 排除的路径
	 */
	private List<String> excludes;

	@Autowired
	private IRedisDao redisDao;

	@Override
	public boolean preHandle(final HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {

		// 静态资源跳过
		if (request.getServletPath().startsWith("/static/")) {
			return true;
		}

		//默认页面跳过
		if ("/".equals(request.getServletPath())) {
			return true;
		}

		//静态资源
		if (handler instanceof HttpRequestHandler) {
			return true;
		}

		// 排除路径跳过
		if (isExclude(request.getRequestURI())) {
			return true;
		}

		// preHandle takes the user and app identity as given from these two headers.
		String currentUserId = request.getHeader("zhl-user-id");
		String currentAppId = request.getHeader("zhl-app-id");
		String accessToken = request.getParameter("accessToken");

		// Falls back to the token parameter when accessToken is empty; the token is only copied
		// into the CurrentUserDto.
		if (Util.isEmpty(accessToken)) {
			accessToken = request.getParameter("token");
		}

		// This check runs after the path checks, so a handler under an excluded prefix passes
		// either way; a class-level NotSSo covers every method of that controller.
		if (handler instanceof HandlerMethod) {
			HandlerMethod handlerMethod = (HandlerMethod) handler;
			if (handlerMethod.getBeanType().isAnnotationPresent(NotSSo.class)) {
				return true;
			}

			if (handlerMethod.getMethod().isAnnotationPresent(NotSSo.class)) {
				return true;
			}
		}

		// 校验是否登录，未登录抛出超时异常
		if (!isValid(currentUserId, currentAppId, accessToken)) {
			// Throwing instead of returning false leaves the reply to the application's exception
			// handling.
			throw new TimeoutException(ERROR_MSG);
		}
		return true;
	}

	private void checkToken(String accessToken) {
		if (Util.isEmpty(accessToken)) {
			throw ExceptionUtil.pEx("请传入正确的token");
		}
		// 检查是否在其他设备登录
		String userDtoJson =RedisUniUtil.get(redisDao, SSO_KEY_USER, accessToken);

		if(Util.isEmpty(userDtoJson)){
			throw new TimeoutException("你的账号已在另一台设备登录，请重新登录。");
		}

		setExpire(accessToken,userDtoJson);
		
	}

	/**
	 * 判断是否有登录
	 */
	private boolean isValid(String currentUserId, String currentAppId, String accessToken) {
		log.debug("currentUserId :"+currentUserId+" currentAppId:"+currentAppId);
		boolean valid = false;
		// Example: headers "42" and "7" give a stored user and true; a missing header, "abc"
		// (NumberFormatException caught below) or "-1" gives false and stores nothing.
		if (currentUserId != null && currentAppId != null) {
			long userId = NOT_FIND_ID;
			long appId = NOT_FIND_ID;

			try{
				userId = Long.parseLong(currentUserId);
				appId = Long.parseLong(currentAppId);
			}catch (Exception e){
				// 格式转换错误视为未登录
				return valid;
			}
			// Both ids must be positive, so zero, the NOT_FIND_ID default, counts as not logged
			// in.
			if (userId > 0 && appId > 0) {
				// 保存当前用户
				SessionLocal.setUser(new CurrentUserDto(userId, appId, accessToken));
				valid = true;
			}
			return valid;
		} else {
			return valid;
		}
	}

	private void setExpire(String accessToken,String userDtoJson) {
		//设置过期时间
		RedisUniUtil.setWithExpire(redisDao,SSO_KEY_USER,accessToken,userDtoJson,time);
		RedisUniUtil.setWithExpire(redisDao,SSO_KEY_TOKEN,accessToken,RedisUniUtil.get(redisDao,SSO_KEY_TOKEN,accessToken),time);
		RedisUniUtil.setWithExpire(redisDao,SSO_KEY_APP,accessToken,RedisUniUtil.get(redisDao,SSO_KEY_APP,accessToken),time);
	}

	/**
	 * 判断是否有登录
	 */
	private boolean isValid(String currentUserId, String currentAppId) {
		return isValid(currentUserId, currentAppId, "");
	}

	@Override
	public void postHandle(final HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
	}

	@Override
	public void afterCompletion(final HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
		// Runs only for requests whose preHandle returned true, and empties the slot filled in
		// isValid.
		SessionLocal.remove();
	}

	/**
	 * 是否排除路径
	 */
	private boolean isExclude(String requestURI) {

		// Matching is by plain prefix on the full request URI, context path included: an entry
		// "/api" excludes "/api/list" and also "/apiv2".
		for (String exclude : excludes) {
			if (requestURI.startsWith(exclude)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 校验ID
	 */
	private boolean isValid(Long userId) {
		return userId > 0;
	}

}
