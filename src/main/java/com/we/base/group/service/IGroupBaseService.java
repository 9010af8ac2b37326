/*
 * Declares the group operations that sit on top of the generic IBaseService contract, which is
 * typed here with GroupDto, GroupAddParam and GroupUpdateParam. Lookups go by id, by name or by
 * product type. The listByAppId, listByDefault and listByDefaultOrAppId queries each come as a
 * paged overload taking a Page and an unpaged one without it.
 */
package com.we.base.group.service;

import com.we.base.common.param.BaseParam;
import com.we.base.common.service.IBaseService;
import com.we.base.group.dto.GroupDto;
import com.we.base.group.param.GroupAddParam;
import com.we.base.group.param.GroupFindByNameParam;
import com.we.base.group.param.GroupListProductTypeParam;
import com.we.base.group.param.GroupUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 用户组接口
 */
public interface IGroupBaseService extends IBaseService<GroupDto, GroupAddParam, GroupUpdateParam> {

    /**
     * Looks up a single group by its primary key.
     */
    GroupDto get(long id);

    /**
     * 根据名称获取对象
     */
    List<GroupDto> getByName(GroupFindByNameParam groupFindByNameParam);

    /**
     * 查询指定产品类型组列表
     */
    List<GroupDto> list(GroupListProductTypeParam groupListProductTypeParam, Page page);

    /**
     * Each of the three listing families below reads its criteria from a BaseParam, and the Page
     * argument chooses the paged form.
     */
    List<GroupDto> listByAppId(BaseParam baseParam, Page page);

    List<GroupDto> listByAppId(BaseParam baseParam);

    List<GroupDto> listByDefault(BaseParam baseParam, Page page);

    List<GroupDto> listByDefault(BaseParam baseParam);

    List<GroupDto> listByDefaultOrAppId(BaseParam baseParam, Page page);

    List<GroupDto> listByDefaultOrAppId(BaseParam baseParam);
}
