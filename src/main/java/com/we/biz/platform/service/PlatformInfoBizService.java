/*
 * Saves and reads the info record attached to a platform. update inserts when the param has no id
 * and then calls updateOne in either case; getByParam resolves the platform first and reads the
 * info by that platform's id.
 */
package com.we.biz.platform.service;

import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.dto.PlatformInfoDto;
import com.we.base.platform.param.PlatformInfoAddParam;
import com.we.base.platform.param.PlatformInfoParam;
import com.we.base.platform.param.PlatformInfoUpdateParam;
import com.we.base.platform.service.IPlatformBaseService;
import com.we.base.platform.service.IPlatformInfoBaseService;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.Util;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class PlatformInfoBizService implements IPlatformInfoBizService {

    @Autowired
    private IPlatformInfoBaseService platformInfoBaseService;
    @Autowired
    private IPlatformBaseService platformBaseService;

    @Override
    public void update(PlatformInfoUpdateParam platformInfoUpdateParam) {
        if (platformInfoUpdateParam.getId() == null) {
            // Copies the matching fields into an add param; after this insert, updateOne on the
            // next statement still runs with the same param.
            PlatformInfoAddParam platformInfoAddParam = BeanTransferUtil.toObject(platformInfoUpdateParam, PlatformInfoAddParam.class);
            platformInfoBaseService.addOne(platformInfoAddParam);
        }
        platformInfoBaseService.updateOne(platformInfoUpdateParam);
    }

    @Override
    public PlatformInfoDto getByParam(PlatformInfoParam param) {
        PlatformDto platformDto = platformBaseService.getByParam(param);
        // When no platform matches the param, the caller gets null instead of an info record.
        if(!Util.isEmpty(platformDto)){
            return platformInfoBaseService.listByPlatform(platformDto.getId());
        }
        return null;
    }
}
