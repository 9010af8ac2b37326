/*
 * Declares the business-layer contract for platforms. It covers several listing variants, creating
 * and updating a platform together with its school data, loading that combined data back for
 * editing, and fetching a platform with its information entries. updateOne hands back a
 * ParamException as its return value rather than declaring it thrown. updateOnes takes the same
 * parameter and returns nothing.
 */
package com.we.biz.platform.service;

import com.we.base.platform.dto.PlatformDto;
import com.we.biz.platform.dto.PlatformAndInfoUpdateParam;
import com.we.biz.platform.dto.PlatformAndScoolAddParam;
import com.we.biz.platform.dto.PlatformAndScoolUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 机构biz层接口
 */
public interface IPlatformBizService {

    /**
     * Takes no arguments. listByPages takes a Page but, unlike this one, still returns a plain
     * List rather than a Page.
     */
    List<PlatformDto> list();

    /**
     * 平台
     *
     * @return
     */
    List<PlatformDto> listByPages(Page page);

    /**
     * 添加平台和对应相关数据
     *
     * @param platformAndScoolAddParam
     */
    void add(PlatformAndScoolAddParam platformAndScoolAddParam);

    /**
     * 回显数据
     *
     * @param id
     * @return
     */
    PlatformAndScoolUpdateParam selectPlatformByScool(Long id);

    /**
     * 更新按钮数据
     *
     * @param platformAndScoolUpdateParam
     * @return
     */
    ParamException updateOne(PlatformAndScoolUpdateParam platformAndScoolUpdateParam);

    void updateOnes(PlatformAndScoolUpdateParam platformAndScoolUpdateParam);

    /**
     * 查询平台和平台下所有的资讯
     *
     * @param platformId
     * @return
     */
    PlatformAndInfoUpdateParam SelectPlatformAndInfo(Long platformId);


    /**
     * 查询平台
     *
     * @return
     */
    List<PlatformDto> listByForms();

    /**
     * Takes a list of platform ids and returns a list of DTOs, not a map keyed by id.
     */
    List<PlatformDto> listByIds(List<Long> plid);

    PlatformDto listByAll(Long platformId);

    List<PlatformDto> listByAlls();

    List<PlatformDto> listByAllState();

}
