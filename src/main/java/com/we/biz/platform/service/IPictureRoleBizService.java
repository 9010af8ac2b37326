package com.we.biz.platform.service;

/**
 * 图片和角色之间的关系接口
 */
public interface IPictureRoleBizService {
}
