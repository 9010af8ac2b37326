package com.we.biz.module.service;

/**
 * @describe: 模块发布业务接口
 */
public interface IModuleReleaseBizService {

}
