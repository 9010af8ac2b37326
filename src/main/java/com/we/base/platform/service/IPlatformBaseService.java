package com.we.base.platform.service;

import com.we.base.common.service.IBaseService;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.param.PlatformAddParam;
import com.we.base.platform.param.PlatformInfoParam;
import com.we.base.platform.param.PlatformUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 网校信息service
 */
public interface IPlatformBaseService extends IBaseService<PlatformDto, PlatformAddParam, PlatformUpdateParam> {

    /**
     * 根据id查询
     */
    List<PlatformDto> listByIds(List<Long> idList);

    /**
     * 查询是否在名单内(关联了学校的网校)
     */
    List<PlatformDto> listByForms();

    /**
     * 分页查询
     */
    List<PlatformDto> listByPages(Page page);

    /**
     * 根据id查询网校
     */
    PlatformDto listByAll(Long id);

    /**
     * 查询全部
     */
    List<PlatformDto> listByZhong();

    /**
     * 查询全部
     */
    List<PlatformDto> listByAlls();

    /**
     * 查询所有有效网校
     */
    List<PlatformDto> listByAllState();

    /**
     * 根据id查询网校名字
     */
    PlatformDto listByName(Long id);

    /**
     * 查询网校
     */
    PlatformDto getByParam(PlatformInfoParam param);
}
