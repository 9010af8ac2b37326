/*
 * Contract with a single operation: release a module from one add parameter.
 */
package com.we.biz.module.service;

import com.we.biz.module.param.ModuleReleaseAddParam;

/**
 * @describe: 模块发布业务接口
 */
public interface IModuleReleaseBizService {

	void release(ModuleReleaseAddParam addParam);
}
