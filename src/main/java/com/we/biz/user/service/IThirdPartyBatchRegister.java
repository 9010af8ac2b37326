/*
 * Registers an external platform's schools, classes and users in one call and returns rows
 * comparing the external and local users.
 */
package com.we.biz.user.service;

import com.we.biz.user.param.thirdparty.ThirdpartySchoolRegisterParam;
import com.we.biz.user.param.thirdparty.TpUserConstrastDto;

import java.util.List;

/**
 * 第三方平台批量注册学校、班级和用户
 */
public interface IThirdPartyBatchRegister {

    List<TpUserConstrastDto> batchRegister(ThirdpartySchoolRegisterParam param);
}
