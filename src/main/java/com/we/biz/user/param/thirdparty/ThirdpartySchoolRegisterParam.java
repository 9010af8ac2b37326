/*
 * Batch registration request from an external platform: the app id, state and sign, plus the
 * nested list of schools to register.
 */
package com.we.biz.user.param.thirdparty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 第三方平台批量注册学校、班级和用户; sign = md5(state + appKey + appId)
 */
@Data
public class ThirdpartySchoolRegisterParam implements Serializable {

    private long appId;

    private String state;

    private String sign;

    private List<TpSchoolParam> schoolList;
}
