/*
 * Exposes one POST endpoint, /thirduser/registerthirduser, which hands a school registration
 * parameter to the batch-registration service and writes that service's result straight into the
 * response body.
 */
package com.we.biz.user.controller;

import com.we.biz.user.param.thirdparty.ThirdpartySchoolRegisterParam;
import com.we.biz.user.service.IThirdPartyBatchRegister;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/thirduser")
@NotSSo
public class ThirdUserBizController {

    @Autowired
    private IThirdPartyBatchRegister thirdPartyBatchRegister;

    @ResponseBody
    @PostMapping(value = "registerthirduser")
    public Object registerThirdUser(ThirdpartySchoolRegisterParam param){
        return thirdPartyBatchRegister.batchRegister(param);
    }

}
