package com.we.biz.user.service;

/**
 * 用户的平台
 */
public interface IUserPlatformService {
}
